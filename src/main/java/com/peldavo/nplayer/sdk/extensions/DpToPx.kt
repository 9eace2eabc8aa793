// The Kotlin form of DpKt's Dp-to-pixel conversion, for the Kotlin files that write `8.dp.toPx`.
@file:JvmName("DpToPx")
package com.peldavo.nplayer.sdk.extensions

import androidx.compose.ui.unit.Dp

/**
 * Passes the raw dp number, so 8.dp hands 8f to DpKt.toPx.
 */
val Dp.toPx: Int get() = DpKt.toPx(value)
