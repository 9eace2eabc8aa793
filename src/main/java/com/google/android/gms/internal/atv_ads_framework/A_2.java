package com.google.android.gms.internal.atv_ads_framework;

/**
 * Read only when direct memory access is at hand (see w0_2).
 */
public final class A_2 {
    /**
     * A compile-time constant zero, so reading code gets the value inlined.
     */
    public static final int a = 0;
}
