package com.peldavo.nplayer.sdk;

import android.net.Uri;

public final class BookmarkCachingCallback extends x6.k_2 implements w6.c_2 {
    public final w6.c_2 $callback;
    public final DrmAgent $this_variant;
    public final Uri $uri;

    public BookmarkCachingCallback(w6.c_2 callback, DrmAgent drmAgent, Uri uri) {
        super(1);
        this.$callback = callback;
        this.$this_variant = drmAgent;
        this.$uri = uri;
    }

    // Caches a successfully loaded bookmark, then forwards the result unchanged.
    @Override // w6.c_2
    public Object invoke(Object obj) {
        // A j6.h_2 result means failure; only a success value is cached.
        Object result = ((j6.i_2) obj).a;
        Bookmark bookmark = (Bookmark) (result instanceof j6.h_2 ? null : result);
        if (bookmark != null) {
            DrmAgent drmAgent = this.$this_variant;
            Uri uri = this.$uri;
            // The cache is keyed by uri, so a later load for the same uri replaces the entry.
            DrmAgent.access$getLoadedBookmarks$p(drmAgent).put(uri, bookmark);
        }
        // The callback receives the original result, failure included.
        this.$callback.invoke(new j6.i_2(result));
        return j6.u.a;
    }
}
