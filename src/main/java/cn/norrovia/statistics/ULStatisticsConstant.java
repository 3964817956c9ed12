/*
 * Shared constants for the statistics component: the SDK version string, read and write message
 * codes, event type names, guide flags, real-name status values and feedback reason codes.
 */
package cn.norrovia.statistics;

public class ULStatisticsConstant {

    /**
     * 包名、签名校验-系统服务class名
     */
    public final static String DEFAULT_PACKAGE_MANAGER_NAME = "android.content.pm.IPackageManager$Stub$Proxy";
    /**
     * 包名、签名校验-application class名
     */
    public final static String DEFAULT_APPLICATION_NAME = "cn.norrovia.base.ULApplication";
    /**
     * ULStatisticsConfig uses this both as the Builder default and as the fallback for a null
     * sdkVersion.
     */
    public static final String SDK_VERSION = "8.0.7";

    /**
     * The read and write codes overlap: READ_MSG_READ_DATA and WRITE_MSG_REWRITE_DATA are both 0,
     * so the number alone does not show which kind of message it is.
     */
    public static final int READ_MSG_READ_DATA = 0;
    public static final int WRITE_MSG_REWRITE_DATA = 0;
    public static final int WRITE_MSG_WRITE_DATA = 1;


    public static final String TYPE_NAME_COMMON_EVENT = "commonEvent";
    public static final String TYPE_NAME_LEVEL_START = "levelStart";
    public static final String TYPE_NAME_LEVEL_COMPLETE = "levelComplete";
    public static final String TYPE_NAME_COIN_CHANGE = "coinChange";
    public static final String TYPE_NAME_BUY_ACTION = "buyAction";
    public static final String TYPE_NAME_VIDEO_POINT_EVENT = "videoPointEvent";
    public static final String TYPE_NAME_ITEM_BUY = "itemBuy";

    public static final String NON_NEW_USER_GUIDE = "0";
    public static final String NEW_USER_GUIDE = "1";


    public static final String STATISTICS_REAL_NAME_STATUS_NONE = "none";
    public static final String STATISTICS_REAL_NAME_STATUS_FAIL = "fail";
    public static final String STATISTICS_REAL_NAME_STATUS_SUCCESS = "succ";
    public static final String STATISTICS_REAL_NAME_STATUS_SKIP = "skip";


    /**
     * 用户反馈 ---- 原因
     */
    public static final String FEEDBACK_TYPE_DEFAULT = "0";
    /**
     * Reason codes are grouped by leading digit into 1xx and 2xx codes, with 200 for the other 2xx
     * case and 0 as the default.
     */
    public static final String FEEDBACK_TYPE_F_GAME = "101";
    public static final String FEEDBACK_TYPE_F_CHARGE = "102";
    public static final String FEEDBACK_TYPE_F_AD = "103";
    public static final String FEEDBACK_TYPE_F_FUNCTION = "104";
    public static final String FEEDBACK_TYPE_F_REAL_NAME = "105";
    public static final String FEEDBACK_TYPE_R_CONTENT = "201";
    public static final String FEEDBACK_TYPE_R_AD = "202";
    public static final String FEEDBACK_TYPE_R_OTHER = "200";
}
