package z3;

/** Stand-in: the unidentified library value that ContentLambda's kind 1 holds (see B3.VolumeEffect). */
public final class Progress {
    /**
     * The constructor is private and never called here, so no instance exists.
     */
    private Progress() {
    }
}
