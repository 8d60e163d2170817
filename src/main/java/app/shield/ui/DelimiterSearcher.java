package app.shield.ui;

import app.network.ui.r1_2;
import app.network.ui.s0_2;
import app.network.ui.y0_2;

import c0.n2_2;
import c0.u1_2;

import e1.g0_2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.scan.ui.u0_2;

/**
 * One class serves several lambda ids. $lambdaId picks the behaviour in j, and the type $mapper
 * must hold depends on it.
 */
public final class DelimiterSearcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final boolean $ignoreCase;
    public final Object $mapper;
    public final int $lambdaId;

    /**
     * Id 1 needs a char[] in mapper and id 2 a List of String delimiters. Any id above 2 makes j
     * cast its first argument to t3.k_2.
     */
    public DelimiterSearcher(int lambdaId, Object mapper, boolean ignoreCase) {
        super(2);
        this.$lambdaId = lambdaId;
        this.$mapper = mapper;
        this.$ignoreCase = ignoreCase;
    }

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

    /**
     * Returns (index, length) of the first delimiter at or after startIndex, or null when none
     * matches. Both branches build the same pair shape.
     */
    public final q3.e_2 findDelimiter(CharSequence charSequence, int startIndex) {
        q3.e_2 result = null;
        Object mapper = this.$mapper;
        switch (this.$lambdaId) {
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
                char[] delimiters = (char[]) mapper;
                // A char delimiter always spans one character, so the length is the constant 1.
                int index = j4.f_2.I1(startIndex, charSequence, this.$ignoreCase, delimiters);
                if (index >= 0) {
                    result = new q3.e_2(Integer.valueOf(index), Integer.valueOf(1));
                }
                return result;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
                List list = (List) mapper;
                boolean ignoreCase = this.$ignoreCase;
                q3.e_2 match;
                found: {
                    // Exactly one delimiter without ignoreCase takes the single H1 search instead
                    // of testing each position in turn.
                    if (!ignoreCase && list.size() == 1) {
                        int size = list.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String delimiter = (String) list.get(0);
                        int index = j4.f_2.H1(charSequence, delimiter, startIndex, false, 4);
                        if (index >= 0) {
                            match = new q3.e_2(Integer.valueOf(index), delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is treated as 0, so -5 scans from the beginning.
                        int index = startIndex < 0 ? 0 : startIndex;
                        g4.b_2 indices = new g4.d_2(index, charSequence.length(), 1);
                        boolean isString = charSequence instanceof String;
                        int step = indices.j;
                        int last = indices.i;
                        if (isString) {
                            // If the start lies past the last index, nothing is scanned and the
                            // result is null.
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    // Positions are tried in ascending order, and at each one the
                                    // delimiters are tried in list order. So the lowest index
                                    // wins, and if two entries match at one index the earlier
                                    // entry is returned.
                                    Iterator iterator = list.iterator();
                                    Object candidate;
                                    String delimiter;
                                    String text;
                                    do {
                                        // An exhausted iterator leaves candidate null, meaning
                                        // nothing matched at this index. An empty list therefore
                                        // never matches.
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                        text = (String) charSequence;
                                    } while (!j4.f_2.L1(0, index, delimiter.length(), delimiter, text, ignoreCase));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        match = new q3.e_2(Integer.valueOf(index), matched);
                                        break found;
                                    }
                                    // Stop after testing last; stepping again would leave the
                                    // range.
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                Object candidate;
                                String delimiter;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    delimiter = (String) candidate;
                                } while (!j4.f_2.M1(delimiter, 0, charSequence, index, delimiter.length(), ignoreCase));
                                String matched = (String) candidate;
                                if (matched != null) {
                                    match = new q3.e_2(Integer.valueOf(index), matched);
                                    break found;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    // Turns the matched delimiter into its length, so "::" found at 4 yields (4,
                    // 2).
                    result = new q3.e_2(match.h, Integer.valueOf(((String) match.i).length()));
                }
                return result;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Ids 1 and 2 both call findDelimiter, which branches on $lambdaId again. Id 2 therefore
        // lands in the List branch and must carry a List.
        switch (this.$lambdaId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                androidx.compose.runtime.Composer skippingComposer;
                // Masked changed bits equal to 2 with B() true means only P() runs and the row is
                // not rebuilt.
                if ((((Number) second).intValue() & 11) == 2 && (skippingComposer = (androidx.compose.runtime.Composer) composer).B()) {
                    skippingComposer.P();
                } else {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                    q.c_2 arrangement = q.i_2.e;
                    o0.f_2 alignment = o0.a_2.m;
                    boolean checked = this.$ignoreCase;
                    kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) this.$mapper;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    composerImpl.startReplaceableGroup(693286680);
                    g0_2 rowPolicy = u0_2.a(arrangement, alignment, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int rowKey = composerImpl.P;
                    u1_2 rowLocals = composerImpl.p();
                    g1.l_2.c.getClass();
                    g1.j_2 nodeFactory = g1.k_2.b;
                    androidx.compose.runtime.internal.ComposableLambda rowContent = androidx.compose.ui.layout.a_2.f(rowModifier);
                    boolean validApplier = composerImpl.a instanceof c0.d_2;
                    // If the applier is not a c0.d_2, b4.g_2.k() is called and throw null follows,
                    // so no node is created.
                    if (!validApplier) {
                        b4.g_2.k();
                        throw null;
                    }
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.j0();
                    }
                    c0.t_2.I0(composerImpl, rowPolicy, g1.k_2.e);
                    c0.t_2.I0(composerImpl, rowLocals, g1.k_2.d);
                    g1.i_2 setCompositeKey = g1.k_2.f;
                    // The key is written when O is true or when K() no longer equals rowKey;
                    // otherwise the stored key stays.
                    if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKey))) {
                        a0.a_2.s(rowKey, composerImpl, rowKey, setCompositeKey);
                    }
                    rowContent.i(new n2_2(composerImpl), composerImpl, 0);
                    composerImpl.startReplaceableGroup(2058660585);
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.c_2.b(modifier, 0.75f);
                    composerImpl.startReplaceableGroup(-483455358);
                    g0_2 columnPolicy = q.t_2.a(q.i_2.b, o0.a_2.n, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int columnKey = composerImpl.P;
                    u1_2 columnLocals = composerImpl.p();
                    androidx.compose.runtime.internal.ComposableLambda columnContent = androidx.compose.ui.layout.a_2.f(columnModifier);
                    // Reuses the applier check made for the row, since the column uses the same
                    // composer.
                    if (!validApplier) {
                        b4.g_2.k();
                        throw null;
                    }
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.j0();
                    }
                    c0.t_2.I0(composerImpl, columnPolicy, g1.k_2.e);
                    c0.t_2.I0(composerImpl, columnLocals, g1.k_2.d);
                    if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(columnKey))) {
                        a0.a_2.s(columnKey, composerImpl, columnKey, setCompositeKey);
                    }
                    columnContent.i(new n2_2(composerImpl), composerImpl, 0);
                    composerImpl.startReplaceableGroup(2058660585);
                    r1_2.b("Travel mode", null, BandColors.bandColorHighMid, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196998, 0, 131034);
                    t3.h_2.w("Tighter thresholds, and the \"unknown tower\" check goes off — abroad every tower is new, so it would flag everything.", null, composerImpl, 6, 2);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    // The checked thumb uses levelColorWarn, the colour TowerListItem uses for
                    // result ordinal 0.
                    long checkedThumbColor = BandColors.levelColorWarn;
                    composerImpl.startReplaceableGroup(1937926421);
                    float switchTokenValue = b0.j_2.a;
                    long checkedTrackColor = a0.m_2.c(26, composerImpl);
                    long transparent = u0.i_2.e;
                    s0_2 switchColors = new s0_2(checkedThumbColor, checkedTrackColor, transparent, a0.m_2.c(11, composerImpl), a0.m_2.c(24, composerImpl), a0.m_2.c(44, composerImpl), a0.m_2.c(24, composerImpl), a0.m_2.c(44, composerImpl), androidx.compose.ui.graphics.a_2.f(u0.i_2.b(a0.m_2.c(35, composerImpl), 1.0f), ((a0.k_2) composerImpl.consume(a0.m_2.a)).p), androidx.compose.ui.graphics.a_2.f(u0.i_2.b(a0.m_2.c(18, composerImpl), 0.12f), ((a0.k_2) composerImpl.consume(a0.m_2.a)).p), transparent, androidx.compose.ui.graphics.a_2.f(u0.i_2.b(a0.m_2.c(18, composerImpl), 0.38f), ((a0.k_2) composerImpl.consume(a0.m_2.a)).p), androidx.compose.ui.graphics.a_2.f(u0.i_2.b(a0.m_2.c(18, composerImpl), 0.38f), ((a0.k_2) composerImpl.consume(a0.m_2.a)).p), androidx.compose.ui.graphics.a_2.f(u0.i_2.b(a0.m_2.c(44, composerImpl), 0.12f), ((a0.k_2) composerImpl.consume(a0.m_2.a)).p), androidx.compose.ui.graphics.a_2.f(u0.i_2.b(a0.m_2.c(18, composerImpl), 0.12f), ((a0.k_2) composerImpl.consume(a0.m_2.a)).p), androidx.compose.ui.graphics.a_2.f(u0.i_2.b(a0.m_2.c(44, composerImpl), 0.38f), ((a0.k_2) composerImpl.consume(a0.m_2.a)).p));
                    composerImpl.endReplaceableGroup();
                    // In this form $ignoreCase holds the checked state shown by the switch, not a
                    // search option.
                    y0_2.a(checked, onCheckedChange, null, null, false, switchColors, null, composerImpl, 0, 92);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                return findDelimiter((CharSequence) first, ((Number) second).intValue());
            case 2:
                return findDelimiter((CharSequence) first, ((Number) second).intValue());
            default:
                return ((t3.k_2) first).d((t3.i_2) second);
        }
    }
}
