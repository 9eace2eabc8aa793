/*
 * Converts the single required navigation argument, a SettingsArgs stored under the key "info",
 * between a typed object and a Bundle or SavedStateHandle. toBundle and toSavedStateHandle write
 * it out, and the companion's fromBundle and fromSavedStateHandle read it back. The readers throw
 * if the key is missing, if it holds null, or if SettingsArgs is neither Parcelable nor
 * Serializable. Writers and readers must keep using the same "info" key.
 */
package com.peldavo.nplayer.sdk.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import androidx.navigation.NavArgs

data class AudioMainFragmentArgs(
    val info: SettingsArgs
) : NavArgs {
    /**
     * Builds a new Bundle that holds only "info", in the form fromBundle reads back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a SettingsArgs that implements both goes
        // through putParcelable. The test looks at the declared class, not at the runtime object.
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
     * Works like toBundle, with the same Parcelable-first order, but fills a new SavedStateHandle
     * under the same key.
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
        fun fromBundle(bundle: Bundle): AudioMainFragmentArgs {
            // Sets the loader before any read so that an app-defined Parcelable or Serializable
            // value can be rebuilt from a Bundle that was unparcelled with another class loader.
            bundle.setClassLoader(AudioMainFragmentArgs::class.java.classLoader)
            val __info : SettingsArgs?
            if (bundle.containsKey("info")) {
                if (Parcelable::class.java.isAssignableFrom(SettingsArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SettingsArgs::class.java)) {
                    // If "info" holds a non-null value of another type, this cast throws
                    // ClassCastException.
                    __info = bundle.get("info") as SettingsArgs?
                } else {
                    throw UnsupportedOperationException(SettingsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A Bundle that maps "info" to null ends here, because info is non-null.
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return AudioMainFragmentArgs(__info)
        }

        /**
         * Applies the same checks as fromBundle to a SavedStateHandle, but sets no class loader
         * first.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AudioMainFragmentArgs {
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
            return AudioMainFragmentArgs(__info)
        }
    }
}
