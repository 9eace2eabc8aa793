package com.peldavo.nplayer.sdk;

import android.net.Uri;

public final class BookmarkCachingCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $callback;
    public final DrmAgent $this_variant;
    public final Uri $uri;

    public BookmarkCachingCallback(kotlin.jvm.functions.Function1 callback, DrmAgent drmAgent, Uri uri) {
        super(1);
        this.$callback = callback;
        this.$this_variant = drmAgent;
        this.$uri = uri;
    }

    // Caches a successfully loaded bookmark, then forwards the result unchanged.
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A failure result has no value; only a success value is cached.
        Object result = ResultBridge.getOrNull(obj);
        Bookmark bookmark = (Bookmark) (result instanceof kotlin.Result.Failure ? null : result);
        if (bookmark != null) {
            DrmAgent drmAgent = this.$this_variant;
            Uri uri = this.$uri;
            // The cache is keyed by uri, so a later load for the same uri replaces the entry.
            drmAgent.getLoadedBookmarks$NPlayerSDK_release().put(uri, bookmark);
        }
        // The callback receives the original result, failure included.
        this.$callback.invoke(obj);
        return kotlin.Unit.INSTANCE;
    }
}
