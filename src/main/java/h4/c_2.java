package h4;

/**
 * Joins this package's a_2 with q3.a_2 and declares nothing of its own.
 */
public interface c_2 extends a_2, q3.a_2 {}
