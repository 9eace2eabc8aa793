// Compose UI types under the obfuscated names that the O files use.
package H0

typealias d1 = androidx.compose.ui.platform.ViewConfiguration
