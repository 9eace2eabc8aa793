/*
 * Wraps a DefaultDataSource so each request is opened at a rewritten URI, while reads, close,
 * getUri and transfer listeners pass straight to it; response headers are always reported as an
 * empty map.
 */
package com.peldavo.nplayer.sdk;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.TransferListener;

public final class DrmAwareDataSource implements DataSource {
    public final DataSource upstream;

    public DrmAwareDataSource(DefaultDataSource delegate) {
        this.upstream = delegate;
    }

    @Override
    public final void addTransferListener(TransferListener p0) {
        this.upstream.addTransferListener(p0);
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        Uri sourceUri = dataSpec.uri;
        // A non-null session URI from DrmAgentKt wins; only when it is null is the URI rebuilt
        // with getWithAccessToken, and withUri keeps the rest of the DataSpec, such as position
        // and length.
        Uri uri = DrmAgentKt.getSessionUri(sourceUri);
        if (uri == null) {
            uri = DrmAgentKt.getWithAccessToken(sourceUri);
        }
        return this.upstream.open(dataSpec.withUri(uri));
    }

    @Override
    public final int read(byte[] p0, int p1, int p2) throws IOException {
        return this.upstream.read(p0, p1, p2);
    }
}
