/*
 * Maps the video main destination's one required argument, a SettingsArgs under the key "info", to
 * and from a Bundle or SavedStateHandle. The writers put info into a new container. The companion
 * readers rebuild the args object and throw when "info" is absent, when it holds null, or when
 * SettingsArgs is neither Parcelable nor Serializable.
 */
package com.peldavo.nplayer.sdk.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import androidx.navigation.NavArgs

data class VideoMainFragmentArgs(
    val info: SettingsArgs
) : NavArgs {
    /**
     * Creates a new Bundle with "info" as its only entry.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Because Parcelable is tested first, a SettingsArgs that is both Parcelable and
        // Serializable is written with putParcelable; the runtime class of info is not consulted.
        if (Parcelable::class.java.isAssignableFrom(SettingsArgs::class.java)) {
            result.putParcelable("info", this.info as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingsArgs::class.java)) {
            result.putSerializable("info", this.info as Serializable)
        } else {
            throw UnsupportedOperationException(SettingsArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and branch order as toBundle, with a new SavedStateHandle as the target.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SettingsArgs::class.java)) {
            result.d(this.info as Parcelable, "info")
        } else if (Serializable::class.java.isAssignableFrom(SettingsArgs::class.java)) {
            result.d(this.info as Serializable, "info")
        } else {
            throw UnsupportedOperationException(SettingsArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoMainFragmentArgs {
            // Setting the loader before get allows app classes stored in a Bundle that came
            // through a parcel to be unmarshalled.
            bundle.setClassLoader(VideoMainFragmentArgs::class.java.classLoader)
            val __info : SettingsArgs?
            if (bundle.containsKey("info")) {
                if (Parcelable::class.java.isAssignableFrom(SettingsArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SettingsArgs::class.java)) {
                    // Any other non-null type under "info" makes this cast throw
                    // ClassCastException.
                    __info = bundle.get("info") as SettingsArgs?
                } else {
                    throw UnsupportedOperationException(SettingsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // For example, a Bundle with "info" mapped to null reaches this check and throws
                // IllegalArgumentException.
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return VideoMainFragmentArgs(__info)
        }

        /**
         * Performs fromBundle's checks on a SavedStateHandle, with no class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VideoMainFragmentArgs {
            val __info : SettingsArgs?
            if (savedStateHandle.contains("info")) {
                if (Parcelable::class.java.isAssignableFrom(SettingsArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SettingsArgs::class.java)) {
                    __info = savedStateHandle.c("info")
                } else {
                    throw UnsupportedOperationException(SettingsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return VideoMainFragmentArgs(__info)
        }
    }
}
