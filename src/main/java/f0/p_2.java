package f0;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * SnapshotStateList under the obfuscated name that the app files use: it holds the real list and
 * hands every call on, so reads through it are observed like reads of the list itself.
 */
public final class p_2<T> extends snapshots.ObservableList<T> {
    public final SnapshotStateList<T> real;

    /**
     * Only the reference is kept, not a copy, so changes made to real show through at once.
     */
    public p_2(SnapshotStateList<T> real) {
        this.real = real;
    }

    /**
     * Each call goes to real unchanged, so its index checks and exceptions apply as they are.
     */
    @Override public T get(int index) { return real.get(index); }
    @Override public int size() { return real.size(); }
    @Override public T set(int index, T element) { return real.set(index, element); }
    @Override public void add(int index, T element) { real.add(index, element); }
    @Override public T remove(int index) { return real.remove(index); }
    @Override public void clear() { real.clear(); }
}
