/*
 * Applies one semantics change to the receiver it is invoked with, choosing by mode between a role
 * set through SemanticsBridge and the container flag; it extends Kotlin's Lambda so it can stand
 * where a Kotlin function value is expected.
 */
package app.compose;

public final class SemanticsSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instances: BUTTON_ROLE runs mode 0 and CONTAINER the other branch. Any mode other than 0
     * behaves like 1.
     */
    public static final SemanticsSetter BUTTON_ROLE = new SemanticsSetter(0);
    public static final SemanticsSetter CONTAINER = new SemanticsSetter(1);
    public final int mode;

    public SemanticsSetter(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiverArg;
        // mode is fixed at construction, so each instance always makes the same change.
        switch (this.mode) {
            case 0:
                app.compose.SemanticsBridge.setRole(receiver, 0);
                break;
            default:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContainer(receiver, true);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
