/*
 * Holds settings for the statistics component. A Builder gathers values on top of its own
 * defaults, and build() copies each value into a new instance through static apply methods,
 * because the instance setters are private. The getters handle unset values: null strings come
 * back as empty strings, a null SDK version comes back as SDK_VERSION, and zero or negative timer
 * values are replaced by their defaults when read. The apply methods are public, so any code
 * holding an instance can still change a field after build.
 */
package cn.norrovia.statistics;

import android.util.Log;

public class ULStatisticsConfig {
    private static final String LOG_TAG = "ULStatisticsConfig";
    /**
     * Fallback for timerLoopTime. getTimerLoopTime writes it back into the field whenever the
     * stored value is zero or negative.
     */
    public static final int DEFAULT_TIMER_LOOP_TIME = 5000;
    /**
     * Fallback for onlineTimerReportIntervalMillis, applied by its getter under the same
     * zero-or-negative rule.
     */
    public static final int DEFAULT_ONLINE_TIMER_REPORT_INTERVAL_MILLIS = 60000;
    public static final String DEFAULT_ADDRESS = "http://stats.example";
    public static final String BATCH_UPLOAD_PATH = "/batchdatauploadv8";
    public static final String THIRD_UPLOAD_PATH = "/thirddatauploadv8";
    public static final String SHARED_PREFERENCES_NAME = "statistics_shared";

    /**
     * An instance made with new rather than the Builder keeps Java defaults: null strings,
     * megadataVersion 0 and false flags. These differ from the Builder's defaults for encrypt,
     * third, megadataVersion and verifyPackageManager.
     */
    private String address;
    private String appId;
    private String channelId;
    private String copVersion;
    private int megadataVersion;
    private String sdkVersion;
    private String secret;
    private String userId;
    private boolean debug;
    private boolean blockRequest;
    private boolean encrypt;
    private boolean fastUpload;
    private boolean third;
    /**
     * These initializers matter only for instances made without the Builder, because build always
     * overwrites both fields.
     */
    private int timerLoopTime = DEFAULT_TIMER_LOOP_TIME;
    private int onlineTimerReportIntervalMillis = DEFAULT_ONLINE_TIMER_REPORT_INTERVAL_MILLIS;

    // signature
    private String validSign;
    // package name
    private String validPackageName;
    // verify package manager or no
    private boolean verifyPackageManager;

    /**
     * Each private setter is reached only through its matching static apply method.
     */
    private void setMegadataVersion(int megadataVersion) {
        this.megadataVersion = megadataVersion;
    }

    /**
     * Each apply method writes one field of the given instance; a null instance throws
     * NullPointerException.
     */
    public static void applyMegadataVersion(ULStatisticsConfig instance, int megadataVersion) {
        instance.setMegadataVersion(megadataVersion);
    }

    public static void applyAppId(ULStatisticsConfig instance, String appId) {
        instance.setAppId(appId);
    }

    public static void applyDebug(ULStatisticsConfig instance, boolean debug) {
        instance.setDebug(debug);
    }

    private void setAddress(String address) {
        this.address = address;
    }

    private void setBlockRequest(boolean blockRequest) {
        this.blockRequest = blockRequest;
    }

    private void setOnlineTimerReportIntervalMillis(int onlineTimerReportIntervalMillis) {
        this.onlineTimerReportIntervalMillis = onlineTimerReportIntervalMillis;
    }

    public static void applyTimerLoopTime(ULStatisticsConfig instance, int timerLoopTime) {
        instance.setTimerLoopTime(timerLoopTime);
    }

    private void setAppId(String appId) {
        this.appId = appId;
    }

    public static void applySdkVersion(ULStatisticsConfig instance, String sdkVersion) {
        instance.setSdkVersion(sdkVersion);
    }

    private void setDebug(boolean debug) {
        this.debug = debug;
    }

    public static void applyVerifyPackageManager(ULStatisticsConfig instance, boolean verifyPackageManager) {
        instance.setVerifyPackageManager(verifyPackageManager);
    }

    private void setTimerLoopTime(int timerLoopTime) {
        this.timerLoopTime = timerLoopTime;
    }

    public static void applyOnlineTimerReportIntervalMillis(ULStatisticsConfig instance, int onlineTimerReportIntervalMillis) {
        instance.setOnlineTimerReportIntervalMillis(onlineTimerReportIntervalMillis);
    }

