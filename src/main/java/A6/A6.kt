// kotlin.random (A6) under the names that the project's files call.
package A6

object Random {
    /**
     * Exposes the shared default generator as a Java field. No new instance is created.
     */
    @JvmField val Default: kotlin.random.Random.Default = kotlin.random.Random.Default
}
