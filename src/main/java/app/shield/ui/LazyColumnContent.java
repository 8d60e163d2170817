/*
 * Supplies content builders for a LazyColumn as one-argument lambdas. Variant 0 fills the list
 * with six info cards taken from ComposableSingletons. Variants 1 to 3 build nothing and return
 * null. The four shared constants are the only instances built here.
 */
package app.shield.ui;

import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.internal.Intrinsics;

public final class LazyColumnContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Variant 0 is the only one that touches the scope.
     */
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
    public final Object invoke(Object scopeArg) {
        // Only variant 0 contributes content and returns Unit.INSTANCE. Variants 1–3 and any other value
        // return null.
        switch (this.variant) {
            case 0: {
                LazyListScope listScope = (LazyListScope) scopeArg;
                // Throws at once if the scope is null, before any item is added.
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // Items appear in the order they are added here. Each passes null for both key and
                // content type, so items are identified by position only.
                listScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.privacyContractItem);
                listScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.detectionListItem);
                listScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.gnssDetectionItem);
                listScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.gnssLimitationsItem);
                listScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.networkAlertsItem);
                listScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.onDeviceProtectionItem);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
