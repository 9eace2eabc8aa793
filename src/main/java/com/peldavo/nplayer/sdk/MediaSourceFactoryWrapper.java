/*
 * Decorates a DefaultMediaSourceFactory so every MediaSource it builds comes back inside a
 * DrmAwareMediaSource. Supported types, the DRM session manager provider and the load error policy
 * go through to the delegate, while the CMCD, subtitle parser and subtitle extraction setters
 * return the wrapper without touching the delegate.
 */
package com.peldavo.nplayer.sdk;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.common.MediaItem;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;

public final class MediaSourceFactoryWrapper implements MediaSource.Factory {
    /**
     * Typed as the interface, though the constructor only accepts a DefaultMediaSourceFactory.
     */
    public final MediaSource.Factory delegate;

    public MediaSourceFactoryWrapper(DefaultMediaSourceFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    @Deprecated
    public MediaSource.Factory experimentalParseSubtitlesDuringExtraction(boolean experimentalParseSubtitlesDuringExtraction) {
        return this;
    }

    @Override
    public final MediaSource createMediaSource(MediaItem mediaItem) {
        // The delegate builds the real source with its own settings first; the wrapper only adds
        // the DrmAwareMediaSource layer around the result.
        MediaSource mediaSourceCreateMediaSource = this.delegate.createMediaSource(mediaItem);
        return new DrmAwareMediaSource(mediaSourceCreateMediaSource);
    }

    @Override
    public final int[] getSupportedTypes() {
        // Wrapping does not change which types are handled, so the delegate's list is returned as
        // it is.
        return this.delegate.getSupportedTypes();
    }

    public MediaSource.Factory setCmcdConfigurationFactory(CmcdConfiguration.Factory cmcdConfigurationFactory) {
        return this;
    }

    @Override
    public final MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider p0) {
        // Returns this wrapper, so chained calls after this still wrap their sources.
        this.delegate.setDrmSessionManagerProvider(p0);
        return this;
    }

    @Override
    public final MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy p0) {
        this.delegate.setLoadErrorHandlingPolicy(p0);
        return this;
    }

    @Override
    public MediaSource.Factory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return this;
    }
}
