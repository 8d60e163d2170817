/*
 * Adapts a list plus an element mapper into a function of a position, for callers that pass
 * indexes rather than elements.
 */
package app.shield.ui;

import java.util.List;

/**
 * Turns a list into an index-based function: invoke(index) returns mapper.invoke(items.get(index)). Every
 * variant behaves the same. An index outside the list throws from List.get.
 */
public final class IndexedItemMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int variant;
    /**
     * Receives elements of items. It is typed as ElementMapper in the constructor.
     */
    public final kotlin.jvm.functions.Function1 mapper;
    public final List items;

    public IndexedItemMapper(ElementMapper elementMapper, List list, int variant) {
        super(1);
        this.variant = variant;
        this.mapper = elementMapper;
        this.items = list;
    }

    /**
     * The lookup happens before mapping, so the mapper never runs for an index outside the list.
     */
    public final Object mapIndex(int index) {
        switch (this.variant) {
            case 0:
                return this.mapper.invoke(this.items.get(index));
            case 1:
                return this.mapper.invoke(this.items.get(index));
            default:
                return this.mapper.invoke(this.items.get(index));
        }
    }

    /**
     * Accepts any Number. intValue truncates, so a Long index beyond int range wraps before the
     * lookup.
     */
    @Override
    public final Object invoke(Object index) {
        Object result;
        switch (this.variant) {
            case 0:
                result = mapIndex(((Number) index).intValue());
                break;
            case 1:
                result = mapIndex(((Number) index).intValue());
                break;
            default:
                result = mapIndex(((Number) index).intValue());
                break;
        }
        return result;
    }
}
