package com.peldavo.nplayer.sdk;

import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): runs the program under Robolectric. It starts the SDK and launches
 * the app's MainActivity, with the deep link of start.uri, or of start.link (streaming or
 * downloading a WAV that it serves from 127.0.0.1); with start.player it presents the media of
 * start.media (or WAV files that it writes) with ContextKt.presentMediaPlayer and the configuration
 * in start.config instead, and start.activity launches another activity. Then it prints the
 * screen, saves start.png, and replays the inputs of start.input (separated by ";"), printing the
 * screen after each; "{url}" in an input is the URL of the WAV served for the main screen. After each
 * input the host completes the downloads running from its loopback server, as the system would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PacedAudioTrack.class, HostDownloadManager.class}, qualifiers = "w640dp-h360dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        // The resources close in reverse order: the screen and its activities first, then the
        // media.
        try (Media media = new Media(); PlayerScreen screen = new PlayerScreen(media)) {
            // served stays "" on the activity and player paths, so there "{url}" is replaced by
            // nothing.
            String served = "";
            String activity = System.getProperty("start.activity", "");
            if (!activity.isEmpty()) {
                screen.launch(new Intent().setClassName(screen.context, activity));
            } else if (System.getProperty("start.player") == null) {
                served = media.wav("/first-song.wav", Duration.ofSeconds(30));
                String link = System.getProperty("start.link", "");
                // start.uri takes precedence over start.link. A link becomes the path of the deep
                // link, with the served WAV's URL encoded as its url parameter.
                String uri = System.getProperty("start.uri", link.isEmpty() ? "" : "playnplay://agent/" + link + "?url=" + Uri.encode(served));
                screen.launchApp(uri.isEmpty() ? null : Uri.parse(uri));
            } else {
                List<String> urls = new ArrayList<>();
                for (String name : System.getProperty("start.media", "").split(",")) {
                    if (name.isBlank()) continue;
                    File file = new File(name);
                    // A name that is an existing file is served with that file's bytes. Any other
                    // name only becomes a URL under its file name.
                    urls.add(file.isFile() ? media.serve("/" + file.getName(), Files.readAllBytes(file.toPath())) : media.url("/" + file.getName()));
                }
                // An empty or all-blank start.media gives two WAVs, of 30 s and 20 s.
                if (urls.isEmpty()) {
                    urls.add(media.wav("/first-song.wav", Duration.ofSeconds(30)));
                    urls.add(media.wav("/second-song.wav", Duration.ofSeconds(20)));
                }
                screen.present(PlayerScreen.items(urls.toArray(new String[0])), Integer.getInteger("start.index", 0), configuration());
            }
            String png = System.getProperty("start.png", "target/start.png");
            print("start", screen);
            screen.png(png);
            System.out.println("saved " + png);
            // Inputs are separated by ';', so an input cannot contain one. Blank inputs are
            // skipped.
            for (String step : System.getProperty("start.input", "").split(";")) {
                if (step.isBlank()) continue;
                screen.input(step.trim().replace("{url}", served));
                // Downloads finish before the screen is printed, so the output after each input
                // shows their outcome.
                HostDownloadManager.completeRunning(screen.context);
                // An input on the app's screen may start the player, and next() creates it.
                if (screen.app != null && screen.player() == null) screen.next();
                print(step.trim(), screen);
            }
        }
    }

    // The count is kept between prints so that only a toast newer than the last print is shown.
    private static int toasts;

    private static void print(String step, PlayerScreen screen) {
        System.out.println("== after " + step + " ==");
        System.out.print(screen.describe());
        if (ShadowToast.shownToastCount() > toasts) System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        toasts = ShadowToast.shownToastCount();
    }

    /** The configuration from start.config: name=value pairs separated by ",", defaults elsewhere. */
    private static MediaPlayerActivityConfiguration configuration() {
        MediaPlayerActivityConfiguration d = MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration();
        Map<String, String> c = new HashMap<>();
        // Each pair is split at its first '='. Pairs without one are ignored, and a later pair
        // overrides an earlier one with the same name.
        for (String pair : System.getProperty("start.config", "").split(",")) {
            if (pair.contains("=")) c.put(pair.substring(0, pair.indexOf('=')).trim(), pair.substring(pair.indexOf('=') + 1).trim());
        }
        // Missing names keep the defaults. Durations are whole seconds, and enum values must match
        // a constant's name exactly, or valueOf throws.
        return new MediaPlayerActivityConfiguration(
                c.containsKey("controllerShowTimeout") ? Duration.ofSeconds(Long.parseLong(c.get("controllerShowTimeout"))) : d.getControllerShowTimeout(),
                c.containsKey("seekBackwardIncrement") ? Duration.ofSeconds(Long.parseLong(c.get("seekBackwardIncrement"))) : d.getSeekBackwardIncrement(),
                c.containsKey("seekForwardIncrement") ? Duration.ofSeconds(Long.parseLong(c.get("seekForwardIncrement"))) : d.getSeekForwardIncrement(),
                c.containsKey("defaultPlaybackRate") ? Float.parseFloat(c.get("defaultPlaybackRate")) : d.getDefaultPlaybackRate(),
                c.containsKey("screenOrientationLock") ? MediaPlayerActivityConfiguration.ScreenOrientationLock.valueOf(c.get("screenOrientationLock")) : d.getScreenOrientationLock(),
                c.containsKey("allowsPictureInPicturePlayback") ? Boolean.parseBoolean(c.get("allowsPictureInPicturePlayback")) : d.getAllowsPictureInPicturePlayback(),
                c.containsKey("allowsBackgroundPlayback") ? Boolean.parseBoolean(c.get("allowsBackgroundPlayback")) : d.getAllowsBackgroundPlayback(),
                c.containsKey("allowsCellularAccess") ? Boolean.parseBoolean(c.get("allowsCellularAccess")) : d.getAllowsCellularAccess(),
                c.containsKey("subtitleDisplayPosition") ? MediaPlayerActivityConfiguration.SubtitleDisplayPosition.valueOf(c.get("subtitleDisplayPosition")) : d.getSubtitleDisplayPosition());
    }
}
