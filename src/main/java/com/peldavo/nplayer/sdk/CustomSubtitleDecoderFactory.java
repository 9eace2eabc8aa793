package com.peldavo.nplayer.sdk;

import i2.r_2;
import k3.e_2;
import x6.j_2;

public final class CustomSubtitleDecoderFactory implements H2.e_2 {
    public static final int $stable = 0;

    @Override
    public e_2 createDecoder(r_2 format) {
        j_2.f(format, "format");
        // Always delegates, including for formats that supportsFormat declines.
        return H2.e_2.O_3.createDecoder(format);
    }

    /**
     * WebVTT and SubRip are declined here. Every other format follows H2.e_2.O_3.
     */
    @Override
    public boolean supportsFormat(r_2 format) {
        j_2.f(format, "format");
        String str = format.n;
        if (j_2.a(str, "text/vtt") || j_2.a(str, "application/x-subrip")) {
            return false;
        }
        return H2.e_2.O_3.supportsFormat(format);
    }
}
