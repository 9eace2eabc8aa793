package com.google.android.gms.internal.atv_ads_framework;

/**
 * Whether direct memory access is at hand for byte arrays (d) and byte buffers (e); this copy
 * only has the safe UTF-8 processor, so neither is used.
 */
public final class w0_2 {
    /**
     * Both flags are constant false, so any branch guarded by them never runs.
     */
    public static final boolean d = false;
    public static final boolean e = false;
}
