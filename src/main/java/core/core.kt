// Bridges: kotlin.Unit under the name that the app files use.
package core

object Unit {
    @JvmField val INSTANCE = kotlin.Unit
}
