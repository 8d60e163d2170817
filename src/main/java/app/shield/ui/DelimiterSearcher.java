/*
 * Backs several small lambdas with one class. Id 0 draws the travel-mode settings row with its
 * switch, ids 1 and 2 search text for the next delimiter, and higher ids add an element to a
 * coroutine context. The two-argument constructor fixes id 0, and the three-argument constructor
 * takes any id. For ids 1 and 2, invoke passes its arguments to findDelimiter, which returns the
 * match position and length as a Pair, or null. No field changes after construction.
 */
package app.shield.ui;

import app.compose.TextBridge;
import app.compose.SwitchDefaultsBridge;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import app.components.ShieldComponents;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;

/**
 * One class serves several lambda ids. $lambdaId picks the behaviour in invoke, and the type $mapper
 * must hold depends on it.
 */
public final class DelimiterSearcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * For ids 1 and 2 this is the search's case-insensitive flag; for id 0 it holds the switch's
     * checked state.
     */
    public final boolean $ignoreCase;
    public final Object $mapper;
    public final int $lambdaId;

    /**
     * Id 1 needs a char[] in mapper and id 2 a List of String delimiters. Any id above 2 makes invoke
     * cast its first argument to CoroutineContext.
     */
    public DelimiterSearcher(int lambdaId, Object mapper, boolean ignoreCase) {
        super(2);
        this.$lambdaId = lambdaId;
        this.$mapper = mapper;
        this.$ignoreCase = ignoreCase;
    }

    /**
     * Sets lambda id 0, storing onCheckedChange in $mapper and checked in $ignoreCase, which
     * invoke reads back as the Switch's callback and state.
     */
    public DelimiterSearcher(kotlin.jvm.functions.Function1 onCheckedChange, boolean checked) {
        super(2);
        this.$lambdaId = 0;
        this.$ignoreCase = checked;
        this.$mapper = onCheckedChange;
    }

    /**
     * Returns Pair(index, length) for the earliest delimiter match at or after startIndex, or null
     * if there is none. Example for id 1: delimiters {',', ';'} in "a;b" from 0 give Pair(1, 1).
     * Every id other than 1 takes the list path, so $mapper must then be a List of String.
     */
    public final kotlin.Pair findDelimiter(CharSequence charSequence, int startIndex) {
        kotlin.Pair result = null;
        Object mapper = this.$mapper;
        switch (this.$lambdaId) {
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
                char[] delimiters = (char[]) mapper;
                // indexOfAny returns the first position holding any of the chars, and a char
                // delimiter always spans one position, so its length is 1.
                int index = StringsKt.indexOfAny(charSequence, delimiters, startIndex, this.$ignoreCase);
                if (index >= 0) {
                    result = new kotlin.Pair(Integer.valueOf(index), Integer.valueOf(1));
                }
                return result;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
                List list = (List) mapper;
                boolean ignoreCase = this.$ignoreCase;
                kotlin.Pair match;
                found: {
                    // Exactly one delimiter without ignoreCase takes the single indexOf search instead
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
                        int index = StringsKt.indexOf(charSequence, delimiter, startIndex, false);
                        if (index >= 0) {
                            match = new kotlin.Pair(Integer.valueOf(index), delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative startIndex is clamped to 0. The range includes length()
                        // itself, so the position just past the end is also tried. A startIndex
                        // beyond length() gives an empty range and a null result.
                        int index = startIndex < 0 ? 0 : startIndex;
                        kotlin.ranges.IntProgression indices = new kotlin.ranges.IntRange(index, charSequence.length());
                        // Strings go through the String regionMatches overload and other
                        // CharSequences through the generic regionMatchesImpl; apart from that the
                        // two loops are the same.
                        boolean isString = charSequence instanceof String;
                        int step = indices.getStep();
                        int last = indices.getLast();
                        if (isString) {
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    // At each position the delimiters are tried in list order, and
                                    // the first one that matches wins, not the longest. In "xab",
                                    // the list ["ab", "a"] gives Pair(1, "ab"), while ["a", "ab"]
                                    // gives Pair(1, "a").
                                    Iterator iterator = list.iterator();
                                    Object candidate;
                                    String delimiter;
                                    String text;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                        text = (String) charSequence;
                                    } while (!StringsKt.regionMatches(delimiter, 0, text, index, delimiter.length(), ignoreCase));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        match = new kotlin.Pair(Integer.valueOf(index), matched);
                                        break found;
                                    }
                                    // Stops once the last position has been tried; otherwise moves
                                    // on by the range step, which is 1 for this IntRange.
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
                                } while (!StringsKt.regionMatchesImpl(delimiter, 0, charSequence, index, delimiter.length(), ignoreCase));
                                String matched = (String) candidate;
                                if (matched != null) {
                                    match = new kotlin.Pair(Integer.valueOf(index), matched);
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
                    // The matched string is replaced by its length, so the "xab" example with
                    // ["ab", "a"] ends as Pair(1, 2).
                    result = new kotlin.Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
                }
                return result;
            }
        }
    }

    /**
     * Dispatches on $lambdaId. Id 0 receives the Composer and the changed flags, ids 1 and 2
     * receive the text and the start index, and higher ids receive a CoroutineContext and an
     * element to add to it.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$lambdaId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                androidx.compose.runtime.Composer skippingComposer;
                // Masked changed bits equal to 2 with getSkipping() true means only skipToGroupEnd() runs and the row is
                // not rebuilt.
                if ((((Number) second).intValue() & 11) == 2 && (skippingComposer = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // The row fills the full width, and spaceBetween pushes the text column and
                    // the switch to opposite ends.
                    androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
                    Alignment.Vertical alignment = Alignment.Companion.getTop();
                    boolean checked = this.$ignoreCase;
                    kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) this.$mapper;
                    RowKt.Row(rowModifier, arrangement, alignment, (Function3<Object, Composer, Integer, Unit>) (row, composerImpl, rowChanged) -> {
                        // The text column takes 75% of the row's width, which leaves the remainder
                        // for the switch.
                        androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 0.75f);
                        ColumnKt.Column(columnModifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3<Object, Composer, Integer, Unit>) (column, columnComposer, columnChanged) -> {
                            TextBridge.Text("Travel mode", null, BandColors.textPrimary, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, columnComposer, 196998, 0, 131034);
                            ShieldComponents.BodyText("Tighter thresholds, and the \"unknown tower\" check goes off — abroad every tower is new, so it would flag everything.", null, columnComposer, 6, 2);
                            return Unit.INSTANCE;
                        }, composerImpl, 0, 0);
                        long checkedThumbColor = BandColors.levelColorWarn;
                        // The warn colour from BandColors is passed to SwitchDefaultsBridge.colors
                        // to build the switch's colours.
                        SwitchColors switchColors = SwitchDefaultsBridge.colors(checkedThumbColor, composerImpl);
                        // The Switch shows $ignoreCase as its state and reports a toggle through
                        // the stored Function1. A new state only appears when a new instance is
                        // built with it.
                        SwitchKt.Switch(checked, onCheckedChange, null, null, false, switchColors, null, composerImpl, 0, 92);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                return findDelimiter((CharSequence) first, ((Number) second).intValue());
            case 2:
                return findDelimiter((CharSequence) first, ((Number) second).intValue());
            default:
                // For any id above 2, returns the context with the element added through
                // CoroutineContext.plus.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
        }
    }
}
