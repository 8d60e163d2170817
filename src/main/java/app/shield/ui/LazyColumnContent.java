package app.shield.ui;

import q3.p_2;
import r.b0_2;
import u3.d_2;

public final class LazyColumnContent extends b4.h_2 implements a4.c_2 {

    public static final LazyColumnContent INFO_SECTIONS;

    public static final LazyColumnContent NO_CONTENT;

    public static final LazyColumnContent NO_CONTENT_SECOND;

    public static final LazyColumnContent NO_CONTENT_THIRD;

    public final int variant;

    static {
        INFO_SECTIONS = new LazyColumnContent(0);
        NO_CONTENT = new LazyColumnContent(1);
        NO_CONTENT_SECOND = new LazyColumnContent(2);
        NO_CONTENT_THIRD = new LazyColumnContent(3);
    }

    public LazyColumnContent(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object n(Object scopeArg) {
        // Only variant 0 contributes content and returns p_2.a. Variants 1–3 and any other value
        // return null.
        switch (this.variant) {
            case 0: {
                b0_2 listScope = (b0_2) scopeArg;
                d_2.Y(listScope, "$this$LazyColumn");
                // The six wrappers match ShieldSection item variants 1–5 and 7, passed in that
                // order.
                b0_2.j(listScope, ComposableSingletons.privacyContractItem);
                b0_2.j(listScope, ComposableSingletons.detectionListItem);
                b0_2.j(listScope, ComposableSingletons.gnssDetectionItem);
                b0_2.j(listScope, ComposableSingletons.gnssLimitationsItem);
                b0_2.j(listScope, ComposableSingletons.networkAlertsItem);
                b0_2.j(listScope, ComposableSingletons.onDeviceProtectionItem);
                return p_2.a;
            }
            default:
                return null;
        }
    }
}
