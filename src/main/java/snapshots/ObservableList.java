package snapshots;

/** One of the type names of the snapshot list wrapper (f0.p_2). */
public abstract class ObservableList<T> extends java.util.AbstractList<T> {
}
