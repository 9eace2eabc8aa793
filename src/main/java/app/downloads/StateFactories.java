package app.downloads;

import androidx.compose.runtime.SnapshotStateKt;

/** Initial values for the screens' saved states. */
public final class StateFactories {
    /**
     * No instances are made; the class only carries the static factory.
     */
    private StateFactories() {
    }

    /** A dialog's visibility, closed at first (ContentLambda kind 8 saves it with rememberSaveable). */
    public static final kotlin.jvm.functions.Function0<Object> DIALOG_STATE =
            () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
