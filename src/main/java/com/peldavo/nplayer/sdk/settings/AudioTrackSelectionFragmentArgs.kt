/*
 * Turns a SettingsArgs into, and back from, the "info" entry of a Bundle or SavedStateHandle for
 * the track-selection destination. The two writers put the value under "info". The two companion
 * readers require that key to be present and non-null. Every path throws
 * UnsupportedOperationException when SettingsArgs implements neither Parcelable nor Serializable,
 * so a round trip depends on both sides agreeing on the key and on that interface.
 */
package com.peldavo.nplayer.sdk.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import androidx.navigation.NavArgs

data class AudioTrackSelectionFragmentArgs(
    val info: SettingsArgs
) : NavArgs {
    /**
     * Returns a fresh Bundle that holds only the "info" entry.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check comes first, so a type that is both Parcelable and Serializable is
        // stored as Parcelable. The check is on SettingsArgs itself, not on info's runtime class.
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
     * Fills a new SavedStateHandle in the same order and under the same key as toBundle.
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
        fun fromBundle(bundle: Bundle): AudioTrackSelectionFragmentArgs {
            // The class loader must be set before get, or app classes inside a Bundle that crossed
            // a parcel may fail to unmarshal.
            bundle.setClassLoader(AudioTrackSelectionFragmentArgs::class.java.classLoader)
            val __info : SettingsArgs?
            if (bundle.containsKey("info")) {
                if (Parcelable::class.java.isAssignableFrom(SettingsArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SettingsArgs::class.java)) {
                    // A value of another type stored under "info" makes this cast throw
                    // ClassCastException.
                    __info = bundle.get("info") as SettingsArgs?
                } else {
                    throw UnsupportedOperationException(SettingsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // For example, a Bundle that contains "info" mapped to null passes the key check
                // but is rejected here.
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return AudioTrackSelectionFragmentArgs(__info)
        }

        /**
         * Reads from a SavedStateHandle with the same missing, null and type checks as fromBundle,
         * without setting a class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AudioTrackSelectionFragmentArgs {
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
            return AudioTrackSelectionFragmentArgs(__info)
        }
    }
}
