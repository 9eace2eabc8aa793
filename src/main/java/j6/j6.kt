// kotlin (j6) under the obfuscated names that the decompiled files use.
package j6

object u {
    @JvmField val a = kotlin.Unit
}

class Unit private constructor() {
    companion object {
        @JvmField val INSTANCE = kotlin.Unit
    }
}
