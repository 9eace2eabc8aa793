/*
 * Immutable value describing one settings tab: the fragment shown as its content plus an icon and
 * a text resource id. Equality and hashing cover all three fields.
 */
package app.settings;

import util.StringHelper;

import com.peldavo.nplayer.sdk.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsTab {
    public final SettingsFragment contentView;
    public final int iconResId;
    public final int textResId;

    public SettingsTab(SettingsFragment contentView, int iconResId, int textResId) {
        // The content fragment must be non-null; hashCode calls its hashCode without a check.
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        this.contentView = contentView;
        this.iconResId = iconResId;
        this.textResId = textResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsTab)) {
            return false;
        }
        SettingsTab settingsTab = (SettingsTab) other;
        // Fragments compare with their own equals and resource ids by value, so both ids must
        // match as well.
        return Intrinsics.areEqual(this.contentView, settingsTab.contentView) && this.iconResId == settingsTab.iconResId && this.textResId == settingsTab.textResId;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31. With a fragment hash h, icon 2 and text 3,
        // it gives (h*31+2)*31+3 = 961h+65, wrapping on int overflow.
        return (this.contentView.hashCode() * 31 + this.iconResId) * 31 + this.textResId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Tab(contentView=");
        sb.append(this.contentView);
        sb.append(", iconResId=");
        sb.append(this.iconResId);
        sb.append(", textResId=");
        return StringHelper.appendIntAndChar(sb, this.textResId, ')');
    }
}
