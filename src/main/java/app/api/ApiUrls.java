/*
 * Holds the server endpoint paths the app requests, as string constants, plus getBaseUrl, which
 * picks the root address by build mode. Most constants are paths relative to that root and are
 * grouped by their first segment. Callers read the static fields directly and reach getBaseUrl
 * through the shared INSTANCE. Every field is static final, so nothing here changes after the
 * class loads.
 */
package app.api;

import app.core.base.BaseApp;

/**
 * Api接口
 */

public final class ApiUrls {

    /**
     * Eager single instance, made when the class loads. The path constants are static, so this
     * instance is needed only to reach the instance method getBaseUrl. The implicit public
     * constructor still exists, so other instances can be made; they behave identically because
     * there is no instance state.
     */
    public static final app.api.ApiUrls INSTANCE = new app.api.ApiUrls();

    /**
     * Paths are mostly written without a leading slash. As String constant expressions they are
     * copied into the classes that read them, so after editing a value, rebuild those classes too,
     * or they keep the old text.
     */
    public static final String scanner_code = "kuaidian/get_start_charge_url";    //酷电机--扫码
    public static final String station_user_center = "kuaidian/get_user_center_url";    //酷电机--用户中心地址
    public static final String unfinished_order = "kuaidian/get_unfinished_order_url";    //酷电机--未完成订单地址
    public static final String station_detail = "kuaidian/get_station_detail_url";    //酷电机--电站详情地址
    public static final String near_station_list = "kuaidian/get_station_list_url";    //酷电机--电站列表地址
    /**
     * Field names in this group do not follow their path tails: signin_money maps to get_count and
     * center_increase to gift_giving_center. Trace an endpoint by its string value, not by the
     * field name.
     */
    public static final String signin_money = "earn_gold_coins/get_count";    //赚钱宝---签到
    public static final String frozen_gold_list = "earn_gold_coins/get_frozen_gold";    //赚钱宝---冻结列表
    public static final String user_from_phone = "earn_gold_coins/get_phone_user";    //赚钱宝---获取用户来源
    public static final String exchange_yuanbao = "earn_gold_coins/exchange_yuanbao";    //赚钱宝---元宝兑换
    public static final String gold_detail = "earn_gold_coins/get_gold_detailed";    //赚钱宝---得闪币提现明细
    public static final String gold_withdraw = "earn_gold_coins/gold_money_withdraw";    //赚钱宝---得闪币提现
    public static final String center_increase = "earn_gold_coins/gift_giving_center";    //增送中心
    public static final String add_increase = "earn_gold_coins/add_increase";    //添加增送
    public static final String increase_record = "earn_gold_coins/gift_increase_record";    //增送记录
    public static final String confirm_increase = "earn_gold_coins/set_confirm";    //确认增送接口
    public static final String value_added_center = "earn_gold_coins/value_added_center";    //增值中心
    public static final String add_gold = "earn_gold_coins/add_gold_coins";    //执行送闪币接口

    /**
     * Entries under the cjkm prefix continue in the next block. vph_category below is the one
     * goods path placed among them.
     */
    public static final String rechargeorder = "cjkm/rechargeorder";    //---充值下单
    public static final String payorder = "cjkm/payorder";    //生成支付订单
    public static final String kami_product = "cjkm/kami_product";     //卡密分类下的商品列表
    public static final String tenlntorder = "cjkm/tenlntorder";    //当前腾讯进行中的订单
    public static final String kami_productcate_list = "cjkm/kami_productcate_list";    //卡密一级分类列表
    public static final String pay_info = "cjkm/pay_info";    //订单支付成功后继续支付
    public static final String vph_category = "goods/get_vph_categorys";

    public static final String peoplehot = "cjkm/peoplehot";    //搜索---热点
    public static final String sm_info = "cjkm/sm_info";     //验证是否绑定手机号
    public static final String km_category = "cjkm/km_category";     //商品分类
    public static final String km_usedinfo = "cjkm/km_usedinfo";     //使用教程
    public static final String used_user = "cjkm/used_user";     //用户是否符合免审核
    public static final String kmorderlist = "cjkm/kmorderlist";     //充值记录
    public static final String km_catebrandlist = "cjkm/km_catebrandlist";     //根据分类查询品牌
    public static final String km_catebrandlist2 = "cjkm/km_catebrandlist2";     //根据分类查询商品(三级)
    public static final String goods_type = "cjkm/goods_type";     //根据品牌查询面额---产品
    public static final String user_km = "cjkm/user_km";     //提交申请
    public static final String user_kminfo = "cjkm/user_kminfo";     //续租重新上传卡密
    /**
     * These three cjkm paths carry no description; each field name equals its path tail.
     */
    public static final String km_buyer = "cjkm/km_buyer";
    public static final String apply_touser = "cjkm/apply_touser";
    public static final String get_feedbacklist = "cjkm/get_feedbacklist";

    public static final String duomai_data = "duomai/duomai_goods_type";     //多麦---频道
    public static final String duomai_cate = "duomai/duomai_goods_cate";     //多麦---分类
    public static final String duomai_search = "duomai/duomaisearch";     //多麦---搜索
    /**
     * Not the same endpoint as authTaoBao, which lives under self_center.
     */
    public static final String taobao = "home/taobao";     //淘宝授权、

