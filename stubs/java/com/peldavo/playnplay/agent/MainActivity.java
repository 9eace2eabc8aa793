package com.peldavo.playnplay.agent;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.downloads.PlaybackMode;

/**
 * Placeholder for the app's main activity, which is not in the build yet: the settings keep weak
 * references to it (ActivityRef) and push the appearance into its appScope. It goes when the real
 * activity comes in.
 */
public class MainActivity extends ComponentActivity {
    private final MutableState<PlaybackMode> appScope = SnapshotStateKt.mutableStateOf(PlaybackMode.Auto, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState<PlaybackMode> getAppScope() {
        return appScope;
    }
}
