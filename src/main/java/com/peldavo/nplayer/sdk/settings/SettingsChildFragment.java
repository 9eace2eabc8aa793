/*
 * Base for settings pages that share a title view and a back button, both supplied lazily by
 * SettingsViewProvider. Subclasses set title, and onResume applies it. onResume also shows the
 * back button only when the navigation back stack has a previous entry, and makes it navigate up.
 */
package com.peldavo.nplayer.sdk.settings;

import androidx.fragment.app.Fragment;

import app.settings.SettingsViewProvider;

import android.view.View;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.navigation.Navigation;

import androidx.navigation.NavController;

public class SettingsChildFragment extends Fragment {
    public String title;

    public final Lazy titleView = LazyKt.lazy(new SettingsViewProvider(this, 1));
    public final Lazy backButton = LazyKt.lazy(new SettingsViewProvider(this, 0));

    @Override
    public void onResume() {
        super.onResume();
        // Looked up from the view on each resume, so it needs the fragment's view to exist.
        NavController controller = Navigation.findNavController(requireView());
        ((View) backButton.getValue()).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackClick(controller, view);
            }
        });

        ((View) backButton.getValue()).setVisibility(controller.getPreviousBackStackEntry() != null ? View.VISIBLE : View.INVISIBLE);
        ((TextView) titleView.getValue()).setText(title);
    }
    public static final void onBackClick(NavController controller, View view) {
        // Goes up within the navigation graph, to the same entry whose presence made the button
        // visible.
        controller.navigateUp();
    }
}
