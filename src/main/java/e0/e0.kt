package e0

/** SaveableStateRegistry under the name that LayoutNodeProvider uses. */
typealias j_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
