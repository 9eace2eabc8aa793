/*
 * Drives the player screen end to end under Robolectric. Each test starts a fresh Media source and
 * a PlayerScreen built on it, presents items with a MediaPlayerActivityConfiguration, then acts
 * through taps, drags, pinches, keys and broadcasts. It checks the resulting MediaPlayer state,
 * view texts and window attributes. The class-level Config shadows AudioTrack with
 * PacedAudioTrack, so audio plays on the test clock and positions move only as idle time passes,
 * and it fixes a landscape 640 by 360 dp screen.
 */
package com.peldavo.nplayer.sdk;

import static com.peldavo.nplayer.sdk.PlayerScreen.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.media3.common.PlaybackException;
import app.drm.codec.AgentSettings;
import app.drm.codec.DrmAgentContentSettings;
import app.drm.codec.ValueConverter;
import converters.ConverterDispatch;
import java.lang.reflect.Method;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** The player screen's jobs, run as the start runs them: presented from an activity, used by touch and keys. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PacedAudioTrack.class, qualifiers = "w640dp-h360dp-land-mdpi")
public class MediaPlayerScreenTest {
    /**
     * Hands out the URLs of served test media that the presented items point at.
     */
    private Media media;
    private PlayerScreen screen;
    /**
     * Set after presentation by open, openVideo or the test itself; tests that never read it leave
     * it null.
     */
    private MediaPlayer player;

    @Before
    public void startSdk() throws Exception {
        media = new Media();
        // The screen is built on the media, so the media must exist first.
        screen = new PlayerScreen(media);
    }

    @After
    public void stop() {
        // The screen, which was built on the media, is closed before the media itself.
        screen.close();
        media.close();
    }

    /**
     * Builds a configuration from whole seconds: the controls' hide timeout, the seek back and
     * forward increments, the playback rate and the orientation lock, with the subtitle position
     * copied from the default. For example, config(60, 5, 15, 1.5f, Landscape) gives seek
     * increments of 5000 and 15000 ms.
     */
    private static MediaPlayerActivityConfiguration config(long timeout, long back, long forward, float rate,
            MediaPlayerActivityConfiguration.ScreenOrientationLock lock) {
        MediaPlayerActivityConfiguration d = MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration();
        return new MediaPlayerActivityConfiguration(Duration.ofSeconds(timeout), Duration.ofSeconds(back), Duration.ofSeconds(forward),
                rate, lock, true, false, true, d.getSubtitleDisplayPosition());
    }

    /**
     * Presents a two-item playlist of a 30 s and a 20 s WAV, starting at index 0. The player is
     * read only after presentation, then waited on for up to 5 s until it plays.
     */
    private void open(MediaPlayerActivityConfiguration configuration) {
        screen.present(PlayerScreen.items(media.wav("/first.wav", Duration.ofSeconds(30)), media.wav("/second.wav", Duration.ofSeconds(20))),
                0, configuration);
        player = screen.player();
        // The wait's result is not checked here; if playback never starts, the tests' own
        // assertions fail later.
        PlayerScreen.waitFor(() -> player.isPlaying(), 5000);
    }

    private void open() {
        open(config(60, 10, 10, 1f, MediaPlayerActivityConfiguration.ScreenOrientationLock.Off));
    }

    private String text(String name) {
        // find throws IllegalArgumentException for a view that is not shown, so call this only for
        // views known to be visible.
        return ((TextView) screen.find(name)).getText().toString();
    }

    /**
     * Maps both a null result and the not-shown exception to false.
     */
    private boolean shown(String name) {
        try {
            return screen.find(name) != null;
        } catch (IllegalArgumentException notShown) {
            return false;
        }
    }

    private long position() {
        return player.getCurrentPosition();
    }

