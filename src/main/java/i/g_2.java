package i;

import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
    Doubly linked list of key/value entries that can be changed while it is
    being iterated. Live iterators are tracked weakly and told about every
    removed entry.
 */

public class g_2 implements Iterable {
    /**
     * First entry; c scans from here and d moves it when the head is removed.
     */
    public c_2 h;
    /**
     * Last entry; d moves it back when the tail is removed.
     */
    public c_2 i;
    /**
     * Weak keys, so iterators that are no longer reachable drop out without an explicit
     * unregister.
     */
    public final WeakHashMap j = new WeakHashMap<>();
    public int k = 0;

    public c_2 c(Object key) {
        c_2 e = h;
        // First match wins; each entry's key must be non-null or equals throws here.
        while (e != null && !e.h.equals(key)) {
            e = e.j;
        }
        return e;
    }

    public Object d(Object key) {
        c_2 e = c(key);
        if (e == null) return null;

        // Listeners run before unlinking, so the removed entry still holds both neighbour links
        // while they look at it.
        k--;
        if (!j.isEmpty()) {
            for (f_2 listener : (Set<f_2>) j.keySet()) {
                listener.a(e);
            }
        }

        c_2 prev = e.k;
        if (prev != null) {
            prev.j = e.j;
        } else {
            h = e.j;
        }

        c_2 next = e.j;
        if (next != null) {
            next.k = prev;
        } else {
            i = prev;
        }

        // Cleared only after listeners and neighbours are done with these links.
        e.j = null;
        e.k = null;

        // Null means either no such key or a stored null value.
        return e.i;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;

        if (!(o instanceof g_2)) return false;

        g_2 that = (g_2) o;
        // Counts differ, so skip walking both lists.
        if (this.k != that.k) return false;

        Iterator e = this.iterator();
        Iterator pe = that.iterator();
        while (e.hasNext() && pe.hasNext()) {
            Object o1 = e.next();
            Object o2 = pe.next();
            if (!(o1==null ? o2==null : o1.equals(o2)))
                return false;
        }
        return !(e.hasNext() || pe.hasNext());
    }

    @Override
    public final int hashCode() {
        int h = 0;
        Iterator i = iterator();
        while (i.hasNext())
            h += i.next().hashCode();
        return h;
    }

    @Override
    public final Iterator iterator() {
        // Every iterator is registered, including those made by equals, hashCode and toString, so
        // d can notify it.
        b_2 iterator = new b_2(h, i, 0);
        j.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        Iterator i = iterator();
        while (i.hasNext()) {
            buf.append(i.next().toString());
            if (i.hasNext())
                buf.append(", ");
        }
        buf.append("]");
        return buf.toString();
    }

}
