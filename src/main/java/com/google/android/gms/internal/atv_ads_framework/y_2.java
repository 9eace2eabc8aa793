/*
 * Abstract base with a protected int and an abstract int-valued method taking k0_2.
 */
package com.google.android.gms.internal.atv_ads_framework;

public abstract class y_2 {
    protected int zza;

    public abstract int a(k0_2 value);
}
