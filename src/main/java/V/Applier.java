package V;

/**
 * The composer's applier under the names that the app files check it by (e_2 is the class that
 * s_2 holds): it hands every member on to the real applier.
 */
public abstract class Applier implements androidx.compose.runtime.Applier<Object> {
    public final androidx.compose.runtime.Applier<Object> real;

    /**
     * Package-private, so only subclasses in V can build one. real must be the composer's own
     * applier, because every call lands on it.
     */
    Applier(androidx.compose.runtime.Applier<Object> real) {
        this.real = real;
    }

    /**
     * No member adds work of its own. Node order and batching are exactly the real applier's.
     */
    @Override public Object getCurrent() { return real.getCurrent(); }
    @Override public void onBeginChanges() { real.onBeginChanges(); }
    @Override public void onEndChanges() { real.onEndChanges(); }
    @Override public void down(Object node) { real.down(node); }
    @Override public void up() { real.up(); }
    @Override public void insertTopDown(int index, Object instance) { real.insertTopDown(index, instance); }
    @Override public void insertBottomUp(int index, Object instance) { real.insertBottomUp(index, instance); }
    @Override public void remove(int index, int count) { real.remove(index, count); }
    @Override public void move(int from, int to, int count) { real.move(from, to, count); }
    @Override public void clear() { real.clear(); }
}
