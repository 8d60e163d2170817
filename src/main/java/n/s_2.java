package n;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * R8 merged callback; kind 21 is the Network tab's Travel mode switch (activity, travel report
 * holder). Its body belongs to the travel-mode issue and does nothing yet.
 */
public final class s_2 extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;
    public final Object value;

    public s_2(Object owner, int kind, Object value) {
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object checked) {
        return Unit.INSTANCE;
    }
}
