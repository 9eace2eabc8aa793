/*
 * Static helpers around the platform download service. They format sizes through the SDK's shared
 * DownloadManager, read a download's status by id, pause or resume a download by writing a control
 * value into its row in the downloads content provider, and remove every download the manager
 * lists. Both cursor-reading methods close their cursor on the normal path and on the failing
 * path.
 */
package com.peldavo.nplayer.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import java.util.ArrayList;

public final class DownloadManagerKt {
    /**
     * Column written by pauseDownload and resumeDownload; its value is one of the two constants
     * below.
     */
    public static final String Downloads_COLUMN_CONTROL = "control";
    public static final int Downloads_CONTROL_RUN = 0;
    public static final int Downloads_CONTROL_PAUSED = 1;

    public static final String formatFileSize(long size) {
        return DownloadManager.Companion.getShared().formatFileSize$NPlayerSDK_release(size);
    }

    /**
     * Returns null when no download has this id; otherwise the COLUMN_STATUS integer of the first
     * matching row.
     */
    public static final Integer getStatus(android.app.DownloadManager manager, long id) {
        Cursor cursor = manager.query(new android.app.DownloadManager.Query().setFilterById(id));
        Integer status = null;
        try {
            if (cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
            }
        } catch (Throwable e) {
            // close the cursor, keeping the original failure
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);
        return status;
    }

    public static final void pauseDownload(Context context, long id) {
        ContentValues values = new ContentValues();
        values.put(Downloads_COLUMN_CONTROL, Downloads_CONTROL_PAUSED);
        // The download id is appended to the URI so only that download's row is targeted; the row
        // count returned by update is ignored.
        context.getContentResolver().update(Uri.parse("content://downloads/my_downloads/" + id), values, null, null);
    }

    public static final void reset(android.app.DownloadManager manager) {
        // A Query with no filter matches every download this manager lists, so all of their ids
        // are collected and then removed in one call.
        Cursor cursor = manager.query(new android.app.DownloadManager.Query());
        ArrayList<Long> ids = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_ID)));
            }
        } catch (Throwable e) {
            // close the cursor, keeping the original failure
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);
        // remove is called only when at least one id was found.
        if (!ids.isEmpty()) {
            manager.remove(CollectionsKt.toLongArray(ids));
        }
    }

    public static final void resumeDownload(Context context, long id) {
        ContentValues values = new ContentValues();
        values.put(Downloads_COLUMN_CONTROL, Downloads_CONTROL_RUN);
        context.getContentResolver().update(Uri.parse("content://downloads/my_downloads/" + id), values, null, null);
    }
}
