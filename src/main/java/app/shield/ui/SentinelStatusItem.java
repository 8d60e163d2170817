package app.shield.ui;

import app.cellinfo.SuspicionLevel;

import components.Widgets;

import app.gnss.WatchStatus;

/**
 * The constructor argument type picks the variant. WatchStatus gives 0, the satellite status card.
 * An a4.c_2 callback gives 1, the monitoring toggle card; there payload holds the callback.
 */
public final class SentinelStatusItem extends b4.h_2 implements a4.f_2 {

    public final int variant;
    public final boolean monitoring;
    public final Object payload;

    public SentinelStatusItem(a4.c_2 onToggle, boolean monitoring) {
        super(3);
        this.variant = 1;
        this.monitoring = monitoring;
        this.payload = onToggle;
    }

    public SentinelStatusItem(WatchStatus watchStatus, boolean monitoring) {
        super(3);
        this.variant = 0;
        this.payload = watchStatus;
        this.monitoring = monitoring;
    }

    @Override
    public final Object i(Object item, Object composer, Object changed) {
        Object result;
        switch (this.variant) {
            case 0:
                renderStatus((r.b_2) item, (c0.m_2) composer, ((Number) changed).intValue());
                result = q3.p_2.a;
                break;
            default:
                renderStatus((r.b_2) item, (c0.m_2) composer, ((Number) changed).intValue());
                result = q3.p_2.a;
                break;
        }
        return result;
    }

    public final void renderStatus(r.b_2 item, c0.m_2 composer, int changed) {
        String title;
        switch (this.variant) {
            case 0: {
                u3.d_2.Y(item, "$this$item");
                if ((changed & 81) == 16) {
                    c0.r_2 composerImpl = (c0.r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                WatchStatus watchStatus = (WatchStatus) this.payload;
                // Inactive unless monitoring and the status has been observed
                boolean inactive = (watchStatus != null && watchStatus.unavailableReason == null && this.monitoring) ? false : true;
                // When inactive or when the status has no level, the level falls back to NORMAL,
                // so a leftover level never tints an inactive card.
                SuspicionLevel normal = SuspicionLevel.NORMAL;
                SuspicionLevel level;
                if (inactive || watchStatus == null || (level = watchStatus.level) == null) {
                    level = normal;
                }
                if (this.monitoring && watchStatus != null) {
                    if (watchStatus.unavailableReason != null) {
                        title = "Unobserved";
                    } else if (watchStatus.eventCount == 0 && watchStatus.advisory != null) {
                        // Used only when no events were counted and an advisory is present;
                        // otherwise the level's label is shown.
                        title = "Advisory";
                    } else {
                        title = watchStatus.level.label;
                    }
                    // A null label falls back to "Unobserved", as does any state that is not
                    // monitoring or has no status.
                    if (title == null) {
                        title = "Unobserved";
                    }
                } else {
                    title = "Unobserved";
                }
                String str;
                // The summary text falls back to the initializing message when the status or its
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
                // A coloured background only appears for an active card whose level differs from
                // NORMAL.
                boolean highlighted = (!inactive && level != normal) ? true : false;
                // By construction this is always the negation of inactive. The advisory is passed
                // on only when observed.
                boolean observed = (this.monitoring && watchStatus != null && watchStatus.unavailableReason == null) ? true : false;
                SatelliteCardState cardState = new SatelliteCardState(title, str, inactive, level, highlighted, observed, (observed && watchStatus != null) ? watchStatus.advisory : null);
                long color = inactive ? Palette.muted : Palette.forLevel(level);
                Widgets.card(null, highlighted ? new u0.i_2(color) : null, c0.t_2.F(composer, -9932973, new a0.i_2(cardState, watchStatus, color, 2)), composer, 384, 1);
                return;
            }
            default:
                u3.d_2.Y(item, "$this$item");
                if ((changed & 81) == 16) {
                    c0.r_2 composerImpl2 = (c0.r_2) composer;
                    if (composerImpl2.B()) {
                        composerImpl2.P();
                        return;
                    }
                }
                Widgets.card(null, null, c0.t_2.F(composer, 1951568591, new MonitorToggleCard((a4.c_2) this.payload, this.monitoring)), composer, 384, 3);
                return;
        }
    }
}
