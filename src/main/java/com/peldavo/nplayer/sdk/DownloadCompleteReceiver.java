/*
 * Rejects a null context or intent, then passes each received intent to the shared
 * DownloadManager's handleDownloadComplete; the receiver keeps no state.
 */
package com.peldavo.nplayer.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public static final int $stable = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        DownloadManager.Companion.getShared().handleDownloadComplete$NPlayerSDK_release(intent);
    }
}
