// Fragment classes under the names that the decompiled Kotlin files import.
package a2

typealias FragmentActivity = androidx.fragment.app.FragmentActivity
