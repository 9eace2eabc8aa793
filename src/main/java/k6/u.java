package k6;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * kotlin.collections.EmptySet under the obfuscated name that the app files use; serializable like it,
 * so that a saved state (rememberSaveable) can hold it.
 */
public final class u extends AbstractSet<Object> implements java.io.Serializable {
    /**
     * The one shared instance. It is immutable, since AbstractSet's add throws
     * UnsupportedOperationException.
     */
    public static final u a = new u();

    private u() {
    }

    @Override public Iterator<Object> iterator() { return Collections.emptyIterator(); }
    @Override public int size() { return 0; }
}
