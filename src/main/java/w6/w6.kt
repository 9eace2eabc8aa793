// kotlin.jvm.functions (w6) under the obfuscated names that the decompiled files implement.
package w6

interface a_2 : () -> Any?
interface c_2 : (Any?) -> Any?
interface e_2 : (Any?, Any?) -> Any?
interface Function0 : a_2
