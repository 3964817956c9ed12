/*
 * Tests NorroViaReflecter.invokeMethod, which takes a class name, a method name, an instance,
 * parameter types and arguments. With ULStatisticsConfig as the target, it returns the method's
 * result and reaches a private setter. It returns null instead of throwing when the class or
 * method is missing or the call itself throws.
 */
package cn.norrovia.reflecter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import cn.norrovia.statistics.ULStatisticsConfig;

public class NorroViaReflecterTest {
    private static final String CONFIG = "cn.norrovia.statistics.ULStatisticsConfig";

    @Test
    public void invokeMethodCallsAMethodOfAClassNamedByString() {
        ULStatisticsConfig config = new ULStatisticsConfig.Builder().appId("game").build();

        // An empty types array selects the no-argument getter on the config built with appId
        // "game".
        assertEquals("game", NorroViaReflecter.invokeMethod(CONFIG, "getAppId", config, new Class<?>[0], new Object[0]));
    }

    @Test
    public void invokeMethodReachesAPrivateMethod() {
        ULStatisticsConfig config = new ULStatisticsConfig.Builder().build();

        NorroViaReflecter.invokeMethod(CONFIG, "setUserId", config, new Class<?>[] { String.class },
                new Object[] { "player" });

        assertEquals("player", config.getUserId());
    }

    @Test
    public void invokeMethodReturnsNullWhenTheCallFails() {
        Class<?>[] types = { ULStatisticsConfig.class, String.class };
        Object[] values = { null, "game" };

        assertNull(NorroViaReflecter.invokeMethod("cn.norrovia.statistics.Missing", "applyAppId", null, types, values));
        assertNull(NorroViaReflecter.invokeMethod(CONFIG, "applyMissing", null, types, values));
        // applyAppId throws a NullPointerException on a null instance.
        assertNull(NorroViaReflecter.invokeMethod(CONFIG, "applyAppId", null, types, values));
    }
}
