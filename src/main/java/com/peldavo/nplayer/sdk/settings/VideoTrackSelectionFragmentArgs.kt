/*
 * Converts the single navigation argument "info" between a typed holder and the Bundle or
 * SavedStateHandle forms that navigation passes around. toBundle and toSavedStateHandle store the
 * value under the key "info". They pick Parcelable or Serializable storage by checking at runtime
 * which interface SettingsArgs implements. fromBundle and fromSavedStateHandle read that same key
 * back, so the key string must match in all four methods. Every direction throws when SettingsArgs
 * implements neither interface, and the readers also throw when the key is absent or its value is
 * null.
 */
package com.peldavo.nplayer.sdk.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class VideoTrackSelectionFragmentArgs(
    val info: SettingsArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a SettingsArgs that implemented both interfaces would be
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SettingsArgs::class.java)) {
            result.putParcelable("info", this.info as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingsArgs::class.java)) {
            result.putSerializable("info", this.info as Serializable)
        } else {
            // The check looks only at the class and not the instance, so for a given SettingsArgs
            // every call either succeeds or throws.
            throw UnsupportedOperationException(SettingsArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SettingsArgs::class.java)) {
            // SavedStateHandle.set uses the same key and type choice as toBundle, so
            // fromSavedStateHandle can read the value back the same way.
            result.set("info", this.info as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingsArgs::class.java)) {
            result.set("info", this.info as Serializable)
        } else {
            throw UnsupportedOperationException(SettingsArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoTrackSelectionFragmentArgs {
            // Gives the bundle this app's class loader so that a parceled SettingsArgs can be
            // rebuilt when the bundle is unparceled.
            bundle.classLoader = VideoTrackSelectionFragmentArgs::class.java.classLoader
            if (bundle.containsKey("info")) {
                val info: SettingsArgs?
                if (!Parcelable::class.java.isAssignableFrom(SettingsArgs::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SettingsArgs::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SettingsArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The cast is to a nullable type, so a present key holding null gets past the cast
                // and is rejected by the explicit null check.
                info = bundle.get("info") as SettingsArgs?
                if (info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }

                return VideoTrackSelectionFragmentArgs(info)
            } else {
                // There is no default value, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoTrackSelectionFragmentArgs {
            if (savedStateHandle.contains("info")) {
                val info: SettingsArgs?
                if (!Parcelable::class.java.isAssignableFrom(SettingsArgs::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SettingsArgs::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SettingsArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Unlike fromBundle, no class loader is set here before reading.
                info = savedStateHandle.get<SettingsArgs?>("info")
                if (info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
                }

                return VideoTrackSelectionFragmentArgs(info)
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
