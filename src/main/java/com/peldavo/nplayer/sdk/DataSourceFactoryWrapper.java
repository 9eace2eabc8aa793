package com.peldavo.nplayer.sdk;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/**
 * Factory whose every data source is wrapped in DrmAwareDataSource, so each request goes to the
 * DRM session's uri or carries the access token.
 */
public final class DataSourceFactoryWrapper implements DataSource.Factory {
    public final DefaultDataSource.Factory delegate;

    public DataSourceFactoryWrapper(DefaultDataSource.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public DataSource createDataSource() {
        // A fresh inner source is created and wrapped on each call, so no two wrappers share an
        // inner source.
        return new DrmAwareDataSource(delegate.createDataSource());
    }
}
