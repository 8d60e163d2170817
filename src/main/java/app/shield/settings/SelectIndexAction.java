package app.shield.settings;

import c0.i1;

import q3.p_2;

/**
 * Writes its fixed index into $selectedIndex$delegate when invoked; used as a tab click handler.
 */
public final class SelectIndexAction extends b4.h_2 implements a4.a_2 {
    public final int $index;
    public final i1 $selectedIndex$delegate;

    public SelectIndexAction(int index, i1 i1Var) {
        super(0);
        this.$index = index;
        this.$selectedIndex$delegate = i1Var;
    }

    @Override
    public final Object d() {
        Integer index = this.$index;
        this.$selectedIndex$delegate.setValue(index);
        return p_2.a;
    }
}
