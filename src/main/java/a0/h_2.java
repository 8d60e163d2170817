package a0;

public final class h_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instances: j runs mode 0 and k runs the other branch. Any mode other than 0 behaves
     * like 1.
     */
    public static final h_2 j = new h_2(0);
    public static final h_2 k = new h_2(1);
    public final int i;

    public h_2(int mode) {
        super(1);
        this.i = mode;
    }

    @Override
    public final Object invoke(Object receiver) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver save = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
        switch (this.i) {
            case 0:
                l1.t_2.c(save, 0);
                break;
            default:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContainer(save, true);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
