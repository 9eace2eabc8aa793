package k6;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** kotlin.collections.EmptySet under the obfuscated name that the app files use. */
public final class u extends AbstractSet<Object> {
    public static final u a = new u();

    private u() {
    }

    @Override public Iterator<Object> iterator() { return Collections.emptyIterator(); }
    @Override public int size() { return 0; }
}
