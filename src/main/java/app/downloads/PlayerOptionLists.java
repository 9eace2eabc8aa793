/*
 * Holds, as static lists built once at class load, the values() of two player configuration enums:
 * screen orientation locks and subtitle display positions.
 */
package app.downloads;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;

public abstract class PlayerOptionLists {
   public static final java.util.List screenOrientationLocks = d7.d_2.D(MediaPlayerActivityConfiguration.ScreenOrientationLock.values());
   public static final java.util.List subtitlePositions = d7.d_2.D(MediaPlayerActivityConfiguration.SubtitleDisplayPosition.values());
}
