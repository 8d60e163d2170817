/*
 * Lazy-list item that draws one InfoCard. Variant 0 turns a satellite analysis result, which may
 * be null, and the monitoring flag into a GnssUiPresentation. It chooses the title, summary, level
 * and color and passes them to WatchCardContent. Variant 1 draws a card with no background whose
 * body is a DelimiterSearcher built from the callback and the travel-mode flag.
 */
package app.shield.ui;

import app.cellinfo.SuspicionLevel;

import app.components.ShieldComponents;

import app.gnss.AnalysisResult;

/**
 * The constructor argument type picks the variant. AnalysisResult gives 0, the satellite status card.
 * A Function1 callback gives 1, the Travel mode card; there payload holds the callback and
 * monitoring holds travel mode.
 */
public final class SentinelStatusItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public final int variant;
    /**
     * Monitoring state in variant 0; travel mode in variant 1.
     */
    public final boolean monitoring;
    public final Object payload;

    public SentinelStatusItem(kotlin.jvm.functions.Function1 onTravelModeChange, boolean travelMode) {
        super(3);
        this.variant = 1;
        this.monitoring = travelMode;
        this.payload = onTravelModeChange;
    }

    public SentinelStatusItem(AnalysisResult watchStatus, boolean monitoring) {
        super(3);
        this.variant = 0;
        this.payload = watchStatus;
        this.monitoring = monitoring;
    }

    /**
     * Unboxes the flags. Both branches call renderStatus, which does the switch on variant.
     */
    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        Object result;
        switch (this.variant) {
            case 0:
                renderStatus((androidx.compose.foundation.lazy.LazyItemScope) item, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                result = kotlin.Unit.INSTANCE;
                break;
            default:
                renderStatus((androidx.compose.foundation.lazy.LazyItemScope) item, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                result = kotlin.Unit.INSTANCE;
                break;
        }
        return result;
    }

    public final void renderStatus(androidx.compose.foundation.lazy.LazyItemScope item, androidx.compose.runtime.Composer composer, int changed) {
        String title;
        switch (this.variant) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 81) == 16) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // May be null before any result exists, and each use below checks for that.
                AnalysisResult watchStatus = (AnalysisResult) this.payload;
                // Inactive unless monitoring and the status has been observed
                boolean inactive = (watchStatus != null && watchStatus.unavailableReason == null && this.monitoring) ? false : true;
                SuspicionLevel normal = SuspicionLevel.NORMAL;
                SuspicionLevel level;
                // A result's level is used only when the card is active. Otherwise, or when the
                // level is null, the level is NORMAL. For example, monitoring on with a result
                // that has no unavailableReason keeps its level, while monitoring off gives
                // NORMAL.
                if (inactive || watchStatus == null || (level = watchStatus.level) == null) {
                    level = normal;
                }
                // Title order: a set unavailableReason gives Unobserved. Otherwise a score of 0
                // with a regional advisory gives Advisory. Otherwise the title is the level label,
                // and a null label also falls back to Unobserved.
                if (this.monitoring && watchStatus != null) {
                    if (watchStatus.unavailableReason != null) {
                        title = "Unobserved";
                    } else if (watchStatus.score == 0 && watchStatus.regionalAdvisory != null) {
                        title = "Advisory";
                    } else {
                        title = level.label;
                    }
                    if (title == null) {
                        title = "Unobserved";
                    }
                } else {
                    title = "Unobserved";
                }
                String str;
                // With monitoring off the summary is the not-watching notice. With monitoring on,
                // it is the result's summary, or the initializing text when the result or its
                // summary is null.
                if (!this.monitoring) {
                    str = "Not watching. Shield cannot see satellite radio while monitoring is off.";
                } else if (watchStatus != null) {
                    str = watchStatus.summary;
                    if (str == null) {
                        str = "Satellite RF interference detector initializing.";
                    }
                } else {
                    str = "Satellite RF interference detector initializing.";
                }
                // highlighted only when the card is active and the level is not NORMAL. It decides
                // whether the card gets a colored background.
                boolean highlighted = (!inactive && level != normal) ? true : false;
                // observed always equals !inactive, written out again. The regional advisory is
                // passed on only when observed is true.
                boolean observed = (this.monitoring && watchStatus != null && watchStatus.unavailableReason == null) ? true : false;
                GnssUiPresentation cardState = new GnssUiPresentation(title, str, inactive, level, highlighted, observed, (observed && watchStatus != null) ? watchStatus.regionalAdvisory : null);
                // Inactive cards use the muted color and active ones the level's color. An active
                // NORMAL result gets Palette.forLevel(NORMAL) but no background, because
                // highlighted is false.
                long color = inactive ? Palette.muted : Palette.forLevel(level);
                // WatchCardContent receives the presentation, the raw result and the chosen color,
                // and draws the card body.
                ShieldComponents.InfoCard(null, highlighted ? Long.valueOf(color) : null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -9932973, true, new WatchCardContent(cardState, watchStatus, color, 2)), composer, 384, 1);
                return;
            }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 81) == 16) {
                    androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // The travel-mode callback and flag go to DelimiterSearcher, which draws the body.
                // The card is given no background.
                ShieldComponents.InfoCard(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1951568591, true, new DelimiterSearcher((kotlin.jvm.functions.Function1) this.payload, this.monitoring)), composer, 384, 3);
                return;
        }
    }
}
