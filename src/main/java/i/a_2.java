package i;

import java.util.HashMap;

/** Linked list of entries with a hash index for direct lookup by key. */
public final class a_2 extends g_2 {
    /**
     * Key index kept beside the list; c answers from it alone.
     */
    public final HashMap l = new HashMap<>();
    @Override
    public final c_2 c(Object key) {
        return (c_2) l.get(key);
    }
    @Override
    public final Object d(Object key) {
        Object value = super.d(key);
        // Drop the index entry too, or c would still return the unlinked entry.
        l.remove(key);
        return value;
    }
}
