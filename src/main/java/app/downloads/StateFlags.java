package app.downloads;

import androidx.compose.runtime.MutableState;

/** FileBrowserKt.setFlag/getFlag under the name that the download actions use. */
public final class StateFlags {
    private StateFlags() {
    }

    /**
     * This writes the same FileBrowserKt flag that isSet reads, so the two always agree.
     */
    public static void set(MutableState state, boolean value) {
        FileBrowserKt.setFlag(state, value);
    }

    public static boolean isSet(MutableState state) {
        return FileBrowserKt.getFlag(state);
    }
}
