/*
 * Walks up the view tree from a view to reach the settings dialog's back button or title. At each
 * ancestor it searches that ancestor's whole subtree, so the match may be a sibling or cousin of
 * the starting view. It returns null once a parent is not a ViewGroup.
 */
package com.peldavo.nplayer.sdk.settings;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.peldavo.nplayer.sdk.R;

public final class SettingsFragmentKt {

    // Searches the ancestors of the given view for the settings back button.
    public static final View findBackButton(View view) {
        ViewParent parent = view.getParent();
        View parentView;
        if (parent instanceof ViewGroup) {
            parentView = (ViewGroup) parent;
        } else {
            parentView = null;
        }
        if (parentView == null) {
            return null;
        }
        View found = parentView.findViewById(R.id.settings_back_button);
        return found == null ? findBackButton(parentView) : found;
    }

    // Searches the ancestors of the given view for the settings title.
    public static final TextView findTitleView(View view) {
        ViewParent parent = view.getParent();
        View parentView;
        if (parent instanceof ViewGroup) {
            parentView = (ViewGroup) parent;
        } else {
            parentView = null;
        }
        if (parentView == null) {
            return null;
        }
        // The cast throws ClassCastException if the view found with that id is not a TextView.
        TextView found = (TextView) parentView.findViewById(R.id.settings_title);
        return found == null ? findTitleView(parentView) : found;
    }
}
