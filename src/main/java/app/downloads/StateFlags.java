package app.downloads;

import androidx.compose.runtime.MutableState;

/** The flag accessors that FileBrowserKt holds as setFlag/getFlag (issue 13 brings FileBrowserKt). */
public final class StateFlags {
    private StateFlags() {
    }

    public static void set(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static boolean isSet(MutableState state) {
        return (Boolean) state.getValue();
    }
}
