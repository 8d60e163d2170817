package i0;

import h0.d_2;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Iterates the elements by following the link stored in the map for each element. */
public final class c_2 implements Iterator, c4.a_2 {

    public int j;
    public Object h;
    public final Map i;

    public c_2(Object h, d_2 i) {
        this.h = h;
        this.i = i;
    }

    @Override
    public final boolean hasNext() {
        // Ends by count rather than by a missing link, so after size() steps h is never looked up.
        return j < i.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object current = this.h;
        j++;
        // The lookup only finds the entry while the element still hashes as it did when stored.
        Object next = i.get(current);
        if(next == null) throw new ConcurrentModificationException("Hash code of an element (" +
                current + ") has changed after it was added to the persistent set.");
        // Advance through the link stored for the current element.
        this.h = ((a_2) next).b;
        return current;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
