// Bridge: SavedStateHandle's members under the obfuscated names that the args classes call.
package com.peldavo.nplayer.sdk.settings

import androidx.lifecycle.SavedStateHandle

/**
 * Value comes before key here, the reverse of SavedStateHandle.set.
 */
internal fun <T> SavedStateHandle.d(value: T, key: String) = set(key, value)

/**
 * Unchecked: a stored value of another type fails only where it is used.
 */
internal fun <T> SavedStateHandle.c(key: String): T? = get<T>(key)
