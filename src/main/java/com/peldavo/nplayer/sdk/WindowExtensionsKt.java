/*
 * Holds two standalone window and media-session helpers that share no state.
 */
package com.peldavo.nplayer.sdk;

import android.media.session.MediaSessionManager;
import android.view.WindowManager;

public abstract class WindowExtensionsKt {
    // Constructs a RemoteUserInfo and discards it.
    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        // The arguments are reordered here: the constructor takes the package name first, then pid
        // and uid.
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static final void enableShortEdgeCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
