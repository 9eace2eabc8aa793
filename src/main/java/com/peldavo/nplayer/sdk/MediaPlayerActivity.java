/*
 * Runs a full-screen media player screen, but only after checking that the device is neither a
 * known emulator or app player nor rooted; if either check hits, it shows a dialog and finishes
 * instead. When the checks pass, onCreate prepares an edge-to-edge window, builds a
 * MediaPlayerView, passes a MediaPlayerReadyAction to ContextKt.getMediaPlayer and puts the view
 * on screen through Compose. The player lives in the mediaPlayer field, which stays null until
 * setMediaPlayer assigns it, so every use checks for null. Later intents, picture-in-picture
 * changes, key presses and pauses act on that shared player and on the configuration field. On
 * destroy the player is stopped, then the view is released, then the player.
 */
package com.peldavo.nplayer.sdk;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.Lifecycle;

import com.peldavo.nplayer.sdk.extensions.ContextKt;
import com.peldavo.nplayer.sdk.extensions.PlayerKt;

import java.time.Duration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class MediaPlayerActivity extends FragmentActivity {
   /**
    * Not set in this class. It stays null until setMediaPlayer assigns a player, so every caller
    * null-checks it.
    */
   public static final int $stable;
   public static final MediaPlayerActivity.Companion Companion;
   public MediaPlayer mediaPlayer;
   public MediaPlayerView playerView;
   /**
    * Holds the delayed key-up runnable for the key press in progress. It is non-null only between
    * a key down and the key up posted 100 ms later.
    */
   public Runnable pendingKeyRunnable;
   /**
    * Starts from the default configuration and is replaced by onNewIntent. onPause reads it to
    * decide on background playback.
    */
   public MediaPlayerActivityConfiguration configuration = MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration();
   /**
    * Moved from player to player by setMediaPlayer, so only the current player reports events.
    */
   public final WeakActivityEventListener playerEventListener = new WeakActivityEventListener(this);
   /**
    * Receives the picture-in-picture remote actions. It does nothing while no player is set. Seeks
    * use a fixed 10 seconds, not the configured increments.
    */
   public final BroadcastReceiver pictureInPictureReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         MediaPlayer player = MediaPlayerActivity.this.mediaPlayer;
         if (player != null) {
            String action = intent != null ? intent.getAction() : null;
            if (action != null) {
               // The switch on the hash picks a branch, and equals confirms the exact action, so a
               // colliding hash runs nothing.
               switch(action.hashCode()) {
               case -649840050:
                  if (action.equals("SEEK_BACK")) {
                     player.seekBack(Duration.ofSeconds(10L));
                  }
                  break;
               case 75902422:
                  if (action.equals("PAUSE")) {
                     player.pause();
                     MediaPlayer currentPlayer = MediaPlayerActivity.this.mediaPlayer;
                     if (currentPlayer != null) {
                        // After pause, the picture-in-picture actions are rebuilt from the
                        // player's new state.
                        MediaPlayerActivity.this.setPictureInPictureParams((new PictureInPictureParams.Builder()).setActions(PlayerKt.pictureInPictureActions(currentPlayer, MediaPlayerActivity.this)).build());
                     }
                  }
                  break;
               case 2458420:
                  if (action.equals("PLAY")) {
                     player.play();
                     MediaPlayer currentPlayer = MediaPlayerActivity.this.mediaPlayer;
                     if (currentPlayer != null) {
                        // After play, the actions are rebuilt the same way as in the pause branch.
                        MediaPlayerActivity.this.setPictureInPictureParams((new PictureInPictureParams.Builder()).setActions(PlayerKt.pictureInPictureActions(currentPlayer, MediaPlayerActivity.this)).build());
                     }
                  }
                  break;
               case 1997771742:
                  if (action.equals("SEEK_FORWARD")) {
                     player.seekForward(Duration.ofSeconds(10L));
                  }
               }

            }
         }
      }
   };

   /**
    * Static entry point that forwards to the companion. It sets the default for MediaPlayerView as
    * a whole, not for one instance.
    */
   public static final void setDefaultInfoViewClass(Class<? extends MediaPlayerInfoView> infoViewClass) {
      Companion.setDefaultInfoViewClass(infoViewClass);
   }

   public static final void setDefaultControlViewClass(Class<? extends MediaPlayerControlView> controlViewClass) {
      Companion.setDefaultControlViewClass(controlViewClass);
   }

   static {
      Companion = new MediaPlayerActivity.Companion((DefaultConstructorMarker)null);
      $stable = 8;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Known emulator and app player builds, matched against the device fingerprint below
      List<String> patterns = CollectionsKt.listOf("^(.*?;){12}(|1\\.0\\.0\\.0|G9300ZCU2API3);(arm64-v8a,armeabi,armeabi-v7a,x86,x86_64)", "^(.*?;){3}(joan*|taimen|a80lte|r3q);(.*?;){9}(.*x86)", "^(.*?;){6}(qcom|.*exynos.*);(.*?;){6}(.*x86)", "^(.*?;){7}(ubuntu);");
      // Each ';' in a pattern becomes a backquote, which is the separator the fingerprint below is
      // joined with.
      ArrayList<String> escapedPatterns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(patterns, 10));
      for (String item : patterns) {
         escapedPatterns.add(StringsKt.replace(item, ";", "`", false));
      }
      // Each pattern goes through GroupPatternFunction, and the results are joined with '|' into
      // one alternation.
      String pattern = CollectionsKt.joinToString(escapedPatterns, "|", "", "", -1, "...", (Function1)GroupPatternFunction.INSTANCE);
      String product = Build.PRODUCT;
      String radioVersion = Build.getRadioVersion();
      // Sorting the ABIs gives a fixed order, so the ABI list in the first pattern can match as
      // written.
      String abis = CollectionsKt.joinToString(ArraysKt.sorted(Build.SUPPORTED_ABIS), ",", "", "", -1, "...", null);
      // Fields are joined in this order. A pattern's {3} therefore skips BOARD, BOOTLOADER and
      // BRAND and lands on DEVICE, {6} lands on HARDWARE, {7} on HOST and {12} on the radio
      // version, followed by the ABI list.
      String fingerprint = CollectionsKt.joinToString(CollectionsKt.listOf(Build.BOARD, Build.BOOTLOADER, Build.BRAND, Build.DEVICE, Build.DISPLAY, Build.FINGERPRINT, Build.HARDWARE, Build.HOST, Build.ID, Build.MANUFACTURER, Build.MODEL, product, radioVersion, abis), "`", "", "", -1, "...", null);
      Pattern compiledPattern = Pattern.compile(pattern);
      // matches() needs the whole fingerprint string to fit one alternative, not just a substring.
      if (!compiledPattern.matcher(fingerprint).matches()) {
         // Root checks are skipped for "sdk" products
         boolean rooted = false;
         if (!StringsKt.contains(product, "sdk", false)) {
            String tags = Build.TAGS;
            // A build signed with test keys counts as rooted without checking the file system.
            if (tags != null && StringsKt.contains(tags, "test-keys", false)) {
               rooted = true;
            } else {
               // The first of these paths that exists marks the device as rooted and stops the
               // loop.
               String[] suPaths = new String[]{"/system/app/Superuser.apk", "/system/bin/su", "/system/bin/failsafe/su", "/system/bin/.ext/.su", "/system/xbin/su", "/system/xbin/mu", "/system/sd/xbin/su", "/system/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/sbin/su", "/su/bin/su"};
               for(int index = 0; index < suPaths.length; ++index) {
                  String path = suPaths[index];
                  if ((new File(path)).exists()) {
                     rooted = true;
                     break;
                  }
               }
            }
         }

         // Only this branch returns early. Both an emulator match and a root hit fall through to
         // the dialog that finishes the activity.
         if (!rooted) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            // Content draws behind the system bars, and both bars are made transparent.
            WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
            Window window = this.getWindow();
            if (window != null) {
               window.setStatusBarColor(Color.TRANSPARENT);
            }

            window = this.getWindow();
            if (window != null) {
               window.setNavigationBarColor(Color.TRANSPARENT);
            }

            // The short-edge cutout setting is applied only on API 28 and above.
            if (Build.VERSION.SDK_INT >= 28) {
               WindowExtensionsKt.enableShortEdgeCutout(this.getWindow().getAttributes());
            }

            MediaPlayerView view = new MediaPlayerView(this);
            view.setBackgroundColor(Color.BLACK);
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // System bars follow the controller's visibility
            view.setControllerVisibilityListener((androidx.media3.ui.PlayerView.ControllerVisibilityListener) visibility -> {
               Window playerWindow = this.getWindow();
               // Zero is View.VISIBLE. A shown controller brings back the bars, and any other
               // state hides them.
               if (visibility == 0) {
                  if (playerWindow != null) {
                     MediaPlayerActivityKt.showSystemUi(playerWindow);
                  }
               } else if (playerWindow != null) {
                  MediaPlayerActivityKt.hideSystemUi(playerWindow);
               }
            });
            this.playerView = view;
            // The view is stored before the player request, so the ready action and later
            // callbacks can find it.
            ContextKt.getMediaPlayer(this, new MediaPlayerReadyAction(view, this));
            // The already-built view is wrapped in a composable and set as the whole content.
            ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(80786705, true, new MediaPlayerViewContent(view));
            ComponentActivityKt.setContent(this, null, (Function2)content);
            return;
         }
      }

      (new AlertDialog.Builder(this)).setMessage(R.string.device_rooted_or_app_player_detected).setPositiveButton(R.string.ok, (dialog, which) -> this.finish()).setOnCancelListener(dialog -> this.finish()).create().show();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The player is stopped before the view is released and released only after it.
      MediaPlayer player = this.mediaPlayer;
      if (player != null) {
         player.stop();
      }

      MediaPlayerView view = this.playerView;
      if (view != null) {
         view.release$NPlayerSDK_release();
      }

      player = this.mediaPlayer;
      if (player != null) {
         player.release();
      }

   }

   @Override
   public final void onPause() {
      super.onPause();
      // Pauses only outside picture-in-picture (below API 26 that check is skipped) and only when
      // background playback is off. Players without video keep playing.
      if ((Build.VERSION.SDK_INT < 26 || !this.isInPictureInPictureMode()) && !this.configuration.getAllowsBackgroundPlayback()) {
         MediaPlayer player = this.mediaPlayer;
         if (player != null && PlayerKt.getHasVideo(player)) {
            player = this.mediaPlayer;
            if (player != null) {
               player.pause();
            }
         }
      }

   }

   @Override
   public final void onRestoreInstanceState(Bundle savedInstanceState) {
      try {
         super.onRestoreInstanceState(savedInstanceState);
         // Restores the view classes saved by onSaveInstanceState, so custom control and info
         // views survive recreation.
         String controlViewClassName = savedInstanceState.getString("ControlViewClassName");
         if (controlViewClassName != null) {
            Class controlViewClass = Class.forName(controlViewClassName);
            Companion.setDefaultControlViewClass(controlViewClass);
         }

         String infoViewClassName = savedInstanceState.getString("InfoViewClassName");
         if (infoViewClassName != null) {
            Class infoViewClass = Class.forName(infoViewClassName);
            Companion.setDefaultInfoViewClass(infoViewClass);
         }
      } catch (Throwable throwable) {
         // Any failure, such as a class that cannot be loaded, is thrown again unchanged.
         throw rethrow(throwable);
      }

   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      MediaPlayerView.Companion companion = MediaPlayerView.Companion;
      // Only class names are saved. They are loaded again with Class.forName on restore.
      outState.putString("ControlViewClassName", companion.getDefaultControlViewClass$NPlayerSDK_release().getName());
      outState.putString("InfoViewClassName", companion.getDefaultInfoViewClass$NPlayerSDK_release().getName());
   }

   // Throws any throwable, checked ones included, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast unchecked, so the original throwable is thrown as is. The
      // RuntimeException return type only lets callers write "throw rethrow(...)".
      throw (T) thrown;
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // An intent marked as coming back from the notification leaves the current playlist and
      // configuration untouched.
      if (!intent.getBooleanExtra("backFromNotification", false)) {
         // The configuration is replaced even when no player exists yet.
         this.configuration = MediaPlayerActivityKt.getConfiguration(intent);
         MediaPlayer player = this.mediaPlayer;
         if (player != null) {
            // Items are set first, then the start position, then the settings, and prepare comes
            // last. Before this, the view gets the new configuration.
            player.setMediaItems(MediaPlayerActivityKt.getMediaItems(intent));
            player.seekToDefaultPosition(MediaPlayerActivityKt.getStartIndex(intent));
            player.setDefaultPlaybackRate(this.configuration.getDefaultPlaybackRate());
            player.setSeekBackIncrement(this.configuration.getSeekBackwardIncrement());
            player.setSeekForwardIncrement(this.configuration.getSeekForwardIncrement());
            player.setAllowsCellularAccess(this.configuration.getAllowsCellularAccess());
            player.prepare();
            MediaPlayerView view = this.playerView;
            if (view != null) {
               view.onChangeConfiguration$NPlayerSDK_release(this.configuration);
            }

            int orientation;
            // Off maps to sensor rotation. An unmapped constant throws instead of keeping the old
            // orientation.
            switch (this.configuration.getScreenOrientationLock()) {
               case Portrait:
                  orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                  break;
               case Landscape:
                  orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                  break;
               case Off:
                  orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            this.setRequestedOrientation(orientation);
         }

      }
   }

   @Override
   @SuppressLint("NewApi")
   public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
      // Close the player if the mode changed while the activity is stopped
      if (this.getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
         this.finish();
      }

      super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
      // The receiver is registered on entering picture-in-picture and unregistered on leaving it.
      if (isInPictureInPictureMode) {
         BroadcastReceiver receiver = this.pictureInPictureReceiver;
         IntentFilter filter = new IntentFilter();
         filter.addAction("SEEK_BACK");
         filter.addAction("PAUSE");
         filter.addAction("PLAY");
         filter.addAction("SEEK_FORWARD");
         compat.ReceiverCompat.registerReceiver(this, receiver, filter);
      } else {
         this.unregisterReceiver(this.pictureInPictureReceiver);
      }

   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Without a view, keys go straight to the superclass.
      MediaPlayerView view = this.playerView;
      if (view != null) {
         Runnable pending = this.pendingKeyRunnable;
         if (pending == null) {
            // Only the first down of a press reaches the view. Later repeats just cancel the
            // pending key up.
            view.onKeyDown(keyCode, event);
         } else {
            view.removeCallbacks(pending);
         }

         // Key repeats only postpone the key up that ends the press
         this.pendingKeyRunnable = () -> {
            view.onKeyUp(keyCode, event);
            this.pendingKeyRunnable = null;
         };
         // Each event reposts the key up 100 ms ahead. Events at 0, 50 and 120 ms give one down at
         // 0 and one up at about 220 ms, built from the last event.
         view.postDelayed(this.pendingKeyRunnable, 100L);
      }

      // The event still goes to the superclass whether or not the view handled it.
      return super.onKeyDown(keyCode, event);
   }

   // Moves the event listener from the previous player to the new one
   public static final void setMediaPlayer(MediaPlayerActivity activity, MediaPlayer player) {
      MediaPlayer previousPlayer = activity.mediaPlayer;
      if (previousPlayer != null) {
         previousPlayer.removeEventListener(activity.playerEventListener);
      }

      // Passing null detaches the listener and clears the player.
      activity.mediaPlayer = player;
      if (player != null) {
         player.addEventListener(activity.playerEventListener);
      }

   }

   /**
    * Forwards the default view classes to MediaPlayerView's companion, where all player views
    * share them.
    */
   public static final class Companion {
      public final void setDefaultInfoViewClass(Class<? extends MediaPlayerInfoView> infoViewClass) {
         MediaPlayerView.Companion.setDefaultInfoViewClass$NPlayerSDK_release(infoViewClass);
      }

      public final void setDefaultControlViewClass(Class<? extends MediaPlayerControlView> controlViewClass) {
         MediaPlayerView.Companion.setDefaultControlViewClass$NPlayerSDK_release(controlViewClass);
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
      }
   }

   // The guard dialog's handlers in the static form that the dialog listener classes call.
   public static void finishOnCancel(MediaPlayerActivity activity, android.content.DialogInterface dialog) {
      activity.finish();
   }

   public static void finishOnPositiveClick(MediaPlayerActivity activity, android.content.DialogInterface dialog, int which) {
      activity.finish();
   }
}
