/*
 * Holds an empty static body for each of four download events, each taking the listener and the
 * item, so calling any of them does nothing.
 */
package com.peldavo.nplayer.sdk;

public abstract class DownloadListenerDefaults {
    public static void onDownloadAdded(DownloadManager.Listener listener, DownloadItem item) {
    }

    public static void onDownloadRemoved(DownloadManager.Listener listener, DownloadItem item) {
    }

    public static void onDownloadProgressChanged(DownloadManager.Listener listener, DownloadItem item) {
    }

    public static void onDownloadStateChanged(DownloadManager.Listener listener, DownloadItem item) {
    }
}
