package app.shield.ui;

import android.content.Intent;
import androidx.compose.runtime.State;
import androidx.core.content.ContextCompat;
import com.bravinor.shield.MainActivity;
import com.bravinor.shield.baseband.ShieldMonitorService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Merged click handlers. Kind 13 opens a travel check's settings action through the row's
 * callback. Kind 11 is the Network tab's Start/Stop monitoring button (activity, monitoring flag):
 * it starts ShieldMonitorService in the foreground, or sends the running service its stop intent.
 */
public final class ClickAction extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;
    public final Object value;

    public ClickAction(Object owner, int kind, Object value) {
        super(0);
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 13) {
            ((Function1) this.owner).invoke(this.value);
        } else if (this.kind == 11) {
            MainActivity activity = (MainActivity) this.owner;
            Intent intent = new Intent(activity, ShieldMonitorService.class);
            if ((Boolean) ((State) this.value).getValue()) {
                activity.startService(intent.setAction(ShieldMonitorService.ACTION_STOP_MONITOR));
            } else {
                ContextCompat.startForegroundService(activity, intent);
            }
        }
        return Unit.INSTANCE;
    }
}
