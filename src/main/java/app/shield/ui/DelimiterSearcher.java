package app.shield.ui;

import app.network.ui.r1_2;
import app.network.ui.s0_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One class serves several lambda ids. $lambdaId picks the behaviour in j, and the type $mapper
 * must hold depends on it.
 */
public final class DelimiterSearcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final boolean $ignoreCase;
    public final Object $mapper;
    public final int $lambdaId;

    /**
     * Switch-row form. The id is fixed at 0, $ignoreCase carries the checked state and $mapper the
     * change callback.
     */
    public DelimiterSearcher(kotlin.jvm.functions.Function1 onCheckedChange, boolean checked) {
        super(2);
        this.$lambdaId = 0;
        this.$ignoreCase = checked;
        this.$mapper = onCheckedChange;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$lambdaId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                androidx.compose.runtime.Composer skippingComposer;
                // Masked changed bits equal to 2 with B() true means only P() runs and the row is
                // not rebuilt.
                if ((((Number) second).intValue() & 11) == 2 && (skippingComposer = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
                    Alignment.Vertical alignment = Alignment.Companion.getTop();
                    boolean checked = this.$ignoreCase;
                    kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) this.$mapper;
                    RowKt.Row(rowModifier, arrangement, alignment, (Function3<Object, Composer, Integer, Unit>) (row, composerImpl, rowChanged) -> {
                    androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 0.75f);
                    ColumnKt.Column(columnModifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3<Object, Composer, Integer, Unit>) (column, columnComposer, columnChanged) -> {
                    r1_2.b("Travel mode", null, BandColors.bandColorHighMid, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, columnComposer, 196998, 0, 131034);
                    t3.h_2.w("Tighter thresholds, and the \"unknown tower\" check goes off — abroad every tower is new, so it would flag everything.", null, columnComposer, 6, 2);
                    return Unit.INSTANCE;
                    }, composerImpl, 0, 0);
                    // The checked thumb uses levelColorWarn, the colour TowerListItem uses for
                    // result ordinal 0.
                    long checkedThumbColor = BandColors.levelColorWarn;
                    SwitchColors switchColors = s0_2.colors(checkedThumbColor, composerImpl);
                    // In this form $ignoreCase holds the checked state shown by the switch, not a
                    // search option.
                    SwitchKt.Switch(checked, onCheckedChange, null, null, false, switchColors, null, composerImpl, 0, 92);
                    return Unit.INSTANCE;
                    }, composer, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