    public static final String phone_product = "phone/get_phone_product";     //充值---获取手机
    public static final String phone_order = "phone/phone_order";    //手机下单
    public static final String msg_list = "message/mess_typelist";    //消息---分类列表
    public static final String msg_home = "message/mess_list";    //消息---首页
    public static final String red_all_msg = "message/allisread";    //消息---全部已读
    /**
     * Shares its tail with noticeDetail (self_center/notice_detail) but uses the message prefix,
     * so the two constants name different paths.
     */
    public static final String noticeDetailNew = "message/notice_detail";
    /**
     * Paths with the awaken prefix are split across this block and later ones (sms_withdraw,
     * alipay, wallet).
     */
    public static final String balance_pay = "awaken/juzhe_pay";    //窗口期---提交余额转入
    public static final String small_program = "xcx/getaccesstoken";    //小程序
    public static final String taoword = "turn/taoword";    //转链接口
    public static final String is_search = "goods/openshangpin";    //判断搜索链接
    public static final String fastbuy = "goods/fastbuy";    //商品详情--立即购买

    public static final String sms_withdraw = "awaken/sms_withdraw";    //窗口期---提交手机号归属地提现信息
    public static final String phone_order_list = "order/get_phone_order";    //充值---话费记录
    public static final String superCategoryPlus = "home/cate_font_color";    //新版超级分类----导航
    /**
     * Same value as jdOrPingduoduo further down. The two are separate constants, so editing one
     * leaves the other unchanged.
     */
    public static final String banner_ad = "home/jp";    //顶部banner
    public static final String kfcsign = "kfc/kfcsign";    //肯德基
    /**
     * Same segments as vipAd, which differs only by a leading slash.
     */
    public static final String tequan_adv = "home/tequan";    //特权广告
    public static final String oil_card_detail = "oil_card/oil_card_details";    //油卡---充值金额详情
    public static final String pop_ad = "home/home_tan_ad";    //首页弹窗广告
    public static final String fansSearch = "fans/fans_listnew";    //粉丝--搜索
    public static final String oil_card = "oil_card/oil_card_list";          //油卡---油卡列表
    public static final String oil_order_list = "oil_card/order_list";          //订单记录
    public static final String goods_ad = "home/goods_ad";      //首页商品列表广告
    /**
     * yyy and yyy_list use the adshake prefix, as do obtain_gold_red_packet and obtain_gold.
     * yyy_rule and yyy_rule_old do not.
     */
    public static final String yyy = "adshake/get_shake";        //微信摇一摇领取红包
    public static final String yyy_list = "adshake/get_list";        //微信摇一摇领取列表
    public static final String oil_add_order = "oil_card/add_order";    // 充值
    /**
     * Same value as dyCommodityList.
     */
    public static final String relatedList = "goods/related_suggest";    //相关商品推荐
    public static final String app_ad = "self_center/app_ad";    //update广告
    /**
     * Same value as obtain_gold near the end of the class.
     */
    public static final String obtain_gold_red_packet = "adshake/ad_view";    //红包点击
    public static final String homeFreeship = "goods/home_free_ship";   //首页免单推荐接口

    /**
     * Begins with a slash, as do shouYi, shouYiHistoryJS and vipAd; the other paths do not.
     */
    public static final String modifyMobile = "/self_center/update_phone";
    public static final String modifyCover = "self_center/upload_avatar";
    public static final String modifyUserInfo = "self_center/update_basic_info";
    public static final String homeCategory = "goods/category";
    public static final String vip = "self_center/get_up_info";
    /**
     * The tail starts with a capital U; keep that case when editing.
     */
    public static final String vipUpgrade = "self_center/Upgrade";
    public static final String goodsSearch = "goods/goods_search";
    public static final String systemNotices = "self_center/system_message";
    public static final String youLike = "goods/you_also_like";
    public static final String dyCommodityList = "goods/related_suggest";
    public static final String homeIndex = "home/index";
    public static final String shouYi = "/self_center/get_info";
    /**
     * shouYi and shouYi2 point at different prefixes (self_center and order), not at two versions
     * of one path.
     */
    public static final String shouYi2 = "order/order_extends";
    public static final String orderList = "order/order_list";
    public static final String userAd = "home/self_center";
    public static final String shouYiHistoryJS = "/my_income/month_income";
    public static final String shouYiHistoryTX = "my_income/income_logo";

    public static final String vipAd = "/home/tequan";

    /**
     * These two use an app/ prefix with camelCase segments, unlike the snake_case paths elsewhere.
     */
    public static final String userShouYi = "app/user/userProfit";
    public static final String pddRecommendList = "app/pinduoduo/recommendList";

    public static final String superCategory = "goods/categoryHaodanke";
    public static final String goodsDetails = "goods/goods_detail";
    public static final String active_priviege = "cjkm/get_tan_userkm";

    public static final String authTaoBao = "self_center/taobao_auth";

    public static final String brandHome = "home/brand";
    public static final String brandList = "goods/brand_list";
    public static final String brandType = "goods/brand_type";

