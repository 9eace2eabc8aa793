package j$.util;

import java.util.Map;
import java.util.function.Function;

/** The desugared library's Map default members under the name that the app files use. */
public final class Map$_EL {
    private Map$_EL() {
    }

    public static Object computeIfAbsent(Map map, Object key, Function mapping) {
        return map.computeIfAbsent(key, mapping);
    }
}
