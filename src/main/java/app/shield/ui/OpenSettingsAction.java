package app.shield.ui;

import app.cellinfo.TrustedSettingsRoute;

/**
 * Click callback that hands the captured route to onOpen and returns q3.p_2.a. Both variants make
 * the same call.
 */
public final class OpenSettingsAction extends b4.h_2 implements a4.a_2 {

    public final int variant;
    public final a4.c_2 onOpen;
    public final TrustedSettingsRoute route;

    public OpenSettingsAction(a4.c_2 onOpen, TrustedSettingsRoute trustedSettingsRoute, int variant) {
        super(0);
        this.variant = variant;
        this.onOpen = onOpen;
        this.route = trustedSettingsRoute;
    }

    @Override
    public final Object d() {
        q3.p_2 unit = q3.p_2.a;
        switch (this.variant) {
            case 0:
                this.onOpen.n(this.route);
                break;
            default:
                this.onOpen.n(this.route);
                break;
        }
        return unit;
    }
}
