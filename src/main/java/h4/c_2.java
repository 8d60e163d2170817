package h4;

/**
 * Joins KCallable with Function and declares nothing of its own.
 */
public interface c_2 extends kotlin.reflect.KCallable, kotlin.Function {}
