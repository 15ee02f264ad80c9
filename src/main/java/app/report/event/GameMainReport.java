package app.report.event;

import android.text.TextUtils;

import java.util.List;

/**
 * Event of the game main page: game starts (with where the game sat in the list), tab and
 * entry clicks.
 */
public class GameMainReport extends BaseEvent {
    public GameMainReport() {
        super("gamemoneysdk_game_main");
    }

    /** Tags joined with "_", e.g. [休闲, 益智] gives "休闲_益智"; null or empty gives "". */
    public static String join(List<String> tags) {
        if (tags == null || tags.isEmpty()) {
            return "";
        }
        // A tag that itself contains "_" cannot be told apart from two tags in the joined text.
        return TextUtils.join("_", tags);
    }

    /**
     * Action 1 is a game start. Row and column give the game's place in the list, and as shorts
     * they go up to 32767.
     */
    public void reportGameStart(String gameName, String category, int source, short row, short column, int scene) {
        set("action", 1);
        set("gamename", gameName);
        set("category", category);
        set("source", source);
        set("row", row);
        set("column", column);
        set("scene", scene);
        report();
    }

    public void reportWithName(int action, String gameName, String name) {
        set("action", action);
        set("gamename", gameName);
        set("name", name);
        report();
    }

    /**
     * Action 2 is a tab click. reportSimpleAction and reportAction take their action code from the
     * caller instead.
     */
    public void reportTab(String gameName, String tabName) {
        set("action", 2);
        set("gamename", gameName);
        set("tab", tabName);
        report();
    }

    public void reportSimpleAction(int action, String tabName) {
        set("action", action);
        set("tab", tabName);
        report();
    }

    public void reportAction(int action) {
        set("action", action);
        report();
    }
}
