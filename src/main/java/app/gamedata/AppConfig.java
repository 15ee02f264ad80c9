/*
 * Holds the SDK's game settings as a Gson-mapped bean. Each annotated field is bound to the JSON
 * key named in @SerializedName, and nested static classes carry account data, two groups of ad
 * slot ids, express ad sizes and game list ad switches. Every class here has a no-argument
 * constructor, so Gson builds objects through it and the field initializers act as defaults for
 * keys missing from the JSON. The accessors only read and write the public fields, which callers
 * can also set directly.
 */
package app.gamedata;

import com.google.gson.annotations.SerializedName;

/**
 * 游戏配置
 */
public class AppConfig {
    @SerializedName(value = "defaultGameList")
    public boolean defaultGameList = true;

    /**
     * Defaults to true, so the confirm dialog switch is on unless the JSON sends false.
     */
    @SerializedName(value = "quitGameConfirmFlag")
    public boolean quitGameConfirmFlag = true;  //点击退出按钮，弹出二次弹框的总开关

    /**
     * Primitive boolean with initializer false, so a missing mute key means sound stays on.
     */
    @SerializedName(value = "mute")
    public boolean mute = false;   //静音开关，true：静音，false：关闭静音

    /**
     * Defaults to false when screenOn is absent from the JSON.
     */
    @SerializedName(value = "screenOn")
    public boolean screenOn = false;   //点亮屏幕，true：点亮，false：不点亮

    /**
     * The key keeps the Recommand spelling. Changing the spelling in the JSON alone would leave
     * this at its default of true.
     */
    @SerializedName(value = "quitGameConfirmRecommand")
    public boolean quitGameConfirmRecommand = true;  // 点击退出按钮，弹出二次弹框中推荐的总开关

    /**
     * Starts as an empty string rather than null. It becomes null only if the JSON sets the key to
     * null explicitly or the setter is passed null.
     */
    @SerializedName(value = "quitGameConfirmTip")
    public String quitGameConfirmTip = "";  // 点击退出按钮，弹出二次弹框中的文案

    /**
     * Defaults to true when rewarded is missing.
     */
    @SerializedName(value = "rewarded")
    public boolean rewarded = true;


    // 流量操作
    @SerializedName(value = "rv_ad_p")
    public int rewardAdProbability = -1;   //激励视频广告概率

    /**
     * Like rv_ad_p above, a missing key leaves -1. Nothing in this class validates or clamps the
     * number, so any int from the JSON is kept as is.
     */
    @SerializedName(value = "bn_ad_p")
    public int bannerAdProbability = -1;   //Banner广告概率

    /**
     * Read from exi_ad_p and left at -1 when the key is absent, the same as the other two
     * probability fields.
     */
    @SerializedName(value = "exi_ad_p")
    public int expressInterAdProbability = -1;   //插屏广告概率

    // 游戏相关
    @SerializedName(value = "appid")
    public String appId = "";

    /**
     * Empty string by default. Callers that need a host must check for that case themselves.
     */
    @SerializedName(value = "apphost")
    public String appHost = "";

    /**
     * Starts as an empty AccountInfo, so getAccountInfo returns an object unless the JSON holds
     * null for account_info or setAccountInfo is given null.
     */
    @SerializedName(value = "account_info")
    public AccountInfo accountInfo = new AccountInfo();

    // 广告位设置
    @SerializedName(value = "tt_info")
    public TtAdConfig ttInfo = new TtAdConfig();

    /**
     * Starts as an empty GdtAdConfig, so a missing gdt_info leaves every id inside as an empty
     * string.
     */
    @SerializedName(value = "gdt_info")
    public GdtAdConfig gdtInfo = new GdtAdConfig();

    /**
     * Starts with the defaults of GameListAdConfig, so a missing game_list_ad keeps all its
     * switches on and the interval at 3.
     */
    @SerializedName(value = "game_list_ad")
    public GameListAdConfig gameListAdInfo = new GameListAdConfig();

    /**
     * Defaults to true when showBaoQuLogo is absent.
     */
    @SerializedName(value = "showBaoQuLogo")
    public boolean showBaoQuLogo = true;

