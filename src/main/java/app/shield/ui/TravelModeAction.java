package app.shield.ui;

import androidx.compose.runtime.MutableState;
import com.bravinor.shield.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Merged callback; kind 21 is the Network tab's Travel mode switch (activity, travel report
 * holder): it sets the repository's travel mode, which the monitoring service's next pass reads,
 * and clears the travel report, which the Travel tab then builds again.
 */
public final class TravelModeAction extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;
    public final Object value;

    public TravelModeAction(Object owner, int kind, Object value) {
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object checked) {
        if (this.kind == 21) {
            ((MainActivity) this.owner).repository.getTravelMode().setValue((Boolean) checked);
            ((MutableState) this.value).setValue(null);
        }
        return Unit.INSTANCE;
    }
}
