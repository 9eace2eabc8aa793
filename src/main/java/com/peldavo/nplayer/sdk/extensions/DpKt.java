package com.peldavo.nplayer.sdk.extensions;

import android.content.res.Resources;

public final class DpKt {
    public static final int getToPx_0680j_4(float f) {
        // Converts dp to px using the system display density and truncates, e.g. 10dp at density
        // 2.75 gives 27.
        return (int) (f * Resources.getSystem().getDisplayMetrics().density);
    }
}
