package collections;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** kotlin.collections.EmptySet under the name that the app files use. */
public final class EmptyCollection extends AbstractSet<Object> {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    private EmptyCollection() {
    }

    @Override public Iterator<Object> iterator() { return Collections.emptyIterator(); }
    @Override public int size() { return 0; }
}
