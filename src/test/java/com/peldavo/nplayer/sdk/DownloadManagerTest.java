/*
 * Robolectric tests of DownloadManager with HostDownloadManager installed as a shadow. The manager
 * hands each started item to it as a request, and the tests finish or fail those requests by id,
 * then check item statuses, destination files and listener events. restart clears the static
 * sharedInstance and creates a manager over the same context, so stored items come back, and it
 * attaches a listener that records events into heard. Media serves the bodies the items point to
 * and is closed after pauseAll has stopped the transfers.
 */
package com.peldavo.nplayer.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostDownloadManager.class)
public class DownloadManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One entry per add, status change or removal, in the order the listener hears them; progress
     * updates are left out.
     */
    private final List<String> heard = new ArrayList<>();
    private Media media;
    private DownloadManager manager;

    @Before
    public void start() throws Exception {
        media = new Media();
        // reasons is static on HostDownloadManager, so entries from an earlier test are cleared.
        HostDownloadManager.reasons.clear();
        DrmAgent.Companion.create(context);
        manager = restart();
    }

    @After
    public void stop() {
        manager.pauseAll();
        media.close();
    }

    private DownloadManager restart() {
        // Without clearing the static field, the test would not get a freshly created manager.
        ReflectionHelpers.setStaticField(DownloadManager.class, "sharedInstance", null);
        DownloadManager created = DownloadManager.Companion.create$NPlayerSDK_release(context);
        created.addListener(new DownloadManager.Listener() {
            public void onItemAdded(DownloadItem item) { heard.add("added " + item.getDisplayPath()); }
            public void onProgressUpdated(DownloadItem item) { }
            public void onStatusChanged(DownloadItem item) { heard.add(item.getDisplayPath() + " " + item.getStatus()); }
            public void onItemRemoved(DownloadItem item) { heard.add("removed " + item.getDisplayPath()); }
        });
        return created;
    }

    private UUID add(String name) {
        // media.text(path, body) gives the address that serves body. For a.wav the body is
        // "a.wav", 5 bytes, which the completion test checks at the destination. true lets the
        // transfer use cellular data.
        Uri from = Uri.parse(media.text("/" + name, name));
        return manager.add(from, Uri.fromFile(new File(context.getFilesDir(), "media/" + name)), true);
    }

    private DownloadItem item(UUID id) {
        return manager.getItems().stream().filter(it -> it.getId().equals(id)).findFirst().orElse(null);
    }

    /**
     * Finds the host request whose destination path ends with the item's display path. orElseThrow
     * fails the test if the item has no request, for example while it is still pending.
     */
    private long taskOf(UUID id) {
        return HostDownloadManager.requests().entrySet().stream()
                .filter(e -> HostDownloadManager.shadow(e.getKey()).getDestination().getPath().endsWith(item(id).getDisplayPath()))
                .findFirst().orElseThrow().getKey();
    }

    /**
     * Polls up to 200 times, 25 ms apart (about five seconds), then asserts so that a timeout
     * fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void atMostThreeDownloadAtOnceAndListenersHearEachChange() {
        UUID a = add("a.wav"), b = add("b.wav");
        UUID c = add("c.wav"), d = add("d.wav");
        // Four adds and three slots: a, b and c download and d waits as Pending.
        assertEquals(3, manager.getItemsByStatus(DownloadItem.Status.Downloading).size());
        assertEquals(List.of(d), manager.getItemsByStatus(DownloadItem.Status.Pending).stream().map(DownloadItem::getId).collect(Collectors.toList()));
        // d is heard as added but gets no status change while it waits.
        assertEquals(List.of("added a.wav", "a.wav Downloading", "added b.wav", "b.wav Downloading", "added c.wav",
                "c.wav Downloading", "added d.wav"), heard);
        assertEquals(3, HostDownloadManager.requests().size());
        // Pausing one frees its slot for the waiting one.
        manager.pause(a);
        // The freed slot goes to d at once, without any waiting.
        assertEquals(DownloadItem.Status.Downloading, item(d).getStatus());
    }

    @Test
    public void finishedFileMovesToItsDestinationAndTheNextOneStarts() throws Exception {
        UUID a = add("a.wav");
        UUID b = add("b.wav");
        add("c.wav");
        UUID d = add("d.wav");
        // Completing a's request triggers the copy of its 5 bytes to media/a.wav and starts d in
        // the freed slot; await covers both because they do not happen at once.
        HostDownloadManager.complete(context, taskOf(a));
        File destination = new File(context.getFilesDir(), "media/a.wav");
        await(() -> item(a).getStatus() == DownloadItem.Status.Completed && item(d).getStatus() == DownloadItem.Status.Downloading
                && destination.length() == 5);
        assertEquals("a.wav", new String(Files.readAllBytes(destination.toPath())));

        // A file already at the destination: the copy fails, and so does the item.
        Files.write(new File(context.getFilesDir(), "media/b.wav").toPath(), new byte[0]);
        HostDownloadManager.complete(context, taskOf(b));
        await(() -> item(b).getStatus() == DownloadItem.Status.Failed);
    }

    @Test
    public void failuresCarryTheirReason() {
        UUID a = add("a.wav");
        // Failing with 1006 surfaces as FailedReason(1006) on the item.
        HostDownloadManager.fail(context, taskOf(a), 1006);
        assertEquals(new DownloadItem.FailedReason(1006), item(a).getFailedReason());

        // Builds a DRM item config encoded as URL-safe Base64 with no padding or wrapping and
        // passes it as the _ndrm_item_cfg_ query value. In this setup the add ends at once as
        // Failed with ERROR_CODE_LICENSE_NOT_FOUND.
        String config = android.util.Base64.encodeToString("{\"drm\":{\"appId\":\"app\",\"userId\":\"u\"}}".getBytes(),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
        UUID refused = manager.add(Uri.parse("http://127.0.0.1/film.mp4?_ndrm_item_cfg_=" + config),
                Uri.fromFile(new File(context.getFilesDir(), "film.mp4")), true);
        assertEquals(DownloadItem.Status.Failed, item(refused).getStatus());
        assertEquals(new DownloadItem.FailedReason(MediaPlayerException.ERROR_CODE_LICENSE_NOT_FOUND), item(refused).getFailedReason());
    }

    @Test
    public void pauseResumeAndRemove() throws Exception {
        UUID a = add("a.wav"), b = add("b.wav");
        manager.pause(a);
        assertEquals(DownloadItem.Status.Paused, item(a).getStatus());
        manager.resume(a);
        assertEquals(DownloadItem.Status.Downloading, item(a).getStatus());
        manager.pauseAll();
        // pauseAll pauses both items, and resumeAll puts both back to Downloading since two fit
        // within the three slots.
        assertEquals(2, manager.getItemsByStatus(DownloadItem.Status.Paused).size());
        manager.resumeAll();
        assertEquals(2, manager.getItemsByStatus(DownloadItem.Status.Downloading).size());

        HostDownloadManager.complete(context, taskOf(b));
        await(() -> item(b).getStatus() == DownloadItem.Status.Completed);
        // Only the completed b is dropped, leaving a.
        manager.removeCompleted();
        assertEquals(List.of(a), manager.getItems().stream().map(DownloadItem::getId).collect(Collectors.toList()));
        manager.remove(a);
        add("c.wav");
        manager.removeAll();
        assertTrue(manager.getItems().isEmpty());
        // removeAll also clears every host request, and heard records a removal for each of the
        // three items.
        assertTrue(HostDownloadManager.requests().isEmpty());
        assertTrue(heard.contains("removed a.wav") && heard.contains("removed b.wav") && heard.contains("removed c.wav"));
    }

    @Test
    public void itemsAreKeptAcrossRestartsAndTheCellularFlagReachesTheRequest() {
        // false here turns off cellular use, and the host request shows it as allowedOverMetered
        // false.
        UUID a = manager.add(Uri.parse(media.text("/a.wav", "a.wav")),
                Uri.fromFile(new File(context.getFilesDir(), "a.wav")), false);
        assertFalse(HostDownloadManager.shadow(taskOf(a)).getAllowedOverMetered());
        // After restart the item is read back from the stored database with the same id.
        manager = restart();
        assertEquals(List.of(a), manager.getItems().stream().map(DownloadItem::getId).collect(Collectors.toList()));
    }

    @Test
    public void versionOneDatabaseIsMigratedAndAllowsCellular() {
        File file = context.getDatabasePath("download.db");
        file.getParentFile().mkdirs();
        // Creates by hand a version 1 download.db with one Paused row for the manager to open at
        // restart.
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            db.execSQL("CREATE TABLE `DownloadItemEntity` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` BLOB NOT NULL, `from_url` TEXT NOT NULL, `to_url` TEXT NOT NULL, `display_path` TEXT NOT NULL, `status` TEXT NOT NULL, `task_id` INTEGER, `auth_key` TEXT, `file_size` INTEGER, `downloaded_size` INTEGER, `failedReason` INTEGER)");
            db.execSQL("CREATE UNIQUE INDEX `index_DownloadItemEntity_id` ON `DownloadItemEntity` (`id`)");
            db.execSQL("INSERT INTO DownloadItemEntity (id, from_url, to_url, display_path, status) VALUES (?, ?, ?, ?, ?)",
                    new Object[] {new byte[16], media.text("/old.wav", "old.wav"),
                        Uri.fromFile(new File(context.getFilesDir(), "old.wav")).toString(), "old.wav", "Paused"});
            // The version number is what restart sees when it opens this database.
            db.setVersion(1);
        }
        manager = restart();
        // The hand-written row survives migration with its id.
        assertEquals(new UUID(0, 0), manager.getItems().get(0).getId());
        manager.resumeAll();
        // After resumeAll, the migrated row's request is allowed over metered networks.
        assertTrue(HostDownloadManager.shadow(taskOf(new UUID(0, 0))).getAllowedOverMetered());
    }
}
