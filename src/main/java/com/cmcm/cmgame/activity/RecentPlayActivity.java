/*
 * Shows recently played games in a grid with spanCount columns, followed by a guess section of
 * games related to the most recent one. initView creates the adapter, layout manager and spacing,
 * and loadData fills gameList and hands it to the adapter, so initView must run before loadData.
 * Played games are tagged with show type 0, and a single header row tagged 100 comes before the
 * related games.
 */
package com.cmcm.cmgame.activity;

import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.game.CmGameSdk;
import app.game.LayoutIds;
import com.juzhe.www.R;
import app.game.ViewIds;
import app.gamelist.RelatedGames;
import app.quavavo.util.DeviceInfo;
import app.ui.listener.RecentPlayCloseListener;
import app.ui.listener.RecentPlayGuessCallback;
import app.ui.listener.RecentPlaySpanLookup;

import com.cmcm.cmgame.search.SearchResultAdapter;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近玩过游戏Activity
 *
 */
public class RecentPlayActivity extends BaseActivity{
    public RecyclerView recyclerView;
    public SearchResultAdapter adapter;
    public ArrayList<GameInfo> gameList=new ArrayList<GameInfo>();
    /**
     * Read once when initView builds the GridLayoutManager, so changing it later does not affect
     * the grid.
     */
    public int spanCount=4;

    /**相关游戏加载帮助类**/
    public RelatedGames guessHelper;

    @Override
    public int getContentViewRsId() {
        return LayoutIds.cmgame_sdk_activity_recent_play;
    }

    @Override
    public void loadData(){
        guessHelper=new RelatedGames();
        List<GameInfo> byTimeList= CmGameSdk.getLastPlayGameInfoList();
        // A null or empty history leaves gameList empty, but the adapter is still updated below.
        if(byTimeList!=null&&byTimeList.size()>0){
            for (GameInfo info:byTimeList){
                info.setShowType(0);
            }
            gameList.addAll(byTimeList);
            // Related games are looked up from the first entry of the history list. The header row
            // and the related games are added only when that lookup returns at least one game.
            ArrayList<GameInfo> guessList=guessHelper.loadRelatedGames(byTimeList.get(0).getGameId());
            if(guessList!=null&&guessList.size()>0){
                GameInfo guess = new GameInfo();
                guess.setShowType(100);
                guess.setName(getString(R.string.cmgame_sdk_search_guess));
                gameList.add(guess);
                gameList.addAll(guessList);
            }
        }
        adapter.updateData(gameList,"");
    }

    @Override
    public void initView() {

        recyclerView=(RecyclerView)findViewById(ViewIds.recentPlayRecyclerView);
        adapter=new SearchResultAdapter(false,new RecentPlayGuessCallback(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,spanCount);
        // RecentPlaySpanLookup decides how many of the spanCount columns each item takes.
        gridLayoutManager.setSpanSizeLookup(new RecentPlaySpanLookup(this));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration((int) DeviceInfo.dip2px(this,14.0f),0,4);
        recyclerView.addItemDecoration(itemDecoration);

        findViewById(ViewIds.navigation_back_btn).setOnClickListener(new RecentPlayCloseListener(this));
    }

    @Override
    public void init() {
        DeviceInfo.setStatusBar(this, Color.WHITE,true);
    }
}
