/*
 * Click handler that boxes its captured index and stores it into the shared selection state, so
 * that tab reads as selected on the next composition.
 */
package app.shield.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SelectIndexAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int $index;
    public final MutableState $selectedIndex$delegate;

    public SelectIndexAction(int index, MutableState selectedIndex) {
        super(0);
        this.$index = index;
        this.$selectedIndex$delegate = selectedIndex;
    }

    @Override
    public final Object invoke() {
        Integer index = this.$index;
        this.$selectedIndex$delegate.setValue(index);
        return Unit.INSTANCE;
    }
}
