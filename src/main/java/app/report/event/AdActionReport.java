package app.report.event;

/**
 * Ad action event: one line per show, click, close or failure of an ad slot.
 */
public class AdActionReport extends BaseEvent {
    public AdActionReport() {
        // Every ad field is set on each call. The action is a byte, so its codes must lie between
        // -128 and 127.
        super("gamemoneysdk_ad_action");
    }

    /**
     * gameName: the game the ad belongs to ("" outside a game); adId: the ad slot id; adTitle: the
     * ad's own title when known; action: what happened; scene: where it showed; tag: the extra
     * tag of the scene; adType: banner, 插屏, 信息流...; platform: the ad network.
     */
    public void doReportEx(String gameName, String adId, String adTitle, byte action, String scene,
                           String tag, String adType, String platform) {
        set("gamename", gameName);
        set("ad_id", adId);
        set("ad_title", adTitle);
        set("action", action);
        set("scene", scene);
        set("tag", tag);
        set("ad_type", adType);
        set("platform", platform);
        report();
    }
}
