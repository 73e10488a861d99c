/*
 * Reverse lookup by linear scan, in the map's own iteration order.
 */
package util;

import java.util.Map;

/**
 * Map工具
 */
public class MapUtils {

    /**
     * The first key whose value equals value, or null when there is none.
     */
    public static Object findKeyByValue(Map<?, ?> map, Object value) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // value must not be null, since equals is called on it; null map values never match.
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}
