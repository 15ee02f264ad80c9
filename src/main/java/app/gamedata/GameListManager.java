/*
 * Turns a flat game list plus a tab's category description into an ordered list of header and game
 * nodes. It can also move recently played games into the categories their nodes point to.
 * buildCategories indexes games by name, then fills shared maps keyed by category id: game node
 * lists, header nodes and show limits, plus a list that fixes category order. flattenNodes walks
 * that order to emit each header followed by its games. moveRecentlyPlayed and getGamesByTitle
 * read and reorder the same maps, so buildCategories must run first on the same instance.
 */
package app.gamedata;

import android.text.TextUtils;

import app.game.PlayHistoryStore;
import app.quavavo.util.SdkGlobals;
import app.log.LogFacade;

import com.cmcm.cmgame.bean.PlayGameBean;
import com.cmcm.cmgame.gamedata.bean.CmGameCategoryInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabInfo;
import com.cmcm.cmgame.gamedata.bean.GameClassifyNode;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GameListManager {

    /**
     * Game nodes (type 2) per category id, in insertion order. moveRecentlyPlayed edits these
     * lists in place.
     */
    public Map<String, List<GameClassifyNode>> categoryNodeLists = new HashMap<>();
    /**
     * Show limits keyed by category id. They are set only for categories that have a name.
     */
    public Map<String, Integer> categoryMaxShow = new HashMap<>();
    /**
     * Header node (type 1) per category id. A later header with the same id replaces the earlier
     * one.
     */
    public Map<String, GameClassifyNode> categoryHeaders = new HashMap<>();
    /**
     * Category ids in first-seen order, each once. The HashMaps above keep no order, so this list
     * alone decides output order.
     */
    public List<String> categoryOrder = new ArrayList<>();
    public Map<String, GameInfo> gameInfoByName = new HashMap<>();

    /**
     * Copied from the tab info in buildCategories. While it is false, moveRecentlyPlayed returns
     * null.
     */
    public boolean sortLastPlay = false;


    /**
     * Clears and refills gameInfoByName, skipping games with empty names. A repeated name keeps
     * the last game in list order: two games named X at index 1 and 4 leave the one at 4.
     */
    public final Map<String, GameInfo> indexGameInfos(List<GameInfo> list){
        gameInfoByName.clear();
        for (GameInfo game : list) {
            if (!TextUtils.isEmpty(game.getName())) {
                gameInfoByName.put(game.getName(), game);
            }
        }
        return gameInfoByName;
    }

    /**
     * Appends the node to its category's list. The first time an id appears it creates the list
     * and records the category's position in categoryOrder.
     */
    public final void addClassifyNode(GameClassifyNode node) {
        List<GameClassifyNode> gameClassifyNodes;
        if (categoryNodeLists.containsKey(node.getCategoryId())) {
            gameClassifyNodes = categoryNodeLists.get(node.getCategoryId());
            if (gameClassifyNodes != null) {
                gameClassifyNodes.add(node);
                categoryNodeLists.put(node.getCategoryId(), gameClassifyNodes);
            }
        } else {
            gameClassifyNodes = new ArrayList<>();
            gameClassifyNodes.add(node);
            categoryNodeLists.put(node.getCategoryId(), gameClassifyNodes);
            recordCategoryOrder(node);
        }
    }

    public final void saveGameSet(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            LogFacade.info("gamesdk_SupperGameSet",msg);
        }
    }

    public final void setCategoryMaxShow(String category, int max) {
        if (TextUtils.isEmpty(category)) {return;}
        categoryMaxShow.put(category, max);
    }

    /**
     * Only the first header for an id adds that id to categoryOrder, so a replacement header keeps
     * the original position.
     */
    public final void putCategoryNode(GameClassifyNode node) {
        GameClassifyNode gameClassifyNode;
        if (categoryHeaders.containsKey(node.getCategoryId())) {
            gameClassifyNode = categoryHeaders.get(node.getCategoryId());
            if (gameClassifyNode != null) {
                categoryHeaders.put(node.getCategoryId(), node);
            }
        } else {
            categoryHeaders.put(node.getCategoryId(), node);
            recordCategoryOrder(node);
        }
    }

    public final void recordCategoryOrder(GameClassifyNode node) {
        if (!categoryOrder.contains(node.getCategoryId())) {
            categoryOrder.add(node.getCategoryId());
        }
    }

    /**
     * Only gameInfoByName is cleared here. The category maps keep entries from any earlier call,
     * so a second build on the same instance adds to them. Without categories, every game goes
     * into one list under the id normal, with no header.
     */
    public GameListManager buildCategories(List<GameInfo> games, CmGameClassifyTabInfo tabInfo) {
        this.indexGameInfos(games);

        sortLastPlay = tabInfo.isSortLastPlay();
        if (tabInfo.getCategories() == null || tabInfo.getCategories().size() == 0) {
            for (GameInfo game : games) {
                GameClassifyNode gameClassifyNode = new GameClassifyNode();
                gameClassifyNode.setGameInfo(game);
                gameClassifyNode.setType(2);
                gameClassifyNode.setCategoryId("normal");
                gameClassifyNode.setUuid(UUID.randomUUID().toString());
                addClassifyNode(gameClassifyNode);
            }
        } else {
            List<CmGameCategoryInfo> cats = tabInfo.getCategories();
            boolean needLogin =false;
            if (cats != null) {
                for (CmGameCategoryInfo cmGameCategoryInfo : cats) {
                    if (!TextUtils.isEmpty(cmGameCategoryInfo.getName())) {
                        GameClassifyNode node = new GameClassifyNode();
                        node.setTitle(cmGameCategoryInfo.getName());
                        node.setType(1);
                        // needLogin flips once, so when login is allowed only the first named
                        // header is flagged. For categories A, B and C, only A is flagged.
                        if(SdkGlobals.isLoginAllowed() && !needLogin) {
                            needLogin = true;
                            node.setNeedLogin(needLogin);
                        }
                        node.setCategoryId(cmGameCategoryInfo.getId());
                        node.setUuid(UUID.randomUUID().toString());
                        //可显示最大数量设置
                        putCategoryNode(node);
                        setCategoryMaxShow(cmGameCategoryInfo.getId(), cmGameCategoryInfo.getMaxShowNumber());
                    }
                    // Games are still added for a category without a name, under its id but with
                    // no header and no show limit entry.
                    if (cmGameCategoryInfo.getGameNames() == null) continue;
                    int listCount = cmGameCategoryInfo.getGameNames().size();
                    int maxShow = cmGameCategoryInfo.getMaxShowNumber();
                    int shownCount = 0;
                    for (int i=0;i<listCount;i++) {
                        String gameName = cmGameCategoryInfo.getGameNames().get(i);
                        GameInfo game = gameInfoByName.get(gameName);
                        // Names missing from the index are skipped and do not count toward the
                        // limit.
                        if (game != null) {
                            GameClassifyNode gameClassifyNode = new GameClassifyNode();
                            gameClassifyNode.setGameInfo(game);
                            gameClassifyNode.setType(2);
                            //添加category to node后续处理非常重要
                            gameClassifyNode.setGoTo(cmGameCategoryInfo.getGoTo());
                            gameClassifyNode.setBackTo(cmGameCategoryInfo.getBackTo());
                            gameClassifyNode.setCategoryId(cmGameCategoryInfo.getId());
                            gameClassifyNode.setTitle(cmGameCategoryInfo.getName());
                            gameClassifyNode.setUuid(UUID.randomUUID().toString());
                            addClassifyNode(gameClassifyNode);
                            shownCount+=1;
                            // The check runs after each add. With maxShow 3 and names [a, missing,
                            // b, c, d], it keeps a, b and c. A limit of 0 or less still keeps the
                            // first matched game.
                            if (shownCount >= maxShow) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        return this;
    }

    /**
     * Emits categories in categoryOrder, each header if present, then its game nodes. An id with
     * neither produces nothing.
     */
    public List<GameClassifyNode> flattenNodes() {
        List<GameClassifyNode> nodes = new ArrayList<>();
        for (String e: categoryOrder) {
            GameClassifyNode header = categoryHeaders.get(e);
            List<GameClassifyNode> gameInfos = categoryNodeLists.get(e);
            if (header != null) {
                nodes.add(header);
            }
            if (gameInfos != null) {
                nodes.addAll(gameInfos);
            }
        }
        return nodes;
    }

    public List<GameInfo> getGamesByTitle(String title) {
        // An empty title gives null. Every other path returns a list that may be empty.
        if (TextUtils.isEmpty(title)) {
            return null;
        }

        List<PlayGameBean> recentPlayGame = PlayHistoryStore.getRecentGames();
        List<GameInfo> recentGameList = new ArrayList<>();

        //没有最近玩过的游戏
        if (recentPlayGame == null || recentPlayGame.size() == 0)
        {
            // With no play history, it scans every category list for game nodes whose title equals
            // the category name they were built with. Because this is a HashMap iteration, the
            // order across categories is not fixed.
            Iterator<Map.Entry<String, List<GameClassifyNode>>> iterator = categoryNodeLists.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<GameClassifyNode>> next = iterator.next();
                List<GameClassifyNode> nodes = next.getValue();
                for (GameClassifyNode node: nodes) {
                    if (node != null && title.equals(node.getTitle())) {
                        recentGameList.add(node.getGameInfo());
                    }
                }
            }
            return recentGameList;
        }


        String recentlyPlayedCategory = null;
        // Each call mutates the category lists through moveRecentlyPlayed. A null result (sorting
        // off) leaves the list empty. Otherwise the flattened list is searched for the header (no
        // GameInfo) with this title, and the games sharing that header's category id are
        // collected.
        List<GameClassifyNode> nodes = moveRecentlyPlayed(recentPlayGame);
        if (nodes != null && nodes.size() > 0) {
            for (GameClassifyNode node:nodes
            ) {
                if (node.getGameInfo() == null && title.equals(node.getTitle()))
                {
                    recentlyPlayedCategory = node.getCategoryId();
                    break;
                }
            }

            if (!TextUtils.isEmpty(recentlyPlayedCategory)) {
                for (GameClassifyNode node:nodes
                ) {
                    if (node.getGameInfo() != null && recentlyPlayedCategory.equals(node.getCategoryId())) {
                        recentGameList.add(node.getGameInfo());
                    }
                }
            }
        }

        return recentGameList;
    }


    /**
     * 最近常玩支持goto和back形式
     */
    public List<GameClassifyNode> moveRecentlyPlayed(List<PlayGameBean> playGameBeans) {

        // 最新新玩游戏功能没有开启，直接返回
        if (!sortLastPlay) {
            saveGameSet("当前tab最近常玩功能未开启！");
            return null;
        }

        // Collects, in play-history order, each node with a non-empty goTo whose game id matches a
        // played game. Only one node is kept per game id.
        List<GameClassifyNode> nodeList = new ArrayList<>();
        for (PlayGameBean info : playGameBeans) {
            for (String categoryId : categoryOrder) {
                List<GameClassifyNode> nodes = categoryNodeLists.get(categoryId);
                if (nodes==null) continue;
                for (GameClassifyNode node : nodes) {
                    if (TextUtils.isEmpty(node.getGoTo())) {
                        saveGameSet(node.getGameInfo().getName() + " of go_to is null");
                        continue;
                    }
                    // Every scanned node with a goTo is cleared here, so after the move below only
                    // the moved nodes are flagged as last played.
                    node.setLastPlayed(false);
                    GameInfo gi = node.getGameInfo();
                    if (gi != null && TextUtils.equals(info.getGameId(), gi.getGameId())) {
                        saveGameSet(node.getGameInfo().getName() + " of go_to last paly");
                        // A game found in two categories, or played twice, is taken once: from the
                        // first category, in order, where it matches.
                        boolean willAdd = true;
                        for (GameClassifyNode item : nodeList) {
                            if (TextUtils.equals(node.getGameInfo().getGameId(),item.getGameInfo().getGameId())) {
                                willAdd = false;
                            }
                        }
                        if (willAdd) {
                            nodeList.add(node);
                        }
                    }
                }
            }
        }

        // Each node is removed from its current list and put at the front of its goTo list. With
        // history [A, B] the target becomes [B, A, ...]. If no list exists for goTo, the node has
        // already been removed and drops out of the result.
        if (nodeList.size() > 0) {
            //move to new list
            for (GameClassifyNode node : nodeList)
            {
                List<GameClassifyNode> nodes = categoryNodeLists.get(node.getCategoryId());
                if (nodes != null) {
                    saveGameSet(node.getGameInfo().getName()+" move before size is " + nodes.size()+" category:" + node.getCategoryId());
                    nodes.remove(node);
                    saveGameSet(node.getGameInfo().getName()+" move after size is " + nodes.size());
                }

                List<GameClassifyNode> newNodes = categoryNodeLists.get(node.getGoTo());
                if (newNodes == null) {
                    continue;
                } else {
                    node.setCategoryId(node.getGoTo());
                    node.setLastPlayed(true);
                    saveGameSet(node.getGameInfo().getName()+" add before size is " + newNodes.size()+" cayegory:"+node.getGoTo());
                    newNodes.add(0, node);
                    saveGameSet(node.getGameInfo().getName()+" add after size is " + newNodes.size());


                    // The limit is looked up under the goTo id, because the category id was just
                    // reassigned. With limit 4 and 5 nodes after the insert, the last node is
                    // removed.
                    Integer max = categoryMaxShow.get(node.getCategoryId());
                    if (max != null && max < newNodes.size()) {
                        GameClassifyNode onDroped = newNodes.remove(newNodes.size()-1);
                        // The removed node goes to the end of its backTo list only if that list
                        // exists and holds fewer nodes than its limit, or has no limit. Otherwise
                        // it is logged and left out of every list.
                        if (!TextUtils.isEmpty(onDroped.getBackTo())) {
                            List<GameClassifyNode> tempNodes = categoryNodeLists.get(onDroped.getBackTo());
                            if (tempNodes != null) {
                                onDroped.setCategoryId(onDroped.getBackTo());
                                Integer tempMax = categoryMaxShow.get(onDroped.getBackTo());
                                if (tempMax == null || tempNodes.size() < tempMax) {
                                    onDroped.setCategoryId(onDroped.getBackTo());
                                    tempNodes.add(onDroped);
                                } else {
                                    saveGameSet(onDroped.getGameInfo().getName()+" will loss");
                                }
                            }
                        }
                    }

                }
            }


        }
        // Returns the whole flattened list, not just the moved nodes. The changes to
        // categoryNodeLists persist for later calls.
        return flattenNodes();
    }

    public boolean isSortLastPlay() {
        return sortLastPlay;
    }

}
