/*
 * Converts dp to pixels by system display density, truncating: 10dp at density 2.625 gives 26.
 */
package com.peldavo.nplayer.sdk.extensions;

import android.content.res.Resources;

public final class DpKt {
    public static final int toPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
