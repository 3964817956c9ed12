/*
 * Checks ULStatisticsConfig and its Builder. Every value set comes back from its getter, and each
 * build() gives a config unaffected by later builder changes. Null strings read as empty, except a
 * null sdkVersion, which reads as ULStatisticsConstant.SDK_VERSION. timerLoopTime and
 * onlineTimerReportIntervalMillis fall back to class defaults when zero or below.
 */
package cn.norrovia.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ULStatisticsConfigTest {

    @Test
    public void buildGivesBackEveryValueSet() {
        // Each string and each number gets its own distinct value (3, 1000, 2000), so a getter
        // reading another field's value shows up as a mismatch.
        ULStatisticsConfig config = new ULStatisticsConfig.Builder().address("http://localhost:8080")
                .appId("app").secret("secret").userId("user").channelId("channel").copVersion("cop")
                .sdkVersion("9.1.0").validSign("sign").validPackageName("cn.norrovia.game").megadataVersion(3)
                .timerLoopTime(1000).onlineTimerReportIntervalMillis(2000).debug(true).fastUpload(true)
                .blockRequest(true).encrypt(false).third(false).verifyPackageManager(false).build();

        assertEquals("http://localhost:8080", config.getAddress());
        assertEquals("app", config.getAppId());
        assertEquals("secret", config.getSecret());
        assertEquals("user", config.getUserId());
        assertEquals("channel", config.getChannelId());
        assertEquals("cop", config.getCopVersion());
        assertEquals("9.1.0", config.getSdkVersion());
        assertEquals("sign", config.getValidSign());
        assertEquals("cn.norrovia.game", config.getValidPackageName());
        assertEquals(3, config.getMegadataVersion());
        assertEquals(1000, config.getTimerLoopTime());
        assertEquals(2000, config.getOnlineTimerReportIntervalMillis());
        assertTrue(config.isDebug());
        assertTrue(config.isFastUpload());
        assertTrue(config.isBlockRequest());
        assertFalse(config.isEncrypt());
        assertFalse(config.isThird());
        assertFalse(config.isVerifyPackageManager());
    }

    @Test
    public void configsOfOneBuilderDoNotShareLaterChanges() {
        ULStatisticsConfig.Builder builder = new ULStatisticsConfig.Builder().appId("first");
        ULStatisticsConfig first = builder.build();
        // appId is changed on the same builder after first was built, and first must still read
        // "first", so build() must not hand out state the builder later changes.
        ULStatisticsConfig second = builder.appId("second").build();

        assertEquals("first", first.getAppId());
        assertEquals("second", second.getAppId());
    }

    @Test
    public void nullStringsReadAsEmptyButANullSdkVersionReadsAsTheDefault() {
        ULStatisticsConfig config = new ULStatisticsConfig.Builder().address(null).appId(null).secret(null)
                .userId(null).channelId(null).copVersion(null).validSign(null).validPackageName(null)
                .sdkVersion(null).build();

        assertEquals("", config.getAddress());
        assertEquals("", config.getAppId());
        assertEquals("", config.getSecret());
        assertEquals("", config.getUserId());
        assertEquals("", config.getChannelId());
        assertEquals("", config.getCopVersion());
        assertEquals("", config.getValidSign());
        assertEquals("", config.getValidPackageName());
        // sdkVersion alone falls back to the library constant rather than to an empty string.
        assertEquals(ULStatisticsConstant.SDK_VERSION, config.getSdkVersion());
    }

    @Test
    public void intervalsOfZeroOrLessReadAsTheirDefaultsFromThenOn() {
        // A zero and a negative value cover both sides of the "zero or less" rule.
        ULStatisticsConfig config = new ULStatisticsConfig.Builder().timerLoopTime(0)
                .onlineTimerReportIntervalMillis(-1).build();

        // Each getter is read twice, so the fallback must give the same default on every read; for
        // example, timerLoopTime(0) reads as DEFAULT_TIMER_LOOP_TIME both times.
        for (int read = 0; read < 2; read++) {
            assertEquals(ULStatisticsConfig.DEFAULT_TIMER_LOOP_TIME, config.getTimerLoopTime());
            assertEquals(ULStatisticsConfig.DEFAULT_ONLINE_TIMER_REPORT_INTERVAL_MILLIS,
                    config.getOnlineTimerReportIntervalMillis());
        }
    }
}
