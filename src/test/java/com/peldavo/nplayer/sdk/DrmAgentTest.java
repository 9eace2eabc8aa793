/*
 * Exercises the DRM agent under Robolectric. Setup stores an app id and environment in the agent's
 * shared preferences, creates the agent and registers one item with a DRM configuration, so each
 * test can compare that protected URL with a plain one. The tests check three things: key issuing
 * and session calls are refused with LicenseNotFoundException for the registered item but work for
 * plain media; the agent's subtitle parser turns WebVTT, SubRip and SAMI bytes into tracks and
 * cues; and a bookmark edited during a slow save is written by the following save. withAgent swaps
 * the native library behind DrmCyreRio.agent for a proxy, so a test can delay chosen native calls.
 */
package com.peldavo.nplayer.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import androidx.media3.common.MediaItem;
import app.drm.codec.DrmAgentException;
import app.drm.codec.DrmCyreRio;
import app.drm.codec.Level;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uniffi.drm_agent.UniffiLib;

@RunWith(RobolectricTestRunner.class)
public class DrmAgentTest {
    /**
     * Never registered with the agent, so it is handled as media without DRM.
     */
    private final Uri plain = Uri.parse("http://127.0.0.1:8080/media/song.wav");
    /**
     * Registered in startAgent with a DRM configuration, but no licence is ever obtained for it,
     * so calls that need one are refused.
     */
    private final Uri protectedUri = Uri.parse("http://127.0.0.1:8080/media/film.mp4");
    private DrmAgent agent;

