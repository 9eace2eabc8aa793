/*
 * Builds renderers as the default factory does, except that text output gets one TextRenderer
 * backed by CustomSubtitleDecoderFactory instead of the default text renderers.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;

public final class CustomTextRendererFactory extends androidx.media3.exoplayer.DefaultRenderersFactory {
    public CustomTextRendererFactory(Context context) {
        super(context);
    }

    @Override
    public void buildTextRenderers(Context context, androidx.media3.exoplayer.text.TextOutput output, Looper outputLooper, int extensionRendererMode, ArrayList out) {
        androidx.media3.exoplayer.text.TextRenderer renderer = new androidx.media3.exoplayer.text.TextRenderer(output, outputLooper, new CustomSubtitleDecoderFactory());
        // Subtitles are decoded while rendering (MediaPlaybackService turns parsing during extraction off).
        renderer.experimentalSetLegacyDecodingEnabled(true);
        out.add(renderer);
    }
}
