/*
 * Starts background work from a button press. Mode 0 marks the given holder as scanning and
 * launches AppScanJob. Any other mode launches ReportRefreshJob with the holder. Both run on the
 * activity's lifecycle scope, so the coroutine is cancelled when the activity is destroyed.
 */
package app.shield.settings;

import androidx.compose.runtime.MutableState;

import com.bravinor.shield.MainActivity;

public final class ScanTriggerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final MainActivity activity;
    public final MutableState stateHolder;

    public ScanTriggerAction(MainActivity activity, MutableState state, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        runAction();
        return kotlin.Unit.INSTANCE;
    }

    public final void runAction() {
        int mode = this.mode;
        MutableState stateHolder = this.stateHolder;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The flag is set before launching, so the UI shows a scan as running before the
                // coroutine is even scheduled. This mode expects a Boolean holder.
                stateHolder.setValue(Boolean.TRUE);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppScanJob(activity, stateHolder, null));
                return;
            default:
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportRefreshJob(activity, stateHolder, null));
                return;
        }
    }
}