    /**
     * Defaults to true, so the game menu shows unless the JSON sends false.
     */
    @SerializedName(value = "showGameMenu")
    public boolean showGameMenu = true;

    /**
     * The JSON key is h5_pay while the field is needH5Pay. Gson maps by the annotation, so search
     * for h5_pay when tracing the payload.
     */
    @SerializedName(value = "h5_pay")
    public boolean needH5Pay = true;  // 是否需要H5支付

    /**
     * Unlike most switches here, this one defaults to false.
     */
    @SerializedName(value = "showVip")
    public boolean showVip = false;  // 是否显示VIP图标

    /**
     * Read from show_login and defaults to true.
     */
    @SerializedName(value = "show_login")
    public boolean showLogin = true;  // 是否显示登录

    public boolean enableMobileRecovery;

    /**
     * Gson calls this constructor, which lets the field initializers above supply the defaults.
     * Removing it while adding another constructor would change how missing keys are filled.
     */
    public AppConfig() {
    }


    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * Returns the raw stored value, -1 when rv_ad_p was absent.
     */
    public int getRewardAdProbability() {

        return rewardAdProbability;
    }

    public void setRewardAdProbability(int rewardAdProbability) {
        this.rewardAdProbability = rewardAdProbability;
    }

    public int getBannerAdProbability() {

        return bannerAdProbability;
    }

    public void setBannerAdProbability(int bannerAdProbability) {
        this.bannerAdProbability = bannerAdProbability;
    }

    public int getExpressInterAdProbability() {

        return expressInterAdProbability;
    }

    public void setExpressInterAdProbability(int expressInterAdProbability) {
        this.expressInterAdProbability = expressInterAdProbability;
    }

    public boolean isQuitGameConfirmFlag() {
        return quitGameConfirmFlag;
    }

    public void setQuitGameConfirmFlag(boolean quitGameConfirmFlag) {
        this.quitGameConfirmFlag = quitGameConfirmFlag;
    }

    public boolean isScreenOn() {
        return screenOn;
    }

    public void setScreenOn(boolean screenOn) {
        this.screenOn = screenOn;
    }

    public boolean isQuitGameConfirmRecommand() {
        return quitGameConfirmRecommand;
    }

    public void setQuitGameConfirmRecommand(boolean quitGameConfirmRecommand) {
        this.quitGameConfirmRecommand = quitGameConfirmRecommand;
    }

    public String getQuitGameConfirmTip() {
        return quitGameConfirmTip;
    }

