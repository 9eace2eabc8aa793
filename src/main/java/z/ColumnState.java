package z;

/** Stand-in: the unidentified library state that ContentLambda's kind 1 holds (see B3.VolumeEffect). */
public final class ColumnState {
    /**
     * The constructor is private and never called here, so no instance exists.
     */
    private ColumnState() {
    }
}