    public static void applyValidSign(ULStatisticsConfig instance, String validSign) {
        instance.setValidSign(validSign);
    }

    public static void applyBlockRequest(ULStatisticsConfig instance, boolean blockRequest) {
        instance.setBlockRequest(blockRequest);
    }

    public static void applyValidPackageName(ULStatisticsConfig instance, String validPackageName) {
        instance.setValidPackageName(validPackageName);
    }

    public static void applyFastUpload(ULStatisticsConfig instance, boolean fastUpload) {
        instance.setFastUpload(fastUpload);
    }

    private void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    private void setFastUpload(boolean fastUpload) {
        this.fastUpload = fastUpload;
    }

    private void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    private void setThird(boolean third) {
        this.third = third;
    }

    public static void applySecret(ULStatisticsConfig instance, String secret) {
        instance.setSecret(secret);
    }

    public static void applyEncrypt(ULStatisticsConfig instance, boolean encrypt) {
        instance.setEncrypt(encrypt);
    }

    private void setSecret(String secret) {
        this.secret = secret;
    }

    private void setVerifyPackageManager(boolean verifyPackageManager) {
        this.verifyPackageManager = verifyPackageManager;
    }

    public static void applyUserId(ULStatisticsConfig instance, String userId) {
        instance.setUserId(userId);
    }

    public static void applyThird(ULStatisticsConfig instance, boolean third) {
        instance.setThird(third);
    }

    private void setUserId(String userId) {
        this.userId = userId;
    }

    public static void applyChannelId(ULStatisticsConfig instance, String channelId) {
        instance.setChannelId(channelId);
    }

    private void setValidPackageName(String validPackageName) {
        this.validPackageName = validPackageName;
    }

    public static void applyCopVersion(ULStatisticsConfig instance, String copVersion) {
        instance.setCopVersion(copVersion);
    }

    private void setValidSign(String validSign) {
        this.validSign = validSign;
    }

    public static void applyAddress(ULStatisticsConfig instance, String address) {
        instance.setAddress(address);
    }

    private void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    private void setCopVersion(String copVersion) {
        this.copVersion = copVersion;
    }

    /**
     * Returns an empty string, never null, when null was set. The other string getters except
     * getSdkVersion follow the same rule.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public String getChannelId() {
        return channelId == null ? "" : channelId;
    }

    public String getCopVersion() {
        return copVersion == null ? "" : copVersion;
    }

    public int getMegadataVersion() {
        return megadataVersion;
    }

    /**
     * Corrects the value and stores the correction. For example, a stored 0 or -1 becomes 60000,
     * which is kept for later reads, while a positive value such as 30000 is returned unchanged.
     */
    public int getOnlineTimerReportIntervalMillis() {
        if (onlineTimerReportIntervalMillis <= 0) {
            onlineTimerReportIntervalMillis = DEFAULT_ONLINE_TIMER_REPORT_INTERVAL_MILLIS;
        }
        return onlineTimerReportIntervalMillis;
    }

    /**
     * Unlike the other string getters, a null value falls back to ULStatisticsConstant.SDK_VERSION
     * rather than an empty string.
     */
    public String getSdkVersion() {
        return sdkVersion == null ? ULStatisticsConstant.SDK_VERSION : sdkVersion;
    }

    public String getSecret() {
        return secret == null ? "" : secret;
    }

