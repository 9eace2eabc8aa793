/*
 * Moves the "info" navigation argument of the subtitle main destination between a SettingsArgs
 * object and a Bundle or SavedStateHandle. toBundle and toSavedStateHandle each create a new
 * container and store info. fromBundle and fromSavedStateHandle rebuild the args and reject a
 * missing key, a null value, or a SettingsArgs type that is neither Parcelable nor Serializable.
 */
package com.peldavo.nplayer.sdk.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import androidx.navigation.NavArgs

data class SubtitleMainFragmentArgs(
    val info: SettingsArgs
) : NavArgs {
    /**
     * The Bundle returned here contains only "info" and can be passed straight to fromBundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins over Serializable when SettingsArgs implements both; the choice depends
        // on the declared type only.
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
     * Has the same branch order and key as toBundle, but writes to a new SavedStateHandle.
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
        fun fromBundle(bundle: Bundle): SubtitleMainFragmentArgs {
            // Sets this class's loader so that app-defined Parcelable or Serializable classes
            // resolve when the Bundle is read.
            bundle.setClassLoader(SubtitleMainFragmentArgs::class.java.classLoader)
            val __info : SettingsArgs?
            if (bundle.containsKey("info")) {
                if (Parcelable::class.java.isAssignableFrom(SettingsArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SettingsArgs::class.java)) {
                    // A non-null value of the wrong type under "info" throws ClassCastException
                    // here.
                    __info = bundle.get("info") as SettingsArgs?
                } else {
                    throw UnsupportedOperationException(SettingsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Rejects "info" explicitly set to null, because the info property cannot hold
                // null.
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return SubtitleMainFragmentArgs(__info)
        }

        /**
         * Same rules as fromBundle, but the source is a SavedStateHandle and no class loader is
         * set.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SubtitleMainFragmentArgs {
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
            return SubtitleMainFragmentArgs(__info)
        }
    }
}
