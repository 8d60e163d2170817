/*
 * Deferred click action that CellularSentinelContent builds and keeps with remember, so a press
 * calls onOpen with the route captured when the action was made.
 */
package app.shield.ui;

import app.cellinfo.TrustedSettingsRoute;

/**
 * Click callback that hands the captured route to onOpen and returns kotlin.Unit.INSTANCE. Both variants make
 * the same call.
 */
public final class OpenSettingsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final kotlin.jvm.functions.Function1 onOpen;
    /**
     * Set at construction. A different route needs a new instance, which the remember check in
     * CellularSentinelContent creates.
     */
    public final TrustedSettingsRoute route;

    public OpenSettingsAction(kotlin.jvm.functions.Function1 onOpen, TrustedSettingsRoute trustedSettingsRoute, int variant) {
        super(0);
        this.variant = variant;
        this.onOpen = onOpen;
        this.route = trustedSettingsRoute;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.onOpen.invoke(this.route);
                break;
            default:
                this.onOpen.invoke(this.route);
                break;
        }
        return unit;
    }
}
