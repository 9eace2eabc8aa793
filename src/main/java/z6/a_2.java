package z6;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Bridge: Kotlin's range and lazy functions under the obfuscated names that the decompiled Java
 * files call.
 */
public final class a_2 {
    public static IntRange A0(int from, int until) {
        return RangesKt.until(from, until);
    }

    public static <T> Lazy<T> k0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
