/*
 * Reads the player activity's launch intent: the media items, the start index and a configuration
 * in which every missing extra falls back to the default configuration. It also shows or hides the
 * system bars for the controller visibility listener.
 */
package com.peldavo.nplayer.sdk;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.IntentCompat;
import androidx.media3.common.MediaItem;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MediaPlayerActivityKt {
   public static final List<MediaItem> getMediaItems(Intent intent) {
      List<Bundle> bundles;
      // API 34 and above use the typed getter. Older versions use the untyped one.
      if (Build.VERSION.SDK_INT >= 34) {
         bundles = IntentCompat.getParcelableArrayListExtra(intent, "mediaItems", Bundle.class);
      } else {
         bundles = intent.getParcelableArrayListExtra("mediaItems");
      }

      List<MediaItem> mediaItems;
      // A missing extra gives an empty list rather than null. Each bundle becomes one MediaItem,
      // in order.
      if (bundles != null) {
         ArrayList<MediaItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bundles, 10));
         for (Bundle bundle : bundles) {
            items.add(MediaItem.fromBundle(bundle));
         }

         mediaItems = items;
      } else {
         mediaItems = CollectionsKt.emptyList();
      }

      return mediaItems;
   }

   public static final void hideSystemUi(Window window) {
      // Both status and navigation bars are hidden together through the insets controller.
      WindowCompat.getInsetsController(window, window.getDecorView()).hide(WindowInsetsCompat.Type.systemBars());
   }

   public static final void showSystemUi(Window window) {
      WindowCompat.getInsetsController(window, window.getDecorView()).show(WindowInsetsCompat.Type.systemBars());
   }

   public static final MediaPlayerActivityConfiguration getConfiguration(Intent intent) {
      MediaPlayerActivityConfiguration defaultConfig = MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration();
      // Durations travel as whole seconds. An extra of 15 gives 15 seconds, and a default of 1.5
      // seconds falls back as 1 second, because getSeconds truncates.
      Duration controllerShowTimeout = Duration.ofSeconds(intent.getLongExtra("controllerShowTimeout", defaultConfig.getControllerShowTimeout().getSeconds()));
      Duration seekBackwardIncrement = Duration.ofSeconds(intent.getLongExtra("seekBackwardIncrement", defaultConfig.getSeekBackwardIncrement().getSeconds()));
      Duration seekForwardIncrement = Duration.ofSeconds(intent.getLongExtra("seekForwardIncrement", defaultConfig.getSeekForwardIncrement().getSeconds()));
      float defaultPlaybackRate = intent.getFloatExtra("defaultPlaybackRate", defaultConfig.getDefaultPlaybackRate());
      String orientationLockName = intent.getStringExtra("screenOrientationLock");
      // The name must match a constant exactly. Any other name makes valueOf throw, while a
      // missing name uses the default.
      MediaPlayerActivityConfiguration.ScreenOrientationLock screenOrientationLock = orientationLockName != null ? MediaPlayerActivityConfiguration.ScreenOrientationLock.valueOf(orientationLockName) : null;
      if (screenOrientationLock == null) {
         screenOrientationLock = defaultConfig.getScreenOrientationLock();
      }

      boolean allowsPictureInPicturePlayback = intent.getBooleanExtra("allowsPictureInPicturePlayback", defaultConfig.getAllowsPictureInPicturePlayback());
      boolean allowsBackgroundPlayback = intent.getBooleanExtra("allowsBackgroundPlayback", defaultConfig.getAllowsBackgroundPlayback());
      boolean allowsCellularAccess = intent.getBooleanExtra("allowsCellularAccess", defaultConfig.getAllowsCellularAccess());
      String subtitlePositionName = intent.getStringExtra("subtitleDisplayPosition");
      // The subtitle position follows the same rule: an exact constant name, or the default when
      // absent.
      MediaPlayerActivityConfiguration.SubtitleDisplayPosition subtitleDisplayPosition = subtitlePositionName != null ? MediaPlayerActivityConfiguration.SubtitleDisplayPosition.valueOf(subtitlePositionName) : null;
      if (subtitleDisplayPosition == null) {
         subtitleDisplayPosition = defaultConfig.getSubtitleDisplayPosition();
      }

      return new MediaPlayerActivityConfiguration(controllerShowTimeout, seekBackwardIncrement, seekForwardIncrement, defaultPlaybackRate, screenOrientationLock, allowsPictureInPicturePlayback, allowsBackgroundPlayback, allowsCellularAccess, subtitleDisplayPosition);
   }

   public static final int getStartIndex(Intent intent) {
      // A missing start index means the first item.
      return intent.getIntExtra("startIndex", 0);
   }
}
