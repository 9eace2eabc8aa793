package j$.util.function;

import java.util.function.Function;

/** The desugared library's Function default members under the name that the app files use. */
public final class Function$_CC {
    private Function$_CC() {
    }

    public static Function $default$andThen(Function self, Function after) {
        return value -> after.apply(self.apply(value));
    }

    public static Function $default$compose(Function self, Function before) {
        return value -> self.apply(before.apply(value));
    }
}