    /**
     * Applies the same correction as the online interval: a stored 0 becomes 5000 and stays 5000
     * afterwards.
     */
    public int getTimerLoopTime() {
        if (timerLoopTime <= 0) {
            timerLoopTime = DEFAULT_TIMER_LOOP_TIME;
        }
        return timerLoopTime;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getValidPackageName() {
        return validPackageName == null ? "" : validPackageName;
    }

    public String getValidSign() {
        return validSign == null ? "" : validSign;
    }

    public boolean isBlockRequest() {
        return blockRequest;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public boolean isFastUpload() {
        return fastUpload;
    }

    public boolean isThird() {
        return third;
    }

    public boolean isVerifyPackageManager() {
        return verifyPackageManager;
    }

    /**
     * Collects settings before build. By default it turns on encrypt, third and
     * verifyPackageManager and sets megadataVersion to 8. No setter checks its input, so nulls and
     * non-positive numbers are corrected only by the built config's getters.
     */
    public static class Builder {

        private boolean debug = false;
        private String appId = "";
        private String secret = "";
        private String userId = "";
        private boolean fastUpload = false;
        private boolean encrypt = true;
        private String channelId = "";
        private String copVersion = "";
        private boolean third = true;
        private String address = "";
        /**
         * The Builder's default is 8, while an instance made with new starts at 0.
         */
        private int megadataVersion = 8;
        private String sdkVersion = ULStatisticsConstant.SDK_VERSION;
        private int timerLoopTime = DEFAULT_TIMER_LOOP_TIME;
        private int onlineTimerReportIntervalMillis = DEFAULT_ONLINE_TIMER_REPORT_INTERVAL_MILLIS;
        // valid signature
        private String validSign = "";
        // valid package name
        private String validPackageName = "";
        private boolean verifyPackageManager = true;

        private boolean blockRequest = false;

        public Builder() {
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder blockRequest(boolean blockRequest) {
            this.blockRequest = blockRequest;
            return this;
        }

        /**
         * Makes a new instance on every call and copies all eighteen fields. One Builder can
         * therefore produce several independent configs, and later Builder changes do not affect
         * configs already built.
         */
        public ULStatisticsConfig build() {
            ULStatisticsConfig instance = new ULStatisticsConfig();
            ULStatisticsConfig.applyDebug(instance, this.debug);
            ULStatisticsConfig.applyAppId(instance, this.appId);
            ULStatisticsConfig.applySecret(instance, this.secret);
            ULStatisticsConfig.applyUserId(instance, this.userId);
            ULStatisticsConfig.applyFastUpload(instance, this.fastUpload);
            ULStatisticsConfig.applyEncrypt(instance, this.encrypt);
            ULStatisticsConfig.applyChannelId(instance, this.channelId);
            ULStatisticsConfig.applyCopVersion(instance, this.copVersion);
            ULStatisticsConfig.applyThird(instance, this.third);
            ULStatisticsConfig.applyAddress(instance, this.address);
            ULStatisticsConfig.applyMegadataVersion(instance, this.megadataVersion);
            ULStatisticsConfig.applySdkVersion(instance, this.sdkVersion);
            ULStatisticsConfig.applyTimerLoopTime(instance, this.timerLoopTime);
            ULStatisticsConfig.applyOnlineTimerReportIntervalMillis(instance, this.onlineTimerReportIntervalMillis);
            ULStatisticsConfig.applyValidSign(instance, this.validSign);
            ULStatisticsConfig.applyValidPackageName(instance, this.validPackageName);
            ULStatisticsConfig.applyVerifyPackageManager(instance, this.verifyPackageManager);
            ULStatisticsConfig.applyBlockRequest(instance, this.blockRequest);
            return instance;
        }

        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder copVersion(String copVersion) {
            this.copVersion = copVersion;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder encrypt(boolean encrypt) {
            this.encrypt = encrypt;
            return this;
        }

        public Builder fastUpload(boolean fastUpload) {
            this.fastUpload = fastUpload;
            return this;
        }

        public Builder megadataVersion(int megadataVersion) {
            this.megadataVersion = megadataVersion;
            return this;
        }

        /**
         * Not checked here, like timerLoopTime; a non-positive value becomes 60000 when read.
         */
        public Builder onlineTimerReportIntervalMillis(int onlineTimerReportIntervalMillis) {
            this.onlineTimerReportIntervalMillis = onlineTimerReportIntervalMillis;
            return this;
        }

        /**
         * A null passed here is kept, and getSdkVersion later turns it into SDK_VERSION.
         */
        public Builder sdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder secret(String secret) {
            this.secret = secret;
            return this;
        }

        public Builder third(boolean third) {
            // Passing true logs a warning every time, even though true is already the default;
            // passing false logs nothing.
            if (third) {
                Log.w(LOG_TAG, "third: 你手动设置为第三方接入，请确认是否为第三方接入，若是，可不设置");
            }
            this.third = third;
            return this;
        }

        /**
         * Accepts any int. A zero or negative value is stored as is and replaced by
         * DEFAULT_TIMER_LOOP_TIME only when the built config's getter reads it.
         */
        public Builder timerLoopTime(int timerLoopTime) {
            this.timerLoopTime = timerLoopTime;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder validPackageName(String validPackageName) {
            this.validPackageName = validPackageName;
            return this;
        }

        public Builder validSign(String validSign) {
            this.validSign = validSign;
            return this;
        }

        public Builder verifyPackageManager(boolean verifyPackageManager) {
            this.verifyPackageManager = verifyPackageManager;
            return this;
        }
    }
}
