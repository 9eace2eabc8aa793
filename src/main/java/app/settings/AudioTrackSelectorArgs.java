/*
 * Navigation directions for the action with id main_to_audio_track_selector, carrying one
 * SettingsArgs as its only argument. Two instances are equal, and hash alike, exactly when their
 * info values are equal.
 */
package app.settings;

import android.os.Bundle;

import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.sdk.settings.SettingsArgs;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class AudioTrackSelectorArgs implements NavDirections {
    public final SettingsArgs info;

    public AudioTrackSelectorArgs(SettingsArgs info) {
        // Rejects null so that hashCode can call info.hashCode() directly.
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioTrackSelectorArgs)) {
            return false;
        }
        AudioTrackSelectorArgs audioTrackSelectorArgs = (AudioTrackSelectorArgs) other;
        return Intrinsics.areEqual(this.info, audioTrackSelectorArgs.info);
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public int getActionId() {
        return R.id.main_to_audio_track_selector;
    }

    /**
     * The selector's arguments: the settings arguments under "info".
     */
    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // A fresh Bundle is built on each call. info is stored as a Serializable, so the
        // destination gets a deserialized copy rather than this object whenever the bundle is
        // parcelled.
        arguments.putSerializable("info", this.info);
        return arguments;
    }

    @Override
    public final String toString() {
        return "MainToAudioTrackSelector(info=" + this.info + ')';
    }
}
