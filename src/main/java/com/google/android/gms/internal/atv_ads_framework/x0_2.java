package com.google.android.gms.internal.atv_ads_framework;

import com.peldavo.nplayer.sdk.StringUtils;

/**
 * A {@link IllegalArgumentException} derivative thrown when a character sequence contains an unpaired surrogate.
 */
public final class x0_2 extends IllegalArgumentException {
    /**
     * index is the UTF-16 position of the offending char; length is the sequence length.
     */
    public x0_2(int index, int length) {
        super(StringUtils.concat(index, length, "Unpaired surrogate at index ", " of "));
    }
}
