package app.downloads;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Mode 0 maps an item to its name; any other mode maps a string to a fresh empty list.
 */
public final class ItemNameMapper implements Function {
    public final int mode;

    public ItemNameMapper(int mode) {
        this.mode = mode;
    }

    /**
     * The switch has only a default, so every mode composes the same way.
     */
    public final Function andThen(Function function) {
        switch (this.mode) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((MediaContentItem) obj).name;
            default:
                // The input is checked only for null and otherwise ignored.
                x6.j_2.f((String) obj, "<anonymous parameter 0>");
                return new ArrayList();
        }
    }

    public final Function compose(Function function) {
        switch (this.mode) {
            default:
                return Function.super.compose(function);
        }
    }
}
