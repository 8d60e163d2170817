package h4;

/**
 * Joins KProperty with Function0 and declares nothing of its own.
 */
public interface e_2 extends kotlin.reflect.KProperty, kotlin.jvm.functions.Function0 {}
