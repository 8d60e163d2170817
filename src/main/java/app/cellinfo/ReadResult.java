package app.cellinfo;

/** What one cell-info read gives: an observation, or why there is none. */
public sealed interface ReadResult permits OkResult, MissingPermissionResult, NoTelephonyResult, FailedResult {
}
