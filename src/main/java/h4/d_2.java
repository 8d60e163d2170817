package h4;

/**
 * Joins f_2 with a4.c_2 and declares nothing of its own.
 */
public interface d_2 extends f_2, a4.c_2 {}
