/*
 * Lazy-list item that holds one full-width button driven by an active flag and an onClick
 * callback. Variant 0 is the app-scan button: it is disabled while active and uses accent colors.
 * Variant 1 is the monitoring button, whose colors switch to alert while active. Each label comes
 * from a MonitorButtonLabel built with the matching variant and the same active flag.
 */
package app.shield.ui;

import androidx.compose.material3.ButtonKt;

import androidx.compose.foundation.layout.PaddingValues;

public final class MonitorSwitchItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    /**
     * Set by the constructor's argument order: (active, onClick) gives 0 and (onClick, active)
     * gives 1.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean active;

    /**
     * Monitoring-button variant.
     */
    public MonitorSwitchItem(kotlin.jvm.functions.Function0 onClick, boolean active) {
        super(3);
        this.variant = 1;
        this.onClick = onClick;
        this.active = active;
    }

    /**
     * Scan-button variant.
     */
    public MonitorSwitchItem(boolean active, kotlin.jvm.functions.Function0 onClick) {
        super(3);
        this.variant = 0;
        this.active = active;
        this.onClick = onClick;
    }

    /**
     * Unboxes the flags. Both branches call renderItem, which does the switch on variant.
     */
    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        Object result;
        switch (this.variant) {
            case 0:
                renderItem((androidx.compose.foundation.lazy.LazyItemScope) item, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                result = kotlin.Unit.INSTANCE;
                break;
            default:
                renderItem((androidx.compose.foundation.lazy.LazyItemScope) item, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                result = kotlin.Unit.INSTANCE;
                break;
        }
        return result;
    }

    public final void renderItem(androidx.compose.foundation.lazy.LazyItemScope item, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        switch (this.variant) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                // Same skip rule as the label: bit 16 set, bits 1 and 64 clear, and the composer
                // skipping.
                if ((changed & 81) == 16) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The button cannot be pressed while active and becomes pressable again once a new
                // instance carries active false.
                boolean enabled = !this.active;
                androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                // Accent background with onAccent content, whatever the active state.
                androidx.compose.material3.ButtonColors colors = app.compose.ButtonDefaultsBridge.buttonColors(Palette.accent, Palette.onAccent, composer);
                ButtonKt.Button(this.onClick, fillWidth, enabled, null, colors, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1065967169, true, new MonitorButtonLabel(0, this.active)), composer, 805306416, 488);
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 81) == 16) {
                    androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                // While active the colors are an alert background with primary text; otherwise
                // accent with onAccent. The label reflects the same flag.
                ButtonKt.Button(this.onClick, fillWidth, false, null, app.compose.ButtonDefaultsBridge.buttonColors(this.active ? Palette.alert : Palette.accent, this.active ? Palette.textPrimary : Palette.onAccent, composer), null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -315966486, true, new MonitorButtonLabel(1, this.active)), composer, 805306416, 492);
                return;
            }
        }
    }
}
