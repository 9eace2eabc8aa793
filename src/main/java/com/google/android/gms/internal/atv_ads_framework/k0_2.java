package com.google.android.gms.internal.atv_ads_framework;

/**
 * The value that y_2 measures.
 */
public class k0_2 {
}
