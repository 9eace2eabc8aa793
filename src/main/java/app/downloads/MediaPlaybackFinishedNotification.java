/*
 * Notification carrying the media item whose playback ended, the position reached and the item's
 * duration. equals, hashCode and toString each use all three fields, and getName gives one fixed
 * name string for every instance.
 */
package app.downloads;

import java.time.Duration;

public final class MediaPlaybackFinishedNotification implements Notification {
   public final androidx.media3.common.MediaItem mediaItem;
   public final Duration currentTime;
   public final Duration duration;

   public MediaPlaybackFinishedNotification(androidx.media3.common.MediaItem mediaItem, Duration currentTime, Duration duration) {
      x6.j_2.f(mediaItem, "mediaItem");
      this.mediaItem = mediaItem;
      this.currentTime = currentTime;
      this.duration = duration;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MediaPlaybackFinishedNotification)) {
         return false;
      }
      MediaPlaybackFinishedNotification notification = (MediaPlaybackFinishedNotification) other;
      if (!x6.j_2.a(this.mediaItem, notification.mediaItem)) {
         return false;
      }
      if (!x6.j_2.a(this.currentTime, notification.currentTime)) {
         return false;
      }
      if (!x6.j_2.a(this.duration, notification.duration)) {
         return false;
      }
      return true;
   }

   @Override
   public final String getName() {
      return "com.peldavo.nplayer.sdk.notification.MEDIA_PLAYBACK_FINISHED";
   }

   @Override
   public final int hashCode() {
      // Combines the fields as (h(mediaItem) * 31 + h(currentTime)) * 31 + h(duration), where a
      // null duration adds 0; hashes 1 and 2 with a null duration give 1023.
      int result = mediaItem.hashCode() * 31;
      result = (currentTime.hashCode() + result) * 31;
      Duration duration = this.duration;
      return result + (duration == null ? 0 : duration.hashCode());
   }

   @Override
   public final String toString() {
      return "MediaPlaybackFinishedNotification(mediaItem=" + mediaItem + ", currentTime=" + currentTime + ", duration=" + duration + ")";
   }
}