    public void setQuitGameConfirmTip(String quitGameConfirmTip) {
        this.quitGameConfirmTip = quitGameConfirmTip;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public boolean isDefaultGameList() {
        return defaultGameList;
    }

    public void setDefaultGameList(boolean defaultGameList) {
        this.defaultGameList = defaultGameList;
    }

    public TtAdConfig getTtInfo() {
        return ttInfo;
    }

    public void setTtInfo(TtAdConfig ttInfo) {
        this.ttInfo = ttInfo;
    }

    /**
     * The accessor says GdtAdInfo while the field and key are gdtInfo and gdt_info. Gson reads the
     * field, not these methods, so renaming them does not affect parsing.
     */
    public GdtAdConfig getGdtAdInfo() {
        return gdtInfo;
    }

    public void setGdtAdInfo(GdtAdConfig gdtAdInfo) {
        this.gdtInfo = gdtAdInfo;
    }

    public GameListAdConfig getGameListAdInfo() {
        return gameListAdInfo;
    }

    public void setGameListAdInfo(GameListAdConfig gameListAdInfo) {
        this.gameListAdInfo = gameListAdInfo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppHost() {
        return appHost;
    }

    public void setAppHost(String appHost) {
        this.appHost = appHost;
    }

    public boolean isShowBaoQuLogo() {
        return showBaoQuLogo;
    }

    public void setShowBaoQuLogo(boolean showBaoQuLogo) {
        this.showBaoQuLogo = showBaoQuLogo;
    }

    public boolean isShowGameMenu() {
        return showGameMenu;
    }

    public void setShowGameMenu(boolean showGameMenu) {
        this.showGameMenu = showGameMenu;
    }

    public boolean isNeedH5Pay() {
        return needH5Pay;
    }

    public void setNeedH5Pay(boolean needH5Pay) {
        this.needH5Pay = needH5Pay;
    }

    public boolean isShowVip() {
        return showVip;
    }

    public void setShowVip(boolean showVip) {
        this.showVip = showVip;
    }

    public boolean isShowLogin() {
        return showLogin;
    }

    public void setShowLogin(boolean showLogin) {
        this.showLogin = showLogin;
    }

    public boolean isEnableMobileRecovery() {
        return enableMobileRecovery;
    }

    public void setEnableMobileRecovery(boolean enableMobileRecovery) {
        this.enableMobileRecovery = enableMobileRecovery;
    }

    /**
     * Bound to account_info. uid starts at 0 and both tokens at empty strings until the JSON or a
     * setter changes them.
     */
    public static final class AccountInfo {
        /**
         * Primitive long, so a missing uid stays 0 rather than null.
         */
        @SerializedName(value = "uid")
        public long uid = 0;   //账号id

        @SerializedName(value = "token")
        public String token = "";   //账号token

        @SerializedName(value = "gameToken")
        public String gameToken = "";   //游戏token

        public AccountInfo() {
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getGameToken() {
            return gameToken;
        }

        public void setGameToken(String gameToken) {
            this.gameToken = gameToken;
        }
    }

    /**
     * Slot ids bound to the tt_info object. Every id defaults to an empty string, but the four
     * ExpressSizeConfig fields have no initializer and stay null when their keys are missing.
     */
    public static final class TtAdConfig {

        @SerializedName(value = "reward_video_id")
        public String rewardVideoId = "";   //激励视频广告位id

        @SerializedName(value = "banner_id")
        public String bannerId = "";   //Banner广告位id

        @SerializedName(value = "inter_id")
        public String interId = "";   //插屏广告位id

        @SerializedName(value = "inter_end_id")
        public String interEndId = "";   //退出插屏广告位id

        @SerializedName(value = "full_video_id")
        public String fullVideoId = "";   //全屏视频广告位id

        @SerializedName(value = "native_banner_id")
        public String nativeBannerId = "";

        @SerializedName(value = "loading_native_id")
        public String loadingNativeId = "";

        @SerializedName(value = "express_banner_id")
        public String expressBannerId = "";

        /**
         * No initializer, so getExpressBannerConfig returns null when express_banner_config is
         * absent. Callers must check before reading width or height.
         */
        @SerializedName(value = "express_banner_config")
        public ExpressSizeConfig expressBannerConfig;

        @SerializedName(value = "express_interaction_id")
        public String expressInteractionId = "";

        /**
         * Same as the banner size: null unless express_interaction_config is present.
         */
        @SerializedName(value = "express_interaction_config")
        public ExpressSizeConfig expressInteractionConfig;

        @SerializedName(value = "gamelist_express_interaction_id")
        public String gamelistExpressInteractionId = "";

        /**
         * gamelist_feed_id and gamelist_express_feed_id below are separate keys and separate
         * fields.
         */
        @SerializedName(value = "gamelist_feed_id")
        public String gameListFeedId = "";

        /**
         * Null when game_list_express_feed_config is missing.
         */
        @SerializedName(value = "game_list_express_feed_config")
        public ExpressSizeConfig gameListExpressFeedConfig;

        /**
         * Null when game_quit_express_feed_config is missing.
         */
        @SerializedName(value = "game_quit_express_feed_config")
        public ExpressSizeConfig gameQuitExpressFeedConfig;

        @SerializedName(value = "gamelist_express_feed_id")
        public String gameListExpressFeedId = "";

        /**
         * The JSON key is gameload_exadid, and the accessors further down are named
         * getGameLoad_EXADId and setGameLoad_EXADId.
         */
        @SerializedName(value = "gameload_exadid")
        public String gameLoadExadId = "";

        @SerializedName(value = "game_end_feed_ad_id")
        public String gameEndFeedAdId = "";

        @SerializedName(value = "game_end_express_feed_ad_id")
        public String gameEndExpressFeedAdId = "";

        public TtAdConfig() {
        }

        public String getRewardVideoId() {
            return rewardVideoId;
        }

        public void setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
        }

        public String getBannerId() {
            return bannerId;
        }

        public void setBannerId(String bannerId) {
            this.bannerId = bannerId;
        }

        public String getInterId() {
            return interId;
        }

        public void setInterId(String interId) {
            this.interId = interId;
        }

        public String getInterEndId() {
            return interEndId;
        }

        public void setInterEndId(String interEndId) {
            this.interEndId = interEndId;
        }

        public String getFullVideoId() {
            return fullVideoId;
        }

        public void setFullVideoId(String fullVideoId) {
            this.fullVideoId = fullVideoId;
        }

        /**
         * The accessor names use the native_banner_id spelling while the field is nativeBannerId.
         * Gson binds by field, so these method names carry no mapping meaning.
         */
        public String getNative_banner_id() {
            return nativeBannerId;
        }

        public void setNative_banner_id(String native_banner_id) {
            this.nativeBannerId = native_banner_id;
        }

        public String getLoadingNativeId() {
            return loadingNativeId;
        }

        public void setLoadingNativeId(String loadingNativeId) {
            this.loadingNativeId = loadingNativeId;
        }

        public String getExpressBannerId() {
            return expressBannerId;
        }

        public void setExpressBannerId(String expressBannerId) {
            this.expressBannerId = expressBannerId;
        }

        public ExpressSizeConfig getExpressBannerConfig() {
            return expressBannerConfig;
        }

        public void setExpressBannerConfig(ExpressSizeConfig expressBannerConfig) {
            this.expressBannerConfig = expressBannerConfig;
        }

        public String getExpressInteractionId() {
            return expressInteractionId;
        }

        public void setExpressInteractionId(String expressInteractionId) {
            this.expressInteractionId = expressInteractionId;
        }

        public ExpressSizeConfig getExpressInteractionConfig() {
            return expressInteractionConfig;
        }

        public void setExpressInteractionConfig(ExpressSizeConfig expressInteractionConfig) {
            this.expressInteractionConfig = expressInteractionConfig;
        }

        public String getGamelistExpressInteractionId() {
            return gamelistExpressInteractionId;
        }

        public void setGamelistExpressInteractionId(String gamelistExpressInteractionId) {
            this.gamelistExpressInteractionId = gamelistExpressInteractionId;
        }

        public String getGameListFeedId() {
            return gameListFeedId;
        }

        public void setGameListFeedId(String gameListFeedId) {
            this.gameListFeedId = gameListFeedId;
        }

        public ExpressSizeConfig getGameListExpressFeedConfig() {
            return gameListExpressFeedConfig;
        }

        public void setGameListExpressFeedConfig(ExpressSizeConfig gameListExpressFeedConfig) {
            this.gameListExpressFeedConfig = gameListExpressFeedConfig;
        }

        public ExpressSizeConfig getGameQuitExpressFeedConfig() {
            return gameQuitExpressFeedConfig;
        }

        public void setGameQuitExpressFeedConfig(ExpressSizeConfig gameQuitExpressFeedConfig) {
            this.gameQuitExpressFeedConfig = gameQuitExpressFeedConfig;
        }

        public String getGameListExpressFeedId() {
            return gameListExpressFeedId;
        }

        public void setGameListExpressFeedId(String gameListExpressFeedId) {
            this.gameListExpressFeedId = gameListExpressFeedId;
        }

        /**
         * Returns gameLoadExadId, read from the gameload_exadid key.
         */
        public String getGameLoad_EXADId() {
            return gameLoadExadId;
        }

        public void setGameLoad_EXADId(String gameLoad_EXADId) {
            this.gameLoadExadId = gameLoad_EXADId;
        }

        public String getGameEndFeedAdId() {
            return gameEndFeedAdId;
        }

        public void setGameEndFeedAdId(String gameEndFeedAdId) {
            this.gameEndFeedAdId = gameEndFeedAdId;
        }

        public String getGameEndExpressFeedAdId() {
            return gameEndExpressFeedAdId;
        }

        public void setGameEndExpressFeedAdId(String gameEndExpressFeedAdId) {
            this.gameEndExpressFeedAdId = gameEndExpressFeedAdId;
        }
    }

    /**
     * Bound to gdt_info. It reuses the key names reward_video_id, banner_id and inter_id from
     * tt_info, but as a separate class it is parsed independently of TtAdConfig.
     */
    public static final class GdtAdConfig {

        /**
         * The key is app_id here, unlike the top-level appid key of AppConfig.
         */
        @SerializedName(value = "app_id")
        public String appId = "";

        /**
         * Empty string unless gdt_info carries reward_video_id.
         */
        @SerializedName(value = "reward_video_id")
        public String rewardVideoId = "";   //激励视频id

        @SerializedName(value = "banner_id")
        public String bannerId = "";   //Banner id

        @SerializedName(value = "inter_id")
        public String interId = "";   //插屏 id

        public GdtAdConfig() {
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getRewardVideoId() {
            return rewardVideoId;
        }

        public void setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
        }

        public String getBannerId() {
            return bannerId;
        }

        public void setBannerId(String bannerId) {
            this.bannerId = bannerId;
        }

        public String getInterId() {
            return interId;
        }

        public void setInterId(String interId) {
            this.interId = interId;
        }
    }


    /**
     * Width and height come from the express_width and express_height keys. Both are primitive
     * ints, so a missing key leaves 0.
     */
    public static final class ExpressSizeConfig {
        @SerializedName(value = "express_width")
        public int express_width;

        @SerializedName(value = "express_height")
        public int express_height;

        /**
         * No initializers run here, so a JSON object lacking both keys yields a 0 by 0 size.
         */
        public ExpressSizeConfig() {

        }

        public int getExpress_width() {
            return express_width;
        }

        public void setExpress_width(int express_width) {
            this.express_width = express_width;
        }

        public int getExpress_height() {
            return express_height;
        }

        public void setExpress_height(int express_height) {
            this.express_height = express_height;
        }
    }


    /**
     * 游戏列表广告信息配置
     */
    public static final class GameListAdConfig {
        /**
         * Bound to game_list_ad. Each of the three show switches defaults to true when its key is
         * absent.
         */
        @SerializedName(value = "hot_game_list_ad_show")
        public boolean hotGameListAdShow = true;   //热门推荐-是否显示广告，false：不显示广告，true：显示广告

        @SerializedName(value = "new_game_list_ad_show")
        public boolean newGameListAdShow = true;   //最近上新-是否显示广告，false：不显示广告，true：显示广告


        /**
         * Defaults to true, like the hot and new list switches above.
         */
        @SerializedName(value = "more_game_list_ad_show")
        public boolean moreGameListAdShow = true;  //更多好玩-是否显示广告，false：不显示广告，true：显示广告


        /**
         * Defaults to 3 when more_game_list_ad_internal is absent. The class accepts any int,
         * including 0 or negative values.
         */
        @SerializedName(value = "more_game_list_ad_internal")
        public int moreGameListAdInternal = 3;     //更多好玩-显示广告间隔


        /**
         * Gson uses this constructor, so the initializers above fill missing keys.
         */
        public GameListAdConfig() {

        }


        /**
         * Named get rather than is for a boolean. This does not matter to Gson, which reads the
         * field.
         */
        public boolean getHotGameListAdShow() {
            return hotGameListAdShow;
        }

        public void setHotGameListAdShow(boolean hotGameListAdShow) {
            this.hotGameListAdShow = hotGameListAdShow;
        }

        public boolean getNewGameListAdShow() {
            return newGameListAdShow;
        }

        public void setNewGameListAdShow(boolean newGameListAdShow) {
            this.newGameListAdShow = newGameListAdShow;
        }

        public boolean getMoreGameListAdShow() {
            return moreGameListAdShow;
        }

        public void setMoreGameListAdShow(boolean moreGameListAdShow) {
            this.moreGameListAdShow = moreGameListAdShow;
        }

        public int getMoreGameListAdInternal() {
            return moreGameListAdInternal;
        }

        public void setMoreGameListAdInternal(int moreGameListAdInternal) {
            this.moreGameListAdInternal = moreGameListAdInternal;
        }

    }


}
