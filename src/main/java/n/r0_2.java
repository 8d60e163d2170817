package n;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * R8 merged click handlers. Kind 13 opens a travel check's settings action through the row's
 * callback. Kind 11 is the Network tab's Start/Stop monitoring button (activity, monitoring flag):
 * its body belongs to the monitoring issue and does nothing yet.
 */
public final class r0_2 extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;
    public final Object value;

    public r0_2(Object owner, int kind, Object value) {
        super(0);
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 13) {
            ((Function1) this.owner).invoke(this.value);
        }
        return Unit.INSTANCE;
    }
}