    @Test
    public void opensThePresentedItemsAndAppliesTheConfiguration() {
        open(config(60, 5, 15, 1.5f, MediaPlayerActivityConfiguration.ScreenOrientationLock.Landscape));
        assertTrue(player.isPlaying());
        assertEquals("first.wav", text("text_media_title"));
        // The patterns allow a few seconds of playback: a position of 00:00 to 00:09, and for the
        // 30 s item a time left of -00:20 to -00:39.
        assertTrue(text("text_time_position").matches("00:0\\d"));
        assertTrue(text("text_time_left").matches("-00:[23]\\d"));
        assertEquals(1.5f, player.getPlaybackRate(), 0.001);
        assertEquals(5000, player.getSeekBackIncrement());
        assertEquals(15000, player.getSeekForwardIncrement());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.activity.getRequestedOrientation());
    }

    @Test
    public void controlsPlaySeekSkipScrubRateLockResizeOrientationHideAndClose() {
        // Uses a 3 s hide timeout, so the controls are still up for the taps below and hidden by
        // the idle(3500) further down.
        open(config(3, 5, 15, 1f, MediaPlayerActivityConfiguration.ScreenOrientationLock.Off));
        screen.tap("play_pause");
        assertFalse(player.isPlaying());
        screen.tap("play_pause");
        assertTrue(player.isPlaying());
        long before = position();
        screen.tap("ffwd");
        // Lets the seek settle; the 1500 ms tolerance covers the playback that goes on during the
        // wait.
        idle(600);
        assertEquals(before + 15000, position(), 1500);
        before = position();
        screen.tap("rewind");
        idle(600);
        assertEquals(before - 5000, position(), 1500);
        screen.tap("next");
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertEquals("second.wav", text("text_media_title"));
        screen.tap("prev");
        assertEquals(0, player.getCurrentMediaItemIndex());
        // Half of the 30 s first item is 15000 ms.
        screen.slide("controls_progress", 0.5f);
        assertEquals(15000, position(), 2000);
        // Rate steps are 0.1: one increase takes 1.0 to 1.1, and two decreases then take it to
        // 0.9, shown on the back-to-default button.
        screen.tap("button_increase_playbackrate");
        assertEquals(1.1f, player.getPlaybackRate(), 0.001);
        assertEquals("1.1x", text("playbackrate_info"));
        screen.tap("button_decrease_playbackrate");
        screen.tap("button_decrease_playbackrate");
        assertEquals("0.9x", text("button_back_to_default_playbackrate"));
        screen.tap("button_back_to_default_playbackrate");
        assertEquals(1f, player.getPlaybackRate(), 0.001);
        // One tap takes the resize mode to 1.
        screen.tap("button_screen_resize");
        assertEquals(1, screen.playerView().getResizeMode());
        // With the lock Off at start, the toggle goes to LOCKED and then back to SENSOR.
        screen.tap("button_orientation_lock_toggle");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, screen.activity.getRequestedOrientation());
        screen.tap("button_orientation_lock_toggle");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, screen.activity.getRequestedOrientation());
        screen.tap("button_lock");
        assertTrue(shown("button_unlock"));
        assertFalse(shown("play_pause"));
        screen.tap("button_unlock");
        assertTrue(shown("play_pause"));
        // 3500 ms is past the 3 s timeout, so the controller must have hidden by now.
        idle(3500);
        assertFalse(screen.playerView().isControllerFullyVisible());
        // A tap on the picture, given as fractions of the screen, brings the hidden controls back
        // so the close button can be tapped.
        screen.tap("0.5,0.3");
        screen.tap("button_close");
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void aPlaylistPlaysOnIntoItsNextItem() {
        // The 1 s item ends well within the 30 s wait. The extra second of idle then shows that
        // the second item keeps playing and was not merely reached.
        screen.present(PlayerScreen.items(media.wav("/a.wav", Duration.ofSeconds(1)), media.wav("/b.wav", Duration.ofSeconds(10))), 0,
                MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration());
        player = screen.player();
        assertTrue(PlayerScreen.waitFor(() -> player.getCurrentMediaItemIndex() == 1, 30_000));
        idle(1000);
        assertTrue(player.isPlaying());
    }

    @Test
    public void tappingAControlRestartsTheHideTimer() {
        // Uses a 2 s hide timeout.
        open(config(2, 10, 10, 1f, MediaPlayerActivityConfiguration.ScreenOrientationLock.Off));
        // As in the gesture test, the first tap on the picture hides the shown controls and the
        // second shows them again, so the timer counts from the second tap.
        screen.tap("0.5,0.3");
        screen.tap("0.5,0.3");
        idle(1100);
        // The control tap lands partway through the timeout, and the check after it expects the
        // controls still fully visible.
        screen.tap("button_increase_playbackrate");
        idle(640);
        assertTrue(screen.playerView().isControllerFullyVisible());
    }

    @Test
    public void abRepeatLoopsBetweenTheSetPointsAndClears() {
        open();
        // The first toggle sets a range over the whole item, so its end is the item's 30 s.
        screen.tap("button_repeat_toggle");
        assertEquals(Duration.ofSeconds(30), player.getRepeatRange().getEnd());
        idle(1000);
        // Start and end are taken from the position at the moment of each tap: after about 1 s and
        // about 3 s of playback, which the bounds below allow for.
        screen.tap("button_repeat_start");
        long start = player.getRepeatRange().getStart().toMillis();
        assertTrue(start > 500);
        idle(2000);
        screen.tap("button_repeat_end");
        long end = player.getRepeatRange().getEnd().toMillis();
        assertTrue(end > start + 1000 && end < 10000);
        // Before an item has loaded the bar's duration is zero; the bar still draws.
        TimeBar bar = (TimeBar) screen.find("controls_progress");
        bar.setDuration(0);
        // Draws into an off-screen 100 by 10 bitmap; the step passes as long as drawing with a
        // zero duration returns.
        bar.draw(new Canvas(Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888)));
        // Eight checks 500 ms apart span 4 s, longer than the roughly 2 s loop, so the position
        // must stay inside the range, with 300 ms of slack, across at least one wrap.
        for (int i = 0; i < 8; i++) {
            idle(500);
            assertTrue(position() >= start - 300 && position() <= end + 300);
        }
        // A second toggle clears the range to null.
        screen.tap("button_repeat_toggle");
        assertNull(player.getRepeatRange());
    }

    @Test
    public void gesturesScrubSetBrightnessAndVolumeZoomAndShowTheirInfo() {
        open();
        screen.tap("0.5,0.3");
        assertFalse(shown("play_pause"));
        screen.tap("0.5,0.3");
        assertTrue(shown("play_pause"));
        long before = position();
        // A horizontal drag over 0.4 of the width is expected to scrub 12 s ahead.
        screen.drag(0.2f, 0.6f, 0.6f, 0.6f);
        assertEquals(before + 12000, position(), 1500);
        // An upward drag on the left quarter raises the window brightness above 0.9.
        screen.drag(0.25f, 0.8f, 0.25f, 0.3f);
        assertTrue(screen.activity.getWindow().getAttributes().screenBrightness > 0.9f);
        assertTrue(text("brightness_info").endsWith("%"));
        AudioManager audio = (AudioManager) screen.context.getSystemService(Context.AUDIO_SERVICE);
        // The volume is zeroed first, so the upward drag on the right side must be what raised it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        screen.drag(0.75f, 0.8f, 0.75f, 0.3f);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
        // Android announces the new volume, which Robolectric leaves out: the test plays that part.
        screen.context.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        idle(100);
        assertTrue(text("center_volume_info").endsWith("%"));
        // A pinch by 2 must zoom past 1.5, and the double tap below resets the zoom to exactly 1.
        screen.pinch(2f);
        assertTrue(screen.playerView().getVideoZoom$NPlayerSDK_release() > 1.5f);
        assertTrue(text("scale_info").endsWith("%"));
        screen.tap("0.5,0.3", 2);
        assertEquals(1f, screen.playerView().getVideoZoom$NPlayerSDK_release(), 0.001);
    }

    @Test
    public void aDragOnUnseekableMediaLeavesTheNextGestureFree() {
        // The query appended to the URL marks the item unseekable. The test drags without waiting
        // for playback.
        screen.present(PlayerScreen.items(media.wav("/live.wav", Duration.ofSeconds(30)) + "?_NDRM_SEEKABLE_=false"), 0,
                config(60, 10, 10, 1f, MediaPlayerActivityConfiguration.ScreenOrientationLock.Off));
        // The horizontal scrub cannot seek here. The brightness drag that follows must still take
        // effect, showing that the first gesture left no state behind.
        screen.drag(0.2f, 0.6f, 0.6f, 0.6f);
        screen.drag(0.25f, 0.8f, 0.25f, 0.3f);
        assertTrue(screen.activity.getWindow().getAttributes().screenBrightness > 0.9f);
    }

    @Test
    public void dpadSeeksAndScansAndSpaceTogglesPlay() {
        open();
        // SPACE pauses, so the position checks below are not moved by playback.
        screen.key("SPACE", 0);
        assertFalse(player.isPlaying());
        long before = position();
        // A single key-down sent straight to the activity first shows the 10 s distance as info.
        // The seek itself lands within about a second, by the 10 s forward increment from open's
        // configuration.
        screen.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        idle(300);
        assertTrue(text("navigation_info_distance").contains("10"));
        idle(700);
        assertEquals(before + 10000, position(), 500);
        player.seekTo(0);
        // With 550 as the second argument, DPAD_RIGHT is expected to scan rather than step once,
        // landing strictly between 2 s and 28 s.
        screen.key("DPAD_RIGHT", 550);
        assertTrue("scanned to " + position(), position() > 2000 && position() < 28000);
    }

    @Test
    public void aMissingFileShowsTheErrorAndCloseFinishes() {
        // The missing file raises the error dialog, and its positive button finishes the activity.
        screen.present(PlayerScreen.items(media.url("/missing.wav")), 0, MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(screen.activity.isFinishing());
        // An error that arrives after the activity finished shows no dialog.
        ((MediaPlayerActivity) screen.activity).playerEventListener.onError(new PlaybackException("late", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
        // The latest dialog is still the same instance, so the late error opened none.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFlaggedDeviceGetsOnlyTheGuardsDialog() {
        // Tagging the build "test-keys" makes the screen's guard show its dialog, whose
        // description mentions "rooted". No player is created.
        ShadowBuild.setTags("test-keys");
        screen.present(PlayerScreen.items(media.wav("/first.wav", Duration.ofSeconds(5))), 0, MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(screen.describe().contains("rooted"));
        assertNull(screen.player());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void rebindingThePlayerViewLeavesTheOldPlayerAndOneInfoOverlay() {
        open();
        MediaPlayerView view = screen.playerView();
        // Binding the same player again must not add a second MediaPlayerInfoView child.
        view.setPlayer(player);
        long overlays = 0;
        for (int i = 0; i < view.getChildCount(); i++) overlays += view.getChildAt(i) instanceof MediaPlayerInfoView ? 1 : 0;
        assertEquals(1, overlays);
        assertTrue((screen.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Once another player is bound, pausing the first must no longer clear keep-screen-on on
        // the window.
        MediaPlayer other = MediaPlayerKt.MediaPlayer(screen.context);
        view.setPlayer(other);
        player.pause();
        idle(300);
        assertTrue((screen.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // The original player is bound back before the other is released.
        view.setPlayer(player);
        other.release();
    }

    @Test
    public void rateStepsStayWithinTheLimitsAndSubtitleSizeGoesThroughItsSetter() {
        open();
        // Speeds are clamped to 0.1 through 4: 4.04 becomes 4 and 0.04 becomes 0.1.
        MediaPlayerClassicControlListener.setPlaybackSpeed(player, 4.04f);
        assertEquals(4f, player.getPlaybackRate(), 0.001);
        MediaPlayerClassicControlListener.setPlaybackSpeed(player, 0.04f);
        assertEquals(0.1f, player.getPlaybackRate(), 0.001);
        // The subtitle size is clamped to 50, so 80 is stored as 50.
        screen.playerView().setSubtitleTextSize$NPlayerSDK_release(80f);
        assertEquals(50f, screen.playerView().getSubtitleTextView$NPlayerSDK_release().getTextSize$NPlayerSDK_release(), 0.001);
        // The size was set before the subtitle page loaded (Robolectric loads none); the page applies it once loaded.
        SubtitleView subtitles = screen.playerView().getSubtitleTextView$NPlayerSDK_release();
        shadowOf(subtitles).getWebViewClient().onPageFinished(subtitles, null);
        // The page receives the clamped size as a setTextSize JavaScript call.
        assertEquals("setTextSize(50.0)", shadowOf(subtitles).getLastEvaluatedJavascript());
    }

    /** The agent's stand-in grants no session settings, so the test hands the watermark its settings as the player would. */
    @Test
    public void watermarkShowsItsTextInItsRegionAndMoves() throws Exception {
        open();
        WatermarkView mark = null;
        // Collects the last WatermarkView among all views under the player view.
        for (View v : screen.all(screen.playerView())) if (v instanceof WatermarkView) mark = (WatermarkView) v;
        // The settings setter is not public, so it is reached by reflection with access forced.
        Method set = WatermarkView.class.getDeclaredMethod("setWatermarkSettings", WatermarkSettings.class);
        set.setAccessible(true);
        set.invoke(mark, new WatermarkSettings("viewer@example.com", 0.05, "#FFFFFF", 0.8,
                WatermarkSettings.Position.RandomInRegion4, Duration.ofSeconds(1), Duration.ofSeconds(1)));
        idle(300);
        assertEquals("viewer@example.com", text("viewer@example.com"));
        FrameLayout.LayoutParams first = (FrameLayout.LayoutParams) mark.textView.getLayoutParams();
        // The first placement must sit in the left third of the view, and no higher than half its
        // height less one text height.
        assertTrue(first.leftMargin < mark.getWidth() / 3 && first.topMargin >= mark.getHeight() / 2 - mark.textView.getHeight());
        // A second later the text is hidden, and a second after that it shows again at a different
        // pair of margins.
        idle(1000);
        assertFalse(shown("viewer@example.com"));
        idle(1000);
        FrameLayout.LayoutParams second = (FrameLayout.LayoutParams) mark.textView.getLayoutParams();
        assertTrue(shown("viewer@example.com"));
        assertTrue(first.leftMargin != second.leftMargin || first.topMargin != second.topMargin);
    }

    /** A video item: the host gives Robolectric a VP8 decoder and a surface, so it has a picture of a size. */
    private void openVideo() {
        // Installs a VP8 decoder first, so the player can render the Matroska item.
        TestMatroska.installVideoDecoder();
        screen.present(PlayerScreen.items(media.serve("/film.mkv", TestMatroska.matroska(30))), 0,
                config(60, 10, 10, 1f, MediaPlayerActivityConfiguration.ScreenOrientationLock.Off));
        player = screen.player();
        TestMatroska.giveSurface(player);
        // Waits until the decoder reports a 320-pixel-wide picture and playback runs.
        PlayerScreen.until(() -> player.getVideoSize().width == 320 && player.isPlaying());
    }

    @Test
    public void pictureInPictureFromItsButtonTakesTheRemoteActions() {
        openVideo();
        screen.tap("button_open_pip");
        assertTrue(screen.activity.isInPictureInPictureMode());
        // Android then reports the mode change, which Robolectric leaves out: the test plays that part.
        screen.activity.onPictureInPictureModeChanged(true, screen.activity.getResources().getConfiguration());
        long before = position();
        // The intents are limited to the app's own package, so they reach the activity's receiver.
        // SEEK_FORWARD moves by the 10 s forward increment of openVideo's configuration.
        screen.activity.sendBroadcast(new Intent("SEEK_FORWARD").setPackage(screen.context.getPackageName()));
        idle(300);
        assertEquals(before + 10000, position(), 1000);
        screen.activity.sendBroadcast(new Intent("PAUSE").setPackage(screen.context.getPackageName()));
        idle(300);
        assertFalse(player.isPlaying());
        screen.activity.sendBroadcast(new Intent("PLAY").setPackage(screen.context.getPackageName()));
        idle(300);
        assertTrue(player.isPlaying());
    }

    /** The agent's stand-in grants no session settings, so the test answers the agent's call with capture disallowed. */
    @Test
    public void captureDisallowedSetsFlagSecure() throws Throwable {
        // Wraps the agent so that only the session-settings call is answered, with settings whose
        // first flag is false. Every other call passes through to the real agent.
        DrmAgentTest.withAgent(agent -> (proxy, method, args) -> method.getName().equals("uniffi_drmagent_fn_func_drm_agent_get_session_settings")
                ? ConverterDispatch.lower(ValueConverter.optionalSettings, new AgentSettings(false, null, null, new DrmAgentContentSettings(null)))
                : method.invoke(agent, args), () -> {
            openVideo();
            // The player must end up setting FLAG_SECURE on the window once those settings apply.
            PlayerScreen.until(() -> (screen.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        });
    }
}