    @Before
    public void startAgent() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the app id and environment are already stored when the
        // agent is created on the next line.
        context.getSharedPreferences("nplayer.drm.agent", 0).edit()
                .putString("AppId", "app-1").putString("Env", "dev").commit();
        agent = DrmAgent.Companion.create(context);
        // create must also publish the new agent as the shared instance, and the assertion holds
        // it to that.
        assertSame(agent, DrmAgent.Companion.getShared());
        // Adding the item with the NDRM_UUID configuration is what marks protectedUri as DRM media
        // for every test below.
        agent.addMediaItem(new MediaItem.Builder().setUri(protectedUri)
                .setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(DrmAgentKt.NDRM_UUID).build()).build());
    }

    @Test
    public void plainMediaGetsNoKeyAndDrmMediaIsRefused() {
        // A URL with no DRM configuration gets null instead of a key. The registered URL throws,
        // and its error code is checked as well.
        assertNull(agent.issueAuthKey(Level.Downloading, plain));
        MediaPlayerException refusal = assertThrows(LicenseNotFoundException.class,
                () -> agent.issueAuthKey(Level.Downloading, protectedUri));
        assertEquals(MediaPlayerException.ERROR_CODE_LICENSE_NOT_FOUND, refusal.errorCode);
        // DRM media is also recognised from the URL alone, through an _ndrm_item_cfg_ query
        // parameter that holds URL-safe Base64 of JSON with a drm object.
        assertTrue(agent.isDrmMedia(Uri.parse("http://h/a.mp4?_ndrm_item_cfg_=" + android.util.Base64.encodeToString(
                "{\"drm\":{\"appId\":\"a\",\"userId\":\"u\"}}".getBytes(), android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP))));
    }

    @Test
    public void sessionCallsAreRefusedForDrmMediaOnly() throws Exception {
        // Each of these calls refuses the DRM item with the same exception type that issueAuthKey
        // throws.
        assertThrows(LicenseNotFoundException.class, () -> agent.openVideoStream(protectedUri));
        assertThrows(LicenseNotFoundException.class, () -> agent.getBookmarkItems(protectedUri));
        assertThrows(LicenseNotFoundException.class, () -> agent.getSessionSettings$NPlayerSDK_release(protectedUri));

        // For plain media the same calls work without a licence: bookmarks start empty and return
        // what was stored, settings are null, and the URL comes back unchanged.
        assertEquals(0, agent.getBookmarkItems(plain).size());
        agent.updateBookmarkItems(plain, List.of(new BookmarkItem("intro", Duration.ofMillis(1500))));
        assertEquals(List.of(new BookmarkItem("intro", Duration.ofMillis(1500))), agent.getBookmarkItems(plain));
        assertNull(agent.getSessionSettings$NPlayerSDK_release(plain));
        assertEquals(plain, agent.urlWithAccessToken(plain));
        agent.addSessionLog(plain, new SessionLog.Seeking(Duration.ofSeconds(1), Duration.ofSeconds(5)));

        // keepAliveSession reports through a callback, so each result goes into its own slot and
        // the latch lets the test wait up to 5 seconds for both.
        Object[] results = new Object[2];
        CountDownLatch done = new CountDownLatch(2);
        agent.keepAliveSession(plain, result -> { results[0] = result; done.countDown(); return Unit.INSTANCE; });
        agent.keepAliveSession(protectedUri, result -> { results[1] = result; done.countDown(); return Unit.INSTANCE; });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The callback receives a Kotlin Result, whose toString is Success(kotlin.Unit) on success
        // and names the exception on failure.
        assertEquals("Success(kotlin.Unit)", results[0].toString());
        assertTrue(results[1].toString().contains("LicenseNotFoundException"));
    }

    @Test
    public void subtitlesAreParsedByTheAgent() {
        // The first cue has the identifier "intro", timing without hours and a cue setting after
        // the end time. The second has hours and no identifier, so its id is null.
        String vtt = "WEBVTT\n\nintro\n00:01.000 --> 00:02.500 line:0\nHello\n\n00:00:03.000 --> 00:00:04.000\nWorld\n";
        List<TextTrack> tracks = PlayerAgent.shared.parseSubtitle(vtt.getBytes(StandardCharsets.UTF_8));
        // Both cues land in one track.
        assertEquals(1, tracks.size());
        assertEquals("text/vtt", tracks.get(0).getMimeType());
        assertEquals(List.of(new TextCue("intro", Duration.ofMillis(1000), Duration.ofMillis(2500), "Hello"),
                new TextCue(null, Duration.ofSeconds(3), Duration.ofSeconds(4), "World")), tracks.get(0).getCues());

        // SubRip with a leading byte order mark and CRLF line endings. The two text lines are
        // joined with "\n", and the counter "1" becomes the cue id.
        String srt = "\uFEFF1\r\n00:00:01,200 --> 00:00:02,000\r\nTwo\r\nlines\r\n\r\n2\r\n00:01:00,000 --> 00:01:01,000\r\nLater\r\n";
        TextTrack track = PlayerAgent.shared.parseSubtitle(srt.getBytes(StandardCharsets.UTF_8)).get(0);
        assertEquals("application/x-subrip", track.getMimeType());
        assertEquals(new TextCue("1", Duration.ofMillis(1200), Duration.ofSeconds(2), "Two\nlines"), track.getCues().get(0));
        // 00:01:00,000 must read as 60 seconds, so the minutes field counts.
        assertEquals(Duration.ofSeconds(60), track.getCues().get(1).getStartTime());

        // SAMI with two classes in its style block. Each class becomes a track labelled by its
        // Name, in declaration order. The English cue runs from Start=1000 to the next SYNC at
        // 2500, whose &nbsp; body ends it rather than adding a cue, and <br> becomes a newline.
        String sami = "<SAMI><HEAD><STYLE><!-- .KRCC { Name: Korean; lang: ko-KR; } .ENCC { Name: English; lang: en-US; } --></STYLE></HEAD>"
                + "<BODY><SYNC Start=1000><P Class=KRCC>\uc548\ub155<SYNC Start=1000><P Class=ENCC>Hi<br>there"
                + "<SYNC Start=2500><P Class=KRCC>&nbsp;<SYNC Start=2500><P Class=ENCC>&nbsp;</BODY></SAMI>";
        List<TextTrack> samiTracks = PlayerAgent.shared.parseSubtitle(sami.getBytes(StandardCharsets.UTF_8));
        assertEquals(List.of("Korean", "English"), samiTracks.stream().map(TextTrack::getLabel).toList());
        assertEquals("application/smil+xml", samiTracks.get(1).getMimeType());
        assertEquals(List.of(new TextCue(null, Duration.ofSeconds(1), Duration.ofMillis(2500), "Hi\nthere")), samiTracks.get(1).getCues());

        // Bytes that match none of the three formats raise DrmAgentException.
        assertThrows(DrmAgentException.class,
                () -> PlayerAgent.shared.parseSubtitle("not subtitles".getBytes(StandardCharsets.UTF_8)));
    }

    /** Runs body with the agent's native calls going through the handler that wrap makes around the real library. */
    static void withAgent(Function<Object, InvocationHandler> wrap, ThrowingRunnable body) throws Throwable {
        // The holder's private _value field is replaced by reflection, so later getValue calls on
        // DrmCyreRio.agent return the proxy.
        Field value = DrmCyreRio.agent.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        // The real library is read first, so the proxy can forward to it and the finally block can
        // put it back.
        Object lib = DrmCyreRio.agent.getValue();
        // The proxy implements only the UniffiLib interface and passes each call to the handler
        // that wrap builds around the real library.
        value.set(DrmCyreRio.agent, Proxy.newProxyInstance(UniffiLib.class.getClassLoader(), new Class<?>[] {UniffiLib.class}, wrap.apply(lib)));
        try {
            body.run();
        } finally {
            // Restoring in finally keeps a failing body from leaving the proxy in place for later
            // tests.
            value.set(DrmCyreRio.agent, lib);
        }
    }

    /** A bookmark edited while its save is being written keeps the edit for the next save. */
    @Test
    public void anEditDuringASaveIsSavedByTheNextSave() throws Throwable {
        // Only the bookmark update call is delayed, by 300 ms. Every other native call goes
        // straight to the real library.
        withAgent(lib -> (proxy, method, args) -> {
            if (method.getName().equals("uniffi_drmagent_fn_func_drm_agent_update_bookmarks")) Thread.sleep(300);
            return method.invoke(lib, args);
        }, () -> {
            // Bookmark's constructor is not accessible here, so reflection is used to build one
            // for clip with no items.
            Constructor<Bookmark> create = Bookmark.class.getDeclaredConstructor(Uri.class, List.class);
            create.setAccessible(true);
            Uri clip = Uri.parse("http://127.0.0.1:8080/media/clip.wav");
            Bookmark bookmark = create.newInstance(clip, List.of());
            BookmarkItem first = new BookmarkItem("a", Duration.ofSeconds(1)), second = new BookmarkItem("b", Duration.ofSeconds(2));
            // Timeline: the first save starts near 0 ms and is held in the native update until
            // about 300 ms. The second item is added near 100 ms, during that save, and the second
            // save near 500 ms must write both items.
            bookmark.add(first);
            bookmark.save();
            Thread.sleep(100);
            bookmark.add(second);
            Thread.sleep(400);
            bookmark.save();
            // Polls up to 40 times at 50 ms (about 2 seconds) for the save to show both items
            // before the final check.
            for (int i = 0; i < 40 && agent.getBookmarkItems(clip).size() < 2; i++) Thread.sleep(50);
            assertEquals(List.of(first, second), agent.getBookmarkItems(clip));
        });
    }
}
