package app.cellinfo;

/**
 * Three motion states set by the accelerometer classifier; UNKNOWN is its initial value.
 */
public enum MotionState {
    STATIONARY,
    MOVING,
    UNKNOWN;
}
