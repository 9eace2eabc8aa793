/*
 * Shadows DownloadManager for Robolectric. It reads the request map that ShadowDownloadManager
 * keeps in a private static field, and adds a static map of failure reasons. Tests call complete,
 * completeRunning or fail to move a request to a final status. Each of these sets the status first
 * and then calls report, which broadcasts ACTION_DOWNLOAD_COMPLETE to the app's own package. query
 * builds its rows from the same map, statuses and reasons, so the app's next query after the
 * broadcast sees the change.
 */
package com.peldavo.nplayer.sdk;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of the system download manager: it lists the recorded requests with their
 * status and failure reason, and can complete one by fetching its URL from the loopback server
 * and reporting it as the system would.
 */
@Implements(DownloadManager.class)
public class HostDownloadManager extends ShadowDownloadManager {
    /**
     * Filled only by fail; query reports reason 0 for any id missing here.
     */
    static final Map<Long, Integer> reasons = new HashMap<>();

    static Map<Long, DownloadManager.Request> requests() {
        // The map is a private static field of ShadowDownloadManager, so it is read by reflection
        // and holds the requests of every manager instance.
        return ReflectionHelpers.getStaticField(ShadowDownloadManager.class, "requestMap");
    }

    static ShadowRequest shadow(long id) {
        // The request's shadow carries the URI, destination, status and sizes that this class
        // reads and sets.
        return Shadow.extract(requests().get(id));
    }

    /** Fetches the request's URL to its destination and reports it successful. */
    static void complete(Context context, long id) throws Exception {
        ShadowRequest request = shadow(id);
        // The URL is really fetched, so this only works against a server the test runs. A 404
        // surfaces as FileNotFoundException, which completeRunning turns into a failure.
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            // REPLACE_EXISTING lets a file already at the destination be overwritten instead of
            // failing the copy.
            Files.copy(in, new File(request.getDestination().getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The status is set before report, so a query made in response to the broadcast already
        // sees success.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        report(context, id);
    }

    /**
     * Completes each transfer still running from the loopback server (one that it doesn't serve
     * fails, as HTTP 404); the host reaches no other server, so a transfer from elsewhere keeps running.
     */
    static void completeRunning(Context context) throws Exception {
        // The ids are copied because the broadcasts from complete and fail can lead the app to
        // change the map. containsKey then skips any id removed meanwhile.
        for (long id : new ArrayList<>(requests().keySet())) {
            // Status values are single bits, so the mask skips requests already successful or
            // failed. The host check leaves transfers from any host other than the loopback
            // address running.
            if (!requests().containsKey(id) || (shadow(id).getStatus() & (DownloadManager.STATUS_SUCCESSFUL | DownloadManager.STATUS_FAILED)) != 0
                    || !InetAddress.getLoopbackAddress().getHostAddress().equals(shadow(id).getUri().getHost())) continue;
            try {
                complete(context, id);
            } catch (FileNotFoundException missing) {
                fail(context, id, 404);
            }
        }
    }

    static void fail(Context context, long id, int reason) {
        shadow(id).setStatus(DownloadManager.STATUS_FAILED);
        // The reason is stored before the broadcast, so the app's query can read it straight away.
        reasons.put(id, reason);
        report(context, id);
    }

    private static void report(Context context, long id) {
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .setPackage(context.getPackageName()).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        app.downloads.ComposeScreen.idle(0);
    }

    @Implementation
    @Override
    protected synchronized Cursor query(DownloadManager.Query query) {
        // Query keeps its filters in the private fields mIds and mStatusFlags. Null in either
        // means no filter on that column.
        long[] ids = ReflectionHelpers.getField(query, "mIds");
        Integer statusFlags = ReflectionHelpers.getField(query, "mStatusFlags");
        MatrixCursor cursor = new MatrixCursor(new String[] {DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
            DownloadManager.COLUMN_REASON, DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
            DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR});
        // Iterates a copy, so changes to the request map during the loop cannot disturb it.
        for (Map.Entry<Long, DownloadManager.Request> entry : new HashMap<>(requests()).entrySet()) {
            ShadowRequest request = Shadow.extract(entry.getValue());
            long id = entry.getKey();
            boolean idMatches = ids == null || java.util.Arrays.stream(ids).anyMatch(it -> it == id);
            if (idMatches && (statusFlags == null || (statusFlags & request.getStatus()) != 0)) {
                // Values follow the column order above: id, status, reason, destination as local
                // URI, total size, bytes so far.
                cursor.addRow(new Object[] {id, request.getStatus(), reasons.getOrDefault(id, 0),
                    request.getDestination().toString(), request.getTotalSize(), request.getBytesSoFar()});
            }
        }
        return cursor;
    }
}
