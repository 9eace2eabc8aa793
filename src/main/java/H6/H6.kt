// kotlin (H6) under the obfuscated names that the decompiled files throw.
package H6

class r_2 : NoWhenBranchMatchedException()
