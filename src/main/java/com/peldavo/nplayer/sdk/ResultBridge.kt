package com.peldavo.nplayer.sdk

/**
 * kotlin.Result for the Java callbacks, which get it boxed: its own unbox-impl, getOrNull-impl and
 * exceptionOrNull-impl carry names that Java source can't call.
 */
object ResultBridge {
    /**
     * Anything other than a boxed Result, null included, fails the cast. A failed Result gives
     * null here.
     */
    @JvmStatic
    fun getOrNull(result: Any?): Any? = (result as Result<*>).getOrNull()

    /**
     * A successful Result gives null here.
     */
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()

    /** box-impl: a suspend function's raw Result value, boxed as its continuation returns it. */
    @JvmStatic
    fun box(value: Any?): Any? = Result.success(value)
}
