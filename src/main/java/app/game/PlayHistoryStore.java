/*
 * Keeps a short play history through SpHelper as a JSON list of PlayGameBean under
 * LASTPLAY_GAMELIST, with the oldest entry first and the newest last. recordPlay reads up to six
 * entries and moves or appends the played game to the end. It then trims the list to six, saves it
 * and sends a local cmgamesdk_notifychange broadcast. fetchRecentPlayGames parses the stored JSON
 * and returns its newest tail, which getRecentGames and getRecentGameInfos build on.
 */
package app.game;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.log.LogFacade;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SpHelper;

import com.cmcm.cmgame.bean.PlayGameBean;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PlayHistoryStore {
    /**
     * Returns the three newest entries with the oldest of them first. The result is an empty list
     * when nothing is stored or the JSON fails to parse.
     */
    public static List<PlayGameBean> getRecentGames() {
        return fetchRecentPlayGames(3);
    }

    /**
     * Returns null, not an empty list, when there is no history or the catalogue is empty. Each
     * history id is checked against every catalogue entry, so an id with no match adds nothing and
     * an id matched by several entries adds each one. For history [a, b, c] the result holds the
     * infos for c, b, a.
     */
    public static List<GameInfo> getRecentGameInfos(int maxCount) {
        List<PlayGameBean> recentPlayGames = fetchRecentPlayGames(maxCount);
        if (recentPlayGames == null || recentPlayGames.isEmpty()) {
            return null;
        }
        List<GameInfo> gameInfoList = CmGameSdk.getGameInfoList();
        if (gameInfoList == null || gameInfoList.isEmpty()) {
            return null;
        }
        int historyCount = recentPlayGames.size();
        List<GameInfo> recentGameInfos = new ArrayList<>();
        // newest entries are stored last, so walk the history backwards
        for (int i = historyCount - 1; i >= 0; i--) {
            try {
                PlayGameBean playGame = recentPlayGames.get(i);
                for (GameInfo gameInfo : gameInfoList) {
                    if (gameInfo != null && TextUtils.equals(playGame.getGameId(), gameInfo.getGameId())) {
                        recentGameInfos.add(gameInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return recentGameInfos;
    }

    public static void recordPlay(String gameId, int playTime) {
        if (gameId != null) {
            // Plays shorter than 5 leave the history untouched, and a null gameId is ignored too.
            if (playTime >= 5) {
                List<PlayGameBean> playGames = fetchRecentPlayGames(6);
                PlayGameBean targetGame = null;
                int index = -1;
                // Both branches build a fresh bean; the scan only finds and removes an existing
                // entry with the same id, so a replay moves the game to the end instead of
                // duplicating it. For stored [a, b, c, d, e, f], replaying c gives [a, b, d, e, f,
                // c].
                if (!playGames.isEmpty()) {
                    boolean find = false;
                    int i = 0;
                    while (true) {
                        if (i >= playGames.size()) {
                            break;
                        } else if (TextUtils.equals(playGames.get(i).getGameId(), gameId)) {
                            find = true;
                            index = i;
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (find && index != -1) {
                        playGames.remove(index);
                    }
                    targetGame = new PlayGameBean();
                } else {
                    targetGame = new PlayGameBean();
                }
                targetGame.setGameId(gameId);
                targetGame.setLastPlayTime(System.currentTimeMillis());
                playGames.add(targetGame);
                // keep only the six most recent entries
                if (playGames.size() > 6) {
                    // A new game g on a full list of six gives seven entries, so the oldest, a, is
                    // dropped here.
                    playGames.remove(0);
                }
                if (playGames.size() > 0) {
                    String json = new Gson().toJson(playGames);
                    SpHelper.putString("LASTPLAY_GAMELIST", json);
                    // The list is saved even without an app context; only the change broadcast is
                    // skipped.
                    if (SdkGlobals.getAppContext() != null) {
                        LocalBroadcastManager.getInstance(SdkGlobals.getAppContext()).sendBroadcast(new Intent("cmgamesdk_notifychange"));
                    }
                    Iterator<PlayGameBean> it = playGames.iterator();
                    while (it.hasNext()) {
                        PlayGameBean next = it.next();
                        LogFacade.debug("gamesdk_GameData", "gameId: " + next.getGameId());
                    }
                }
            }
        }
    }

    /**
     * A missing key reads as an empty string and yields an empty list, as does a parse failure,
     * which is logged. When more than maxCount entries are stored, the last maxCount come back as
     * a subList view; six stored with maxCount 3 gives indexes 3 to 5.
     */
    public static List<PlayGameBean> fetchRecentPlayGames(int maxCount) {
        try {
            String lastPlay = SpHelper.getString("LASTPLAY_GAMELIST", "");
            if (!TextUtils.isEmpty(lastPlay)) {
                List<PlayGameBean> beans = (List) new Gson().fromJson(lastPlay, new PlayGameListType().getType());
                if (beans != null && beans.size() > maxCount) {
                    int historyCount = beans.size();
                    return beans.subList(historyCount - maxCount, historyCount);
                }
                return beans;
            }
        } catch (Exception e) {
            LogFacade.errorWithThrowable("gamesdk_GameData", "fetch last play games error", e);
        }
        return new ArrayList<>();
    }
}
