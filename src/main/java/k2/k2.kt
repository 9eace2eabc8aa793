// Media3 text classes under the names that the decompiled Kotlin files import.
package k2

typealias Cue = androidx.media3.common.text.Cue
typealias CueGroup = androidx.media3.common.text.CueGroup
