package app.gnss;

import app.cellinfo.SuspicionLevel;

import java.util.Collections;

/**
 * Builds the result for a pass with nothing to analyse: a normal level, no signals, and the
 * message as both summary and unavailable reason.
 */
public final class ObservationTextFactory {
    private ObservationTextFactory() {
    }

    public static AnalysisResult create(String message) {
        return new AnalysisResult(SuspicionLevel.NORMAL, 0, Collections.emptyList(), message, 0, 0, null, message);
    }
}
