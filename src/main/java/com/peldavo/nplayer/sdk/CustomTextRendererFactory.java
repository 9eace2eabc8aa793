package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Replaces the default text renderers so subtitles go through CustomSubtitleDecoderFactory.
 */
public final class CustomTextRendererFactory extends p2.m_2 {
    public CustomTextRendererFactory(Context context) {
        super(context);
    }

    @Override
    public void buildTextRenderers(Context context, H2.f_2 output, Looper outputLooper, int extensionRendererMode, ArrayList out) {
        // Adds exactly one text renderer; the extension renderer mode is ignored.
        out.add(new H2.g_2(output, outputLooper, new CustomSubtitleDecoderFactory()));
    }
}
