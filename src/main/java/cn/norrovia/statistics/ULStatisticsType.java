/*
 * Integer type codes for statistics records. They are grouped as small game codes, plugin and push
 * codes from 100 up, and one separate code, 917.
 */
package cn.norrovia.statistics;

public class ULStatisticsType {
    /**
     * meta sdk
     */
    public static final int ULA_TEST = 1;
    /**
     * SDK 基本信息
     */
    public static final int ULA_GAME_BASE_INFO = 1;

    /**
     * 支付订单信息
     */
    public static final int ULA_GAME_PAY_INFO = 2;

    /**
     * 广告上报信息,包括谷歌统计信息
     */
    public static final int ULA_GAME_ADV_INFO = 3;

    /**
     * COP请求信息
     */
    public static final int ULA_GAME_COP_REQUEST = 4;

    /**
     * COIN_CHANGE请求信息
     */
    public static final int ULA_GAME_COIN_CHANGE = 5;

    /**
     * 上报游戏角色信息的接口信息
     */
    public static final int ULA_GAME_USER_EVENT = 5;

    /**
     * 游戏在线时间
     */
    public static final int ULA_GAME_USER_ONLINE_TIME = 6;

    /**
     * POINT_EVENT and COMMON_EVENT share 7, just as GAME_BASE_INFO shares 1 with ULA_TEST and
     * USER_EVENT shares 5 with COIN_CHANGE, so a code read back cannot tell these pairs apart.
     */
    public static final int ULA_GAME_POINT_EVENT = 7;
    public static final int ULA_GAME_COMMON_EVENT = 7;
    /**
     * The level, item, buy-action and video codes run from 8 to 12 in order;
     * ULA_GAME_SDK_BASE_INFO sits outside this run at 14.
     */
    public static final int ULA_GAME_LEVEL_START = 8;
    public static final int ULA_GAME_LEVEL_COMPLETE = 9;
    public static final int ULA_GAME_ITEM_BUY = 10;
    public static final int ULA_GAME_BUY_ACTION = 11;
    public static final int ULA_GAME_VIDEO_POINT_EVENT = 12;

    /**
     * droi插件请求
     */
    public static final int ULA_PLUGIN_INSTALL_REQUEST = 101;

    /**
     * droi插件安装成功上报
     */
    public static final int ULA_PLUGIN_INSTALL = 102;

    /**
     * 刷取游戏推送信息统计
     */
    public static final int ULA_GAME_PUSH = 103;

    /**
     * 统计apk文件推送信息
     */
    public static final int ULA_PLUGIN_PUSH_APK = 104;

    /**
     * 统计正常游戏安装
     */
    public static final int ULA_ULTRALISK_GAME_INSTALL = 105;
    /**
     * 统计红包兑换
     */
    public static final int ULA_GAME_EXCHANGE_GIFT = 106;


    /**
     * 接入游戏的 sdk基本信息
     */
    @Deprecated
    public static final int ULA_GAME_SDK_BASE_INFO = 14;

    /**
     * 点击角标统计
     */
    public static final int ULA_ICON_CLICKED = 100;

    /**
     * 广告用户信息
     */
    public static final int ULA_ADV_USER_INFO = 917;
}
