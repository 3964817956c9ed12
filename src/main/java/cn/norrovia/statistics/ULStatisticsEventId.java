package cn.norrovia.statistics;

/**
 * Each id is "S_" followed by a number, and every value is used once. The jump events interleave.
 * The single ad uses 500, 502 and 504 for show, click and launch, and the list ad uses 501, 503
 * and 505. The reward ad takes 506 to 508 in order. The remaining ids run from S_509 to S_533
 * without gaps.
 */
public class ULStatisticsEventId {

    /**
     * 跳转状态 - 单个广告 show 展示
     */
    public static final String SDK_CUSTOM_EVENT_JUMP_SINGLE_SHOW = "S_500";

    /**
     * 跳转状态 - 单个广告 点击
     */
    public static final String SDK_CUSTOM_EVENT_JUMP_SINGLE_CLICK = "S_502";

    /**
     * 跳转状态 - 单个广告 达到（成功启动应用）
     */
    public static final String SDK_CUSTOM_EVENT_JUMP_SINGLE_LAUNCH = "S_504";

    /**
     * 跳转状态 - 图文广告 show 展示
     */
    public static final String SDK_CUSTOM_EVENT_JUMP_LIST_SHOW = "S_501";

    /**
     * 跳转状态 - 图文广告 点击
     */
    public static final String SDK_CUSTOM_EVENT_JUMP_LIST_CLICK = "S_503";

    /**
     * 跳转状态 - 图文广告 达到 （成功启动应用）
     */
    public static final String SDK_CUSTOM_EVENT_JUMP_LIST_LAUNCH = "S_505";

    /**
     * 跳转状态 - 激励视频广告 show 展示
     */
    public static final String SDK_CUSTOM_EVENT_JUMP_REWARD_SHOW = "S_506";

    /**
     * 跳转状态 - 激励视频广告 点击
     */
    public static final String SDK_CUSTOM_EVENT_JUMP_REWARD_CLICK = "S_507";

    /**
     * 跳转状态 - 激励视频广告 达到 （成功启动应用）
     */
    public static final String SDK_CUSTOM_EVENT_JUMP_REWARD_LAUNCH = "S_508";
    
    /**
     * 游戏分享 - 打开分享通用面板
     */
    public static final String OPEN_SHARE = "S_509";

    /**
     * 游戏分享 - 点击分享渠道面板 icon 按钮
     */
    public static final String CLICK_SHARE = "S_510";

    /**
     * 游戏预约 - 添加游戏预约
     */
    public static final String ADD_SUBSCRIPTION = "S_511";

    /**
     * 游戏预约 - 点击游戏预约按钮
     */
    public static final String CLICK_SUBSCRIPTION = "S_512";

    /**
     * 角标消息流 - 单个角标点击
     */
    public static final String CLICK_MORE_GAME_ICON_SINGLE = "S_513";

    /**
     * 角标消息流 - 角标消息流激励广告点击
     */
    public static final String CLICK_MORE_GAME_ICON_REWARD = "S_514";

    /**
     * 角标消息流 - 列表角标点击
     */
    public static final String CLICK_MORE_GAME_ICON_LIST = "S_515";

    /**
     * 用户获取 cdk - 用户通过更多游戏转跳（保存到集市）
     */
    public static final String CDK = "S_516";

    /**
     * 角标消息流 - 添加跳转游戏渠道至系统按钮
     */
    public static final String CLICK_MORE_GAME_CHANNEL_SYSTEM_BUTTON = "S_517";

    /**
     * 图文广告 - 点击
     */
    public static final String NATIVE_ADV_CLICK_EVENT = "S_518";

    /**
     * 微信投放 - 点击
     */
    public static final String WEIXIN_TOUFANG = "S_519";

    /**
     * 点击数据上报 - 通过 IOS 的 id 完成
     */
    public static final String IOS_USERID_EVENT = "S_520";

    /**
     * 实名制 - 投放上报
     */
    public static final String REAL_NAME_AUTHENTICATION = "S_521";

    /**
     * 登录统计 - 登陆 ( 返回成功更上报)
     */
    public static final String LOGIN_EVENT = "S_522";

    /**
     * 游戏包动态加载 - 相关统计
     */
    public static final String GAME_PACK_EVENT = "S_523";

    /**
     * 安装来源 - 谷歌分发渠道
     */
    public static final String INSTALLATION_SOURCE = "S_524";

    /**
     * oppo统计
     */
    public static final String OPPO_CUSTOM_EVENT = "S_525";

    /**
     * 启动方式
     */
    public static final String LAUNCH_SCENE = "S_526";

    /**
     * 添加快捷方式
     */
    public static final String ADD_SHORTCUT = "S_527";

    /**
     * 添加收藏
     */
    public static final String ADD_FAVORITES = "S_528";

    /**
     * 原生广告数据上报
     */
    public static final String NATIVE_ADV_DATA_UPLOAD_EVENT = "S_529";

    /**
     * 玩家点击 游戏俱乐部
     */
    public static final String CLICK_GAME_CLUB = "S_530";

    /**
     *  反馈与举报
     */
    public static final String FEEDBACK_AND_REPORT = "S_531";

    /**
     *  云存档数据上报
     */
    public static final String CLOUD_STORAGE_REPORT = "S_532";
    /**
     *  云存档记录窗口弹出及结果上报
     */
    public static final String CLOUD_STORAGE_RESULT = "S_533";
}
