/*
 * Supplies a fragment's arguments bundle to NavArgsLazy, which calls it on first access to the
 * navigation arguments. A fragment with no arguments makes that first access throw an
 * IllegalStateException naming the fragment.
 */
package com.peldavo.nplayer.sdk.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioMainArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public AudioMainArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
