package E0;

import java.util.List;

/**
 * The index wrappers that LazyDsl's items(list) inlines into the caller: kind 2 is the key (none
 * given, so the list's default key by index) and kind 3 the content type (none).
 */
public final class T_2 extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final List list;

    public T_2(int kind, List list) {
        super(1);
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        // Returns null for both kinds and every index. list and kind are kept but never read.
        return null;
    }
}
