/*
 * Runs as a resumable state machine: invoke makes a fresh copy through create and starts it.
 * invokeSuspend runs TravelReportBuilder on the IO dispatcher and writes the result into the
 * report state once it arrives, either at once or after a suspension and resume.
 */
package app.shield.settings;

import androidx.compose.runtime.MutableState;

import com.bravinor.shield.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Builds the travel report off the main thread (TravelReportBuilder on the IO dispatcher) and puts
 * it into the report holder the Travel tab shows. Runs when the Travel tab opens and on "Re-check
 * settings".
 */
public final class ReportRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the IO call starts, 1 after; a resume with label 1 skips the call and takes the
     * passed result as the built report.
     */
    public int label;
    public final MainActivity activity;
    public final MutableState report;

    public ReportRefreshJob(MainActivity activity, MutableState report, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.report = report;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReportRefreshJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReportRefreshJob(this.activity, this.report, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered on resume, so a failed build never reaches the report
        // state.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new TravelReportBuilder(this.activity, null), this);
            // If withContext suspended, the marker is returned; invokeSuspend is later called
            // again with the report.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // Reached straight after a build that finished without suspending, or on resume. The value
        // is set as it came back.
        this.report.setValue(result);
        return Unit.INSTANCE;
    }
}
