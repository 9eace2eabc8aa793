/*
 * Holds a callback URL, an interval and an optional authorization string.
 */
package com.peldavo.nplayer.sdk

import java.time.Duration

data class CallbackSettings(val url: String, val interval: Duration, val authorization: String?)
