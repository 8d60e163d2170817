/*
 * Button label lambda whose text depends on variant and on an active flag. MonitorSwitchItem
 * creates variant 0 for the app-scan button and variant 1 for the monitoring button, passing in
 * its own active flag.
 */
package app.shield.ui;

import app.compose.TextBridge;

import androidx.compose.foundation.layout.RowScope;

/**
 * Called with the button's RowScope, the composer and the change flags.
 */
public final class MonitorButtonLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    /**
     * 0 selects the scan labels; any other value selects the monitoring labels.
     */
    public final int variant;
    /**
     * Fixed at construction. A new active state reaches the label only through a new instance.
     */
    public final boolean active;

    public MonitorButtonLabel(int variant, boolean active) {
        super(3);
        this.variant = variant;
        this.active = active;
    }

    /**
     * Unpacks the three untyped arguments and always returns kotlin.Unit.INSTANCE. Both branches are
     * identical; variant only matters inside drawButtonLabel.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Object result;
        switch (this.variant) {
            case 0:
                drawButtonLabel((RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                result = kotlin.Unit.INSTANCE;
                break;
            default:
                drawButtonLabel((RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                result = kotlin.Unit.INSTANCE;
                break;
        }
        return result;
    }

    /**
     * The RowScope is only null-checked and plays no part in layout.
     */
    public final void drawButtonLabel(RowScope Button, androidx.compose.runtime.Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // Skip when the inputs did not change and recomposition may be skipped
                if ((changed & 81) == 16) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // While active the label is the in-progress text with an ellipsis, otherwise the
                // action text. It is semi-bold with default color and size.
                TextBridge.Text(this.active ? "Scanning…" : "Scan apps", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((changed & 81) == 16) {
                    androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // The label names what a press does: Stop while active, Start otherwise.
                TextBridge.Text(this.active ? "Stop monitoring" : "Start monitoring", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                return;
        }
    }
}
