package app.report.event;

import android.text.TextUtils;

import java.util.List;

/**
 * Reports clicks on game items of the lists (home grid, search results, recent play) with where
 * the item sat.
 */
public class ItemReporter {
    /**
     * One shared instance. It keeps no state, because each click builds its own event.
     */
    private static final ItemReporter INSTANCE = new ItemReporter();

    public static ItemReporter getInstance() {
        return INSTANCE;
    }

    public void reportClick(String gameId, String keyword, List<String> tags, String itemId, String groupName,
                            String blockTitle, String posX, int posY) {
        BaseEvent event = new BaseEvent("gamemoneysdk_item_click");
        event.set("gameid", gameId);
        event.set("keyword", keyword);
        // Null tags become "". An empty list also joins to "", as in GameMainReport.join.
        event.set("tags", tags == null ? "" : TextUtils.join("_", tags));
        event.set("item_id", itemId);
        event.set("group", groupName);
        event.set("block", blockTitle);
        event.set("pos_x", posX);
        event.set("pos_y", posY);
        event.report();
    }

    /** Where a clicked item sat: the list, its tab, the block's title and id, the position. */
    public static class ReportItem {
        public final String itemId;
        public final String groupName;
        public final String blockTitle;
        public final String posX;
        public final int posY;

        public ReportItem(String itemId, String groupName, String blockTitle, String posX, int posY) {
            this.itemId = itemId;
            this.groupName = groupName;
            this.blockTitle = blockTitle;
            this.posX = posX;
            this.posY = posY;
        }
    }
}
