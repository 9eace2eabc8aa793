/*
 * Context extensions that set up and reach the SDK's playback. startMediaPlayerService checks and
 * stores the app id and environment in the "nplayer.drm.agent" preferences, which getAppId and
 * getEnv read back, then creates the DRM agent, playback info repository and download manager
 * before starting MediaPlaybackService. getMediaPlayer connects a MediaController to that service
 * asynchronously and hands the block a wrapped player. Every presentMediaPlayer overload ends in
 * one method that packs the media items into bundles and launches MediaPlayerActivity with a
 * checked start index.
 */
package com.peldavo.nplayer.sdk.extensions;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.peldavo.nplayer.sdk.DownloadManager;
import com.peldavo.nplayer.sdk.DrmAgent;
import com.peldavo.nplayer.sdk.MediaPlaybackService;
import com.peldavo.nplayer.sdk.MediaPlayerActivity;
import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;
import com.peldavo.nplayer.sdk.MediaPlayerKt;
import com.peldavo.nplayer.sdk.PlaybackInfoRepository;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class ContextKt {
    /**
     * Walks the chain of ContextWrapper base contexts until an Activity turns up; returns null as
     * soon as a context is not a wrapper or a base context is null.
     */
    public static final Activity activity(Context context) {
        ContextWrapper context2;
        Intrinsics.checkNotNullParameter(context, "<this>");
        while (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                context2 = (ContextWrapper) context;
            } else {
                context2 = null;
            }
            if (context2 != null) {
                context = context2.getBaseContext();
                if (context != null) {
                    continue;
                }
            }
            return null;
        }
        return (Activity) context;
    }

    /**
     * Reads the AppId stored by startMediaPlayerService from the application's preferences,
     * falling back to a fixed default UUID string when none is stored.
     */
    public static final String getAppId(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("nplayer.drm.agent", 0);
        String uuid = new UUID(0, 0).toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        String string = sharedPreferences.getString("AppId", uuid);
        if (string != null) {
            return string;
        }
        return uuid;
    }

    /**
     * Returns the stored environment, or "prod" when startMediaPlayerService has not written one.
     */
    public static final String getEnv(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String string = context.getApplicationContext().getSharedPreferences("nplayer.drm.agent", 0).getString("Env", "prod");
        if (string != null) {
            return string;
        }
        return "prod";
    }

    /**
     * Starts connecting a MediaController to MediaPlaybackService and returns at once; the block
     * runs later, when the connection future completes.
     */
    public static final void getMediaPlayer(Context context, Function1 block) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        SessionToken sessionToken = new SessionToken(context, new ComponentName(context, MediaPlaybackService.class));
        ListenableFuture holder = new MediaController.Builder(context, sessionToken).buildAsync();
        // The direct executor runs the listener on whichever thread completes the future, so the
        // block need not run on the caller's thread.
        holder.addListener(() -> runWithController(holder, context, block), MoreExecutors.directExecutor());
    }

    public static final void presentMediaPlayer(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        presentMediaPlayer(context, MediaItem.fromUri(uri), MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration());
    }

    /**
     * Listener body for getMediaPlayer: the future is already done here, so get() returns without
     * waiting, and the connected controller is wrapped by MediaPlayerKt.MediaPlayer before the
     * block receives it.
     */
    public static final void runWithController(ListenableFuture controllerFuture, Context context, Function1 block) {
        try {
            Intrinsics.checkNotNullParameter(controllerFuture, "$controllerFuture");
            Intrinsics.checkNotNullParameter(context, "$this_getMediaPlayer");
            Intrinsics.checkNotNullParameter(block, "$block");
            // If the connection failed, get() throws and that exception goes up unchanged through
            // rethrow$.
            Object obj = controllerFuture.get();
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            block.invoke(MediaPlayerKt.MediaPlayer((Player) obj, context));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final void startMediaPlayerService(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "appId");
        // Uses the "prod" environment.
        startMediaPlayerService(context, str, "prod");
    }

    public static final void presentMediaPlayer(Context context, Uri uri, MediaPlayerActivityConfiguration mediaPlayerActivityConfiguration) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mediaPlayerActivityConfiguration, "configuration");
        presentMediaPlayer(context, MediaItem.fromUri(uri), mediaPlayerActivityConfiguration);
    }

    /**
     * Order matters: the id and environment are written before the DRM agent, playback info
     * repository, download manager and service are created.
     */
    public static final void startMediaPlayerService(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "appId");
        Intrinsics.checkNotNullParameter(str2, "env");
        // Used only as a check: a malformed app id throws IllegalArgumentException here, before
        // anything is stored or started, and the parsed UUID is discarded.
        UUID.fromString(str);
        // Any environment other than "dev" is stored as "prod", so "staging" becomes "prod".
        if (!Intrinsics.areEqual(str2, "dev")) {
            str2 = "prod";
        }
        // commit() writes synchronously, so getAppId and getEnv already return the new values when
        // the calls below run.
        context.getApplicationContext().getSharedPreferences("nplayer.drm.agent", 0).edit().putString("AppId", str).commit();
        context.getApplicationContext().getSharedPreferences("nplayer.drm.agent", 0).edit().putString("Env", str2).commit();
        DrmAgent.Companion.create(context);
        PlaybackInfoRepository.Companion.create$NPlayerSDK_release(context);
        DownloadManager.Companion.create$NPlayerSDK_release(context);
        context.startService(new Intent(context, MediaPlaybackService.class));
    }

    public static final void presentMediaPlayer(Context context, MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        presentMediaPlayer(context, CollectionsKt.listOf(mediaItem), MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration());
    }

    public static final void presentMediaPlayer(Context context, MediaItem mediaItem, MediaPlayerActivityConfiguration mediaPlayerActivityConfiguration) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        Intrinsics.checkNotNullParameter(mediaPlayerActivityConfiguration, "configuration");
        presentMediaPlayer(context, CollectionsKt.listOf(mediaItem), mediaPlayerActivityConfiguration);
    }

    public static final void presentMediaPlayer(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "uri");
        // Uri.parse accepts any string, so a malformed address only shows up once playback is
        // attempted.
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        presentMediaPlayer(context, parse, MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration());
    }

    public static final void presentMediaPlayer(Context context, String str, MediaPlayerActivityConfiguration mediaPlayerActivityConfiguration) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "uri");
        Intrinsics.checkNotNullParameter(mediaPlayerActivityConfiguration, "configuration");
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        presentMediaPlayer(context, parse, mediaPlayerActivityConfiguration);
    }

    public static final void presentMediaPlayer(Context context, Collection<MediaItem> collection) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(collection, "mediaItems");
        presentMediaPlayer(context, collection, 0, MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration());
    }

    /**
     * A startIndex outside the list is replaced by 0 in the overload this calls.
     */
    public static final void presentMediaPlayer(Context context, Collection<MediaItem> collection, int startIndex) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(collection, "mediaItems");
        presentMediaPlayer(context, collection, startIndex, MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration());
    }

    /**
     * Each item is packed with its local configuration, so its URI and playback settings travel in
     * the intent under "mediaItems", with the start index under "startIndex".
     */
    public static final void presentMediaPlayer(Context context, Collection<MediaItem> collection, int startIndex, MediaPlayerActivityConfiguration mediaPlayerActivityConfiguration) {
        int validStartIndex;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(collection, "mediaItems");
        Intrinsics.checkNotNullParameter(mediaPlayerActivityConfiguration, "configuration");
        Intent intent = new Intent(context, MediaPlayerActivity.class);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
        Iterator<MediaItem> iterator = collection.iterator();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next().toBundleIncludeLocalConfiguration());
        }
        Object[] array = arrayList.toArray(new Bundle[0]);
        // Stored as an ArrayList of Bundles, the form putParcelableArrayListExtra takes.
        intent.putParcelableArrayListExtra("mediaItems", CollectionsKt.arrayListOf((Bundle[]) Arrays.copyOf((Bundle[]) array, ((Bundle[]) array).length)));
        // For an empty collection the range is 0..-1 and contains nothing, so the index becomes 0;
        // with 3 items, a startIndex of 5 or -1 also becomes 0.
        IntRange indexRange = new IntRange(0, collection.size() - 1);
        if (!indexRange.contains(startIndex)) {
            validStartIndex = 0;
        } else {
            validStartIndex = startIndex;
        }
        intent.putExtra("startIndex", validStartIndex);
        // On API levels below 31, the player activity is kept out of the recent tasks.
        if (Build.VERSION.SDK_INT < 31) {
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }
        // Applied last, after the extras and flags above are already on the intent.
        mediaPlayerActivityConfiguration.apply(intent);
        context.startActivity(intent);
    }

    public static final void presentMediaPlayer(Context context, Collection<MediaItem> collection, MediaPlayerActivityConfiguration mediaPlayerActivityConfiguration) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(collection, "mediaItems");
        Intrinsics.checkNotNullParameter(mediaPlayerActivityConfiguration, "configuration");
        presentMediaPlayer(context, collection, 0, mediaPlayerActivityConfiguration);
    }

    public static final void presentMediaPlayer(Context context, Collection<MediaItem> collection, MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(collection, "mediaItems");
        Intrinsics.checkNotNullParameter(mediaItem, "startMediaItem");
        // indexOf gives -1 when startMediaItem is not in the collection by equals, and the method
        // it calls then starts at 0.
        presentMediaPlayer(context, collection, CollectionsKt.indexOf(collection, mediaItem), MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration());
    }

    public static final void presentMediaPlayer(Context context, Collection<MediaItem> collection, MediaItem mediaItem, MediaPlayerActivityConfiguration mediaPlayerActivityConfiguration) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(collection, "mediaItems");
        Intrinsics.checkNotNullParameter(mediaItem, "startMediaItem");
        Intrinsics.checkNotNullParameter(mediaPlayerActivityConfiguration, "configuration");
        presentMediaPlayer(context, collection, CollectionsKt.indexOf(collection, mediaItem), mediaPlayerActivityConfiguration);
    }

    /**
     * Throws the given throwable unchanged, checked or not, without declaring it; the cast is
     * unchecked, so nothing is wrapped, and the RuntimeException return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
