// The material3 members that the app's Kotlin files reach under obfuscated names.
package com.peldavo.playnplay.agent

import androidx.compose.material3.ColorScheme

/** ColorScheme.primary. */
val ColorScheme.a get() = primary
