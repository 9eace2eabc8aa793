/*
 * Subtitle decoder factory that wraps Media3's default factory but reports WebVTT and SubRip as
 * unsupported.
 */
package com.peldavo.nplayer.sdk;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class CustomSubtitleDecoderFactory implements androidx.media3.exoplayer.text.SubtitleDecoderFactory {
    public static final int $stable = 0;

    @Override
    public SubtitleDecoder createDecoder(Format format) {
        Intrinsics.checkNotNullParameter(format, "format");
        // No format filtering happens here, so a caller that skips supportsFormat still gets the
        // default decoder for either excluded type.
        return androidx.media3.exoplayer.text.SubtitleDecoderFactory.DEFAULT.createDecoder(format);
    }

    /**
     * WebVTT and SubRip are declined here. Every other format follows SubtitleDecoderFactory.DEFAULT.
     */
    @Override
    public boolean supportsFormat(Format format) {
        Intrinsics.checkNotNullParameter(format, "format");
        String str = format.sampleMimeType;
        // areEqual accepts null, so a format without a sample MIME type is left to the default
        // factory.
        if (Intrinsics.areEqual(str, "text/vtt") || Intrinsics.areEqual(str, "application/x-subrip")) {
            return false;
        }
        return androidx.media3.exoplayer.text.SubtitleDecoderFactory.DEFAULT.supportsFormat(format);
    }
}
