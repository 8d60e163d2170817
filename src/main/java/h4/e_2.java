package h4;

/**
 * Joins f_2 with a4.a_2 and declares nothing of its own.
 */
public interface e_2 extends f_2, a4.a_2 {}
