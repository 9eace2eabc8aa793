package d7;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** kotlin.enums.EnumEntriesKt under the obfuscated name that the app files use. */
public final class d_2 {
    private d_2() {
    }

    public static <E extends Enum<E>> EnumEntries<E> D(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
