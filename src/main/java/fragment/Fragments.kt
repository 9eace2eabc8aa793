// Fragment classes under the names that the decompiled Kotlin files import.
package fragment

typealias BaseDialogFragment = androidx.fragment.app.DialogFragment
typealias Fragment = androidx.fragment.app.Fragment
typealias FragmentManager = androidx.fragment.app.FragmentManager
