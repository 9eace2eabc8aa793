package com.peldavo.nplayer.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import x6.j_2;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public static final int $stable = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        j_2.f(context, "context");
        j_2.f(intent, "intent");
        // Every received intent is forwarded, with no action filtering here.
        DownloadManager.Companion.getShared().handleDownloadComplete$NPlayerSDK_release(intent);
    }
}
