package app.shield.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The default content type of a lazy list item: none.
 */
public final class ElementMapper extends Lambda implements Function1 {
    public static final ElementMapper DEFAULT = new ElementMapper();

    private ElementMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        return null;
    }
}
