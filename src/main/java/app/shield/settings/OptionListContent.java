/*
 * Renders a tab strip whose selection lives in one MutableState. The outer body lays out
 * TabRowBridge.TabRow below the status bar and nests a second instance of this class as the row's
 * content. That inner instance walks MainActivity.tabs and emits one tab per title. Each tab's
 * click handler is a remembered SelectIndexAction that writes its position into the state. The
 * row's index and every tab's selected flag read that state again on the next composition.
 */
package app.shield.settings;

import app.compose.TabBridge;
import app.compose.TabRowBridge;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bravinor.shield.MainActivity;

import java.util.Iterator;

import kotlin.Unit;

import app.scan.ui.ScanScreenContent;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import app.shield.ui.BandColors;

/**
 * One class holds two bodies chosen by $variant. 0 emits one TabBridge.Tab entry per
 * MainActivity.tabs. Any other value emits TabRowBridge.TabRow with a case-0 instance as content. Both
 * share one selected-index state.
 */
public final class OptionListContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $variant;
    /**
     * Holds the selected position as a boxed Integer: it is read through getValue() cast to
     * Number, and SelectIndexAction writes it.
     */
    public final MutableState $selectedIndex$delegate;

    public OptionListContent(int variant, MutableState selectedIndex) {
        // Arity 2 matches Function2: a Composer and the changed-flags int.
        super(2);
        this.$variant = variant;
        this.$selectedIndex$delegate = selectedIndex;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        int variant = this.$variant;
        MutableState selectedIndex = this.$selectedIndex$delegate;
        switch (variant) {
            case 0:
                {
                    // When the changed flags report no change and the composer is currently
                    // skipping, the whole group is skipped and no tabs are re-emitted.
                    if ((changed & 0xb) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Iterator iterator = MainActivity.tabs.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index only goes negative after int overflow past Integer.MAX_VALUE
                        // entries, so this guard only fires then.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each element of MainActivity.tabs must be a String, or this cast throws
                        // ClassCastException.
                        String title = (String) item;
                        // A tab is selected only when its position equals the stored value; with
                        // tabs ["A","B","C"] and a stored 1, only "B" gets true.
                        boolean selected = ((Number) selectedIndex.getValue()).intValue() == index;
                        Composer composerImpl = (Composer) composer;
                        // startReplaceableGroup here and endReplaceableGroup below bracket the remembered handler; keep them
                        // paired.
                        composerImpl.startReplaceableGroup(-1428399789);
                        // Recording the index with changed() lets a tab that moved to a different
                        // position get a fresh handler instead of one bound to its old index.
                        boolean indexChanged = composerImpl.changed(index);
                        Object remembered = composerImpl.rememberedValue();
                        // Reuse the remembered click handler unless the index changed
                        if (indexChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The new handler captures this tab's position and the shared state,
                            // so clicking the third tab stores 2.
                            remembered = new SelectIndexAction(index, selectedIndex);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composerImpl.endReplaceableGroup();
                        TabBridge.Tab(selected, onClick, null, false,
                                ComposableLambdaKt.composableLambda(composerImpl, -1724047148, true, new ScanScreenContent(9, title)), null, 0L, 0L, null,
                                composerImpl, 24576, 492);
                        // The index advances only after the entry is emitted, so the first title
                        // is position 0.
                        index = nextIndex;
                    }
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // statusBarsPadding insets the row by the status bar height so it is not drawn
                    // under it.
                    androidx.compose.ui.Modifier modifier = WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.ui.Modifier.Companion);
                    // The stored index feeds both TabRowBridge.TabRow and the nested case-0 content, so they
                    // read the same state.
                    TabRowBridge.TabRow(((Number) selectedIndex.getValue()).intValue(), modifier, BandColors.background,
                            BandColors.textPrimary, null, null,
                            ComposableLambdaKt.composableLambda(composer, -906749048, true, new OptionListContent(0, selectedIndex)), composer, 1576320,
                            48);
                    return;
                }
        }
    }

    /**
     * Both branches unbox changed through Number and delegate to the typed invoke; a non-Number
     * argument would throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.$variant) {
            case 0:
                invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
