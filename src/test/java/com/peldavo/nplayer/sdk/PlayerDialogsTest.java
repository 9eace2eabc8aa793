/*
 * Robolectric tests that open the player screen's menu, playlist, bookmark and settings dialogs
 * the way a user would. Before each test a new Media and PlayerScreen are built, and both are
 * closed afterwards. Most tests hand items to the screen with present() and tap its buttons. They
 * then look up each dialog fragment by its tag and compare the texts of its shown views, read
 * depth-first, with expected lists. Playback and dialogs run on the main looper, so steps wait
 * with idle or until before checking.
 */
package com.peldavo.nplayer.sdk;

import static com.peldavo.nplayer.sdk.PlayerScreen.idle;
import static com.peldavo.nplayer.sdk.PlayerScreen.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.lifecycle.SavedStateHandle;
import com.google.android.material.tabs.TabLayout;
import com.peldavo.nplayer.sdk.dialog.BookmarkDialogFragment;
import com.peldavo.nplayer.sdk.dialog.BookmarkView;
import com.peldavo.nplayer.sdk.dialog.MenuDialogKt;
import com.peldavo.nplayer.sdk.extensions.PlayerKt;
import com.peldavo.nplayer.sdk.extensions.MediaItemKt;
import com.peldavo.nplayer.sdk.settings.AudioMainFragmentArgs;
import com.peldavo.nplayer.sdk.settings.AudioTrackSelectionFragmentArgs;
import com.peldavo.nplayer.sdk.settings.SettingsArgs;
import com.peldavo.nplayer.sdk.settings.SettingsDialogFragment;
import com.peldavo.nplayer.sdk.settings.SubtitleMainFragmentArgs;
import com.peldavo.nplayer.sdk.settings.VideoMainFragmentArgs;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The player screen's menu, playlist, bookmarks and settings dialogs, run from the start's player
 * screen (PlayerScreen) as a user opens them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PacedAudioTrack.class, qualifiers = "w640dp-h360dp-land-mdpi")
public class PlayerDialogsTest {
    /**
     * Supplies the URLs of the served test files; it is closed only after the screen in stop.
     */
    private Media media;
    private PlayerScreen screen;

    @Before
    public void start() throws Exception {
        TestMatroska.installVideoDecoder();
        media = new Media();
        screen = new PlayerScreen(media);
    }

    @After
    public void stop() {
        // The screen closes first, so its activities and playback service are destroyed while
        // media still serves them.
        screen.close();
        media.close();
    }

    private FragmentActivity activity() {
        return (FragmentActivity) screen.activity;
    }

    /**
     * Returns null when no fragment with that tag is attached, which the playlist test uses to
     * check a dismissal. The cast is unchecked, so a wrong type fails only where the caller
     * assigns the result.
     */
    private <T extends DialogFragment> T dialog(String tag) {
        @SuppressWarnings("unchecked")
        T dialog = (T) activity().getSupportFragmentManager().findFragmentByTag(tag);
        return dialog;
    }

