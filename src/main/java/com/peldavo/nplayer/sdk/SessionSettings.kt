/*
 * Per-session options: onLoadedData reads the content's last played time and the callback
 * interval.
 */
package com.peldavo.nplayer.sdk

internal data class SessionSettings(
    val captureAllowed: Boolean,
    val watermark: WatermarkSettings?,
    val callback: CallbackSettings?,
    val content: ContentSettings
)
