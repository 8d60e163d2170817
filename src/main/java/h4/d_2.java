package h4;

/**
 * Joins KProperty with Function1 and declares nothing of its own.
 */
public interface d_2 extends kotlin.reflect.KProperty, kotlin.jvm.functions.Function1 {}