    public static final String brandDetails = "goods/brand_detail";

    public static final String explosiveProducts = "goods/faquan";

    public static final String collect = "collect/add_collect";
    public static final String collectCancel = "collect/uncollect";

    /**
     * collectIs is under api/user, while adding, cancelling and listing collects use collect/.
     * shareNum below is also under api/.
     */
    public static final String collectIs = "api/user/iscollect";
    public static final String collects = "collect/collect_list";

    public static final String footerHistory = "footprint/footprint_list";
    public static final String footerDel = "footprint/unfootprint";
    public static final String footerDelAll = "footprint/clearfootprint";

    public static final String shareNum = "api/shareNum";

    public static final String guanFangNoticeList = "self_center/notice_list";

    public static final String bindAliPay = "self_center/bind_alipay";

    public static final String goodList = "goods/goods_list";
    public static final String homeHot = "goods/home_hot";
    public static final String noticeDetail = "self_center/notice_detail";

    public static final String hhList = "goods/opgoodslist";

    public static final String playDy = "goods/home_douyin";
    public static final String bindWechat = "self_center/bind_weixin";
    public static final String unBindWechat = "self_center/untying_weixin";
    public static final String tmCS = "goods/tanmao_supermaket";
    public static final String tmGJ = "goods/haitao";
    public static final String jd_querygoods = "goods/jd_querygoods";

    /**
     * The products prefix is used only by these two. goods_list differs from goodList, which
     * points at goods/goods_list.
     */
    public static final String fgt_list = "products/talent";
    public static final String goods_list = "products/list";
    public static final String alipay = "awaken/alipay";
    public static final String get_money = "self_center/get_money";
    public static final String fansDetail = "areacolor/get_fens_info";
    public static final String wallet = "awaken/get_wallets";
    public static final String finsList = "fans/fans_list";
    public static final String finsCount = "fans/fans_number";
    public static final String finsCountNew = "fans/fans_numextend";
    /**
     * yyy_rule, playRule and goldDetailRule live under webapp/ but are written as relative paths
     * like the rest.
     */
    public static final String yyy_rule = "webapp/quqian";
    /**
     * Unlike every other constant, this holds a complete address with its own scheme and host, not
     * a path relative to getBaseUrl's result.
     */
    public static final String yyy_rule_old = "http://api.appserver.example/webapp/shakerule";
    public static final String playRule = "webapp/growthrule";
    public static final String goldDetailRule = "webapp/gold_detail";

    public static final String validate_phone = "self_center/validate_phone";
    public static final String set_password = "self_center/set_password";
    /**
     * The trailing underscore is there because switch is a reserved word in Java.
     */
    public static final String switch_ = "self_center/set_privacy_switch";
    public static final String advice = "self_center/feedbacks";
    public static final String searchHot = "goods/get_search_tag";
    public static final String searchHotKey = "goods/home_hot_key";
    public static final String userInfo = "self_center/get_userinfo";
    public static final String game_account = "self_center/get_youxi_token";
    /**
     * Same value as banner_ad.
     */
    public static final String jdOrPingduoduo = "home/jp";
    /**
     * changeLink and changeLinkPdd, like taoword, sit under turn/ with different tails.
     */
    public static final String changeLink = "turn/goods_turn";
    public static final String changeLinkPdd = "turn/site_turn";
    public static final String common_share = "self_center/currency_share";
    public static final String withAliPay = "my_income/apply_income";

    public static final String address_add = "address/add";
    public static final String address_delete = "address/delete";
    public static final String address_list = "address/list";
    public static final String address_update = "address/update";

    public static final String article = "article/article_list";
    public static final String articleCategory = "article/article_category";

    /**
     * Login-related paths mix two prefixes: sendSmsCode, loginPsd and jpush_login use login2, the
     * others use login.
     */
    public static final String sendSmsCode = "login2/send_code";
    public static final String checkSmsCode = "login/verificationCode";

    public static final String loginWechat = "login/reg";
    public static final String loginPsd = "login2/password";
    public static final String loginMobile = "login/login";
    public static final String jpush_login = "login2/jiguang";
    public static final String quqian = "quqian/self_wallet";
    public static final String obtain_list = "quqian/getlist";
    public static final String friend_list = "quqian/user_quqian_list";
    /**
     * Same value as obtain_gold_red_packet.
     */
    public static final String obtain_gold = "adshake/ad_view";
    public static final String settlement_amount = "my_income/settlement_amount";
    public static final String shareInvite = "self_center/invite_share";
    /**
     * Differs from shareInvite only by the _v2 suffix; both stay available.
     */
    public static final String shareInvite2 = "self_center/invite_share_v2";

    // 调试模式返回测试地址，否则返回正式地址
    public final String getBaseUrl() {
        // isDebug is read on every call, not cached here. The debug root uses plain http and the
        // release root uses https. Both end in a slash, so a path without a leading slash, such as
        // goods/goods_detail, can be appended directly.
        return BaseApp.Companion.isDebug() ? "http://app.appserver-dev.example/" : "https://mall.appserver.example/";
    }

}
