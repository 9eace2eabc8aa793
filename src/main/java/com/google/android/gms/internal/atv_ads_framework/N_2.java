package com.google.android.gms.internal.atv_ads_framework;

/**
 * The role that the UTF-8 validator z0_2 plays.
 */
public interface N_2 {
}