    /** The shown views under root that the test picks, in screen order. */
    private static List<View> views(View root, Function<View, Boolean> pick) {
        List<View> found = new ArrayList<>();
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree adds
        // nothing. Each parent is added before its children, which gives screen order for the
        // linear rows these dialogs use.
        if (!root.isShown()) return found;
        if (pick.apply(root)) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), pick));
        }
        return found;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Switch extends TextView, so without this exclusion the subtitle toggle's own text would
        // turn up among the rows.
        for (View v : views(root, v -> v instanceof TextView && !(v instanceof Switch))) texts.add(((TextView) v).getText().toString());
        return texts;
    }

    private static View text(View root, String text) {
        // Takes the first shown match in depth-first order and throws IndexOutOfBoundsException
        // when none is shown. contentEquals compares characters, so styled text still matches.
        return views(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())).get(0);
    }

    private static void click(View view) {
        view.performClick();
        // Gives the click's posted work, such as fragment transactions and dismissals, 300 ms of
        // looper time before the next check.
        idle(300);
    }

    private View menuRow(String title) {
        // The click goes to the label's parent, the whole row, not to the label.
        return (View) text(dialog("MenuDialog").requireView(), title).getParent();
    }

    private void present(MediaItem... items) {
        // Always starts at the first item with the default configuration.
        screen.present(List.of(items), 0, MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration());
    }

    private MediaItem video(String path, String... subtitles) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(media.serve(path, TestMatroska.matroska(30)));
        List<MediaItem.SubtitleConfiguration> configurations = new ArrayList<>();
        for (String language : subtitles) {
            // "404" names a file that the server answers with 404, "de" a TTML file that the player decodes; the first and
            // the TTML file are flagged as the default.
            boolean ttml = language.equals("de");
            String url = language.equals("404") ? media.url("/404.vtt") : media.text("/" + language, ttml
                    ? "<tt xmlns=\"http://www.w3.org/ns/ttml\"><body><div><p begin=\"0.1s\" end=\"20s\">de</p></div></body></tt>"
                    : "WEBVTT\n\n00:00.100 --> 00:20.000\n" + language + "\n");
            configurations.add(new MediaItem.SubtitleConfiguration.Builder(Uri.parse(url)).setMimeType(ttml ? "application/ttml+xml" : "text/vtt")
                    .setLanguage(language).setSelectionFlags(configurations.isEmpty() || ttml ? C.SELECTION_FLAG_DEFAULT : 0).build());
        }
        return item.setSubtitleConfigurations(configurations).build();
    }

    private void showVideo() {
        TestMatroska.giveSurface(screen.player());
        // Waits for the decoded video size to reach 320 wide, the size the settings row later
        // reports as 320x240.
        until(() -> screen.player().getVideoSize().width == 320);
    }

    @Test
    public void menuOpensBesideItsButtonWithPlaylistAndPictureInPicture() {
        present(video("/film.mkv"));
        showVideo();
        View button = screen.find("button_menu");
        screen.tap("button_menu");

        View menu = dialog("MenuDialog").requireView();
        // A single video with a surface gets two rows. The audio items of the next test get no
        // Picture-in-picture row.
        assertEquals(List.of("Playlist", "Picture-in-picture"), texts(menu));
        WindowManager.LayoutParams at = dialog("MenuDialog").requireDialog().getWindow().getAttributes();
        Rect anchor = MenuDialogKt.getAbsoluteRect(button);
        View window = menu.getRootView();
        int screenWidth = button.getResources().getDisplayMetrics().widthPixels;
        // The window starts at the button's left edge but is pulled left to stay on screen. With a
        // 640 px wide screen, a 200 px window and a button at 600, x is min(600, 440) = 440.
        assertEquals(Math.min(anchor.left, screenWidth - window.getWidth()), at.x);
        // The window's top sits on the button's bottom, so the menu opens below it.
        assertEquals(anchor.bottom, at.y);

        click(menuRow("Picture-in-picture"));
        assertTrue(screen.activity.isInPictureInPictureMode());
    }

    @Test
    public void playlistListsTheItemsMarksTheCurrentOneAndPlaysTheTappedOne() {
        present(MediaItem.fromUri(media.wav("/first.wav", Duration.ofSeconds(20))), MediaItem.fromUri(media.wav("/second.wav", Duration.ofSeconds(20))));
        screen.tap("button_menu");
        assertEquals(List.of("Playlist"), texts(dialog("MenuDialog").requireView()));
        click(menuRow("Playlist"));

        View playlist = dialog("PlaylistDialog").requireView();
        assertEquals(List.of("Playlist", "Done", "first.wav", "second.wav"), texts(playlist));
        // The only shown ImageView is the check mark, and it shares its row with the current
        // item's label.
        List<View> checks = views(playlist, v -> v instanceof android.widget.ImageView);
        assertEquals(1, checks.size());
        assertEquals(text(playlist, "first.wav").getParent(), checks.get(0).getParent());

        // Tapping a row both switches the player to that item and dismisses the playlist.
        click((View) text(playlist, "second.wav").getParent());
        until(() -> screen.player().getCurrentMediaItemIndex() == 1);
        assertNull(dialog("PlaylistDialog"));

        // Controls made in a themed context open the menu from the activity under it.
        MediaPlayerClassicControlView controls = new MediaPlayerClassicControlView(new ContextThemeWrapper(activity(), activity().getTheme()));
        controls.setPlayer(screen.player());
        controls.showMenu(screen.find("button_menu"));
        idle(300);
        assertEquals(List.of("Playlist"), texts(dialog("MenuDialog").requireView()));
    }

    /**
     * Selects the tab, lets the page load, then returns that tab's content view. The tabs are
     * Video, Audio and Subtitle at indexes 0 to 2.
     */
    private View settingsPage(int tab) {
        SettingsDialogFragment settings = dialog("SettingsDialog");
        ((TabLayout) settings.requireView().findViewById(R.id.settings_tab_layout)).getTabAt(tab).select();
        idle(300);
        // requireView throws IllegalStateException if the page's fragment has not yet created its
        // view.
        return settings.tabs.get(tab).contentView.requireView();
    }

    private static List<String> rows(View page) {
        return texts(page);
    }

    @Test
    public void settingsListTheTracksOfEachKindSelectThemAndGoBack() {
        // The flags come out as default for en, 0 for 404, 0 for fr and default for de.
        present(video("/film.mkv", "en", "404", "fr", "de"));
        showVideo();
        // The 404 file yields no track, so three of the four configurations become tracks.
        until(() -> PlayerKt.getSubtitleTracks(screen.player()).size() >= 3);
        // The cues of the default files show once each; the 404 file is skipped and the item plays on.
        WebView cues = screen.playerView().getSubtitleTextView$NPlayerSDK_release();
        until(() -> String.valueOf(shadowOf(cues).getLastEvaluatedJavascript()).contains("en"));
        idle(500);
        // Only the two default files show cues, joined with a line break, so the French cue is
        // absent. The 500 ms idle lets the German cue join the English one.
        assertEquals("setText('en<br/>de')", shadowOf(cues).getLastEvaluatedJavascript());
        screen.tap("button_settings");

        DialogFragment settings = dialog("SettingsDialog");
        TabLayout tabs = settings.requireView().findViewById(R.id.settings_tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(List.of("Video", "Audio", "Subtitle"), titles);
        assertEquals(List.of("Track 1", "X-VND.ON2.VP8 / 320x240 / English"), rows(settingsPage(0)));

        View audio = settingsPage(1);
        assertEquals(List.of("Track 1", "RAW / 1ch / 8.0kHz / English"), rows(audio));
        // Three parents up from the label is the track row. Clicking the collapsed page expands it
        // to list every audio track.
        click((View) text(audio, "Track 1").getParent().getParent().getParent());
        assertEquals(List.of("Track 1", "RAW / 1ch / 8.0kHz / English", "Track 2", "RAW / 1ch / 8.0kHz / French"), rows(audio));
        // Picking a track selects it in the player and collapses the page back to the chosen
        // track.
        click((View) text(audio, "Track 2").getParent().getParent().getParent());
        until(() -> PlayerKt.getAudioTracks(screen.player()).get(1).isSelected());
        assertEquals(List.of("Track 2", "RAW / 1ch / 8.0kHz / French"), rows(audio));

        click((View) text(audio, "Track 2").getParent().getParent().getParent());
        // A second click expands the list again, and the back button collapses it without changing
        // the selection.
        assertEquals(4, rows(audio).size());
        click(settings.requireView().findViewById(R.id.settings_back_button));
        assertEquals(List.of("Track 2", "RAW / 1ch / 8.0kHz / French"), rows(audio));

        View subtitle = settingsPage(2);
        assertEquals(List.of("Track 1", "TTML+XML / German", "Track 2", "VTT / English", "Track 3", "VTT / French"), rows(subtitle));
        click((View) text(subtitle, "Track 3").getParent().getParent().getParent());
        until(() -> PlayerKt.getSubtitleTracks(screen.player()).get(2).isSelected());
        assertTrue(PlayerKt.getAudioTracks(screen.player()).get(1).isSelected()); // the French audio stays chosen

        Switch toggle = subtitle.findViewById(R.id.toggle_subtitle);
        assertTrue(toggle.isChecked());
        click(toggle);
        assertFalse(toggle.isChecked());
        // Turning subtitles off hides the subtitle view as INVISIBLE, not GONE, and turning them
        // on restores VISIBLE.
        assertEquals(View.INVISIBLE, screen.playerView().getSubtitleView().getVisibility());
        click(toggle);
        assertEquals(View.VISIBLE, screen.playerView().getSubtitleView().getVisibility());
    }

    @Test
    public void audioPageWithNoSelectedTrackShowsNoRow() {
        present(video("/film.mkv"));
        until(() -> PlayerKt.getAudioTracks(screen.player()).size() == 2);
        Player player = screen.player();
        // Disabling the audio track type leaves both tracks unselected, so the audio page has
        // nothing to show as chosen.
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        until(() -> !PlayerKt.getAudioTracks(player).get(0).isSelected() && !PlayerKt.getAudioTracks(player).get(1).isSelected());
        screen.tap("button_settings");

        assertEquals(List.of(), rows(settingsPage(1)));
    }

    @Test
    public void argsReadTheSavedInfoUnderItsKey() {
        SettingsArgs info = new SettingsArgs(new MediaPlayerView(screen.context));
        // Each args class must read back an equal info from the handle it wrote. An empty handle
        // lacks the key and throws IllegalArgumentException.
        assertEquals(info, AudioMainFragmentArgs.fromSavedStateHandle(new AudioMainFragmentArgs(info).toSavedStateHandle()).getInfo());
        assertEquals(info, AudioTrackSelectionFragmentArgs.fromSavedStateHandle(new AudioTrackSelectionFragmentArgs(info).toSavedStateHandle()).getInfo());
        assertEquals(info, SubtitleMainFragmentArgs.fromSavedStateHandle(new SubtitleMainFragmentArgs(info).toSavedStateHandle()).getInfo());
        assertEquals(info, VideoMainFragmentArgs.fromSavedStateHandle(new VideoMainFragmentArgs(info).toSavedStateHandle()).getInfo());
        assertThrows(IllegalArgumentException.class, () -> AudioMainFragmentArgs.fromSavedStateHandle(new SavedStateHandle()));
    }

    /** Hands the dialog the bookmarks that the agent would load for its item, as the licence allows. */
    private static void giveBookmarks(BookmarkDialogFragment dialog, Uri uri, BookmarkItem... items) throws Exception {
        // Reaches the bookmark constructor, the dialog's bookmark field and refreshBookmarks by
        // reflection. Renaming any of them makes this throw NoSuchMethodException or
        // NoSuchFieldException.
        Constructor<Bookmark> bookmark = Bookmark.class.getDeclaredConstructor(Uri.class, List.class);
        bookmark.setAccessible(true);
        Field field = BookmarkDialogFragment.class.getDeclaredField("bookmark");
        field.setAccessible(true);
        field.set(dialog, bookmark.newInstance(uri, List.of(items)));
        Method refresh = BookmarkDialogFragment.class.getDeclaredMethod("refreshBookmarks");
        refresh.setAccessible(true);
        refresh.invoke(dialog);
    }

    private static void answer(String title) {
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // A null title skips the text field, for prompts such as the removal confirmation that
        // only need the positive button.
        if (title != null) ((EditText) views(prompt.getWindow().getDecorView(), v -> v instanceof EditText).get(0)).setText(title);
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void bookmarksBehindTheLicenceListAddRenameRemoveSeekAndReportTheRefusedSave() throws Exception {
        // URL_SAFE and NO_WRAP keep the encoded configuration free of newlines and of + and /
        // characters, so it can stand as a query value.
        String configurations = Base64.encodeToString("{\"drm\":{\"appId\":\"app\",\"userId\":\"user\"}}".getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        Uri drm = Uri.parse(media.wav("/drm.wav", Duration.ofSeconds(20)) + "?_ndrm_item_cfg_=" + configurations);
        present(MediaItemKt.withDrmConfiguration(MediaItem.fromUri(drm), "app", "user"));
        screen.tap("button_menu");
        assertEquals(List.of("Playlist", "Bookmark"), texts(dialog("MenuDialog").requireView()));
        click(menuRow("Bookmark"));
        BookmarkDialogFragment dialog = dialog("BookmarkDialog");
        idle(500);
        View list = dialog.requireView();
        assertEquals(List.of("Bookmark", "Done"), texts(list));

        giveBookmarks(dialog, drm, new BookmarkItem("intro", Duration.ofSeconds(2)), new BookmarkItem(null, Duration.ofSeconds(9)));
        // A bookmark with a null title shows as Untitled, and positions show as minutes and
        // seconds, so 9 s becomes 00:09.
        assertEquals(List.of("Bookmark", "Done", "intro", "00:02", "Untitled", "00:09"), texts(list));

        // The refused item stays at its start, so a bookmark added now is at 00:00.
        click(views(list, v -> v instanceof android.widget.ImageView).get(0));
        answer("middle");
        // The new bookmark is listed first, ahead of intro at 00:02.
        assertEquals(List.of("Bookmark", "Done", "middle", "00:00", "intro", "00:02", "Untitled", "00:09"), texts(list));

        // After the insertion, index 1 is intro, renamed here to opening. Index 2 is the Untitled
        // bookmark at 00:09, removed next.
        click(((BookmarkView) views(list, v -> v instanceof BookmarkView).get(1)).editButton);
        answer("opening");
        click(((BookmarkView) views(list, v -> v instanceof BookmarkView).get(2)).removeButton);
        answer(null);
        assertEquals(List.of("Bookmark", "Done", "middle", "00:00", "opening", "00:02"), texts(list));

        click(text(list, "Done"));
        // Done tries to save the bookmarks, and the refusal is logged under the tag Bookmark
        // later, hence the wait.
        until(() -> !ShadowLog.getLogsForTag("Bookmark").isEmpty());
        ShadowLog.LogItem refusal = ShadowLog.getLogsForTag("Bookmark").get(0);
        assertTrue(refusal.msg.startsWith("Saving the bookmarks of "));
        assertTrue(refusal.throwable instanceof LicenseNotFoundException);
    }

    @Test
    public void aBookmarkRowSeeksToItsPosition() {
        Uri song = Uri.parse(media.wav("/song.wav", Duration.ofSeconds(20)));
        // Unlike the licensed item, these bookmarks are stored in the shared agent before
        // presenting, so the dialog loads them by itself.
        DrmAgent.Companion.getShared().updateBookmarkItems(song, List.of(new BookmarkItem("chorus", Duration.ofSeconds(12))));
        present(MediaItem.fromUri(song));
        // Pausing keeps the position at the seek target, so the wait can require it to be within
        // 100 ms of 12 000 ms.
        screen.player().pause();
        new BookmarkDialogFragment(screen.player()).show(activity().getSupportFragmentManager());
        idle(500);
        View list = dialog("BookmarkDialog").requireView();
        assertEquals(List.of("Bookmark", "Done", "chorus", "00:12"), texts(list));
        click(views(list, v -> v instanceof BookmarkView).get(0));
        until(() -> Math.abs(screen.player().getCurrentPosition() - 12_000) < 100);
    }
}
