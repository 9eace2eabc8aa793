/*
 * Kotlin zero-argument function that fetches a view from a settings child fragment each time it is
 * invoked, with the variant set at construction deciding which view. Variant 0 returns the view
 * found by findBackButton, and any other value returns the TextView found by findTitleView. A
 * lookup that finds nothing throws IllegalArgumentException.
 */
package app.settings;

import android.view.View;
import android.widget.TextView;

import com.peldavo.nplayer.sdk.settings.SettingsChildFragment;
import com.peldavo.nplayer.sdk.settings.SettingsFragmentKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsViewProvider extends Lambda implements Function0 {
    public final int variant;
    public final SettingsChildFragment fragment;

    public SettingsViewProvider(SettingsChildFragment fragment, int variant) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 looks up the container view, any other variant the text view
        switch (this.variant) {
            case 0:
                // requireView throws IllegalStateException when the fragment has no view yet or
                // any more, so invoke must run while the view exists.
                View view = this.fragment.requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView(...)");
                View view2 = SettingsFragmentKt.findBackButton(view);
                if (view2 != null) {
                    return view2;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            default:
                View view3 = this.fragment.requireView();
                Intrinsics.checkNotNullExpressionValue(view3, "requireView(...)");
                TextView textView = SettingsFragmentKt.findTitleView(view3);
                if (textView != null) {
                    return textView;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
        }
    }
}
