/*
 * Shows one row of recently played games and hides itself when there are none. Construction stores
 * the context, inflates the layout, wires a RecyclerView with a GridLayoutManager of columnCount
 * columns, fills it from CmGameSdk.getLastPlayGameInfoList, and registers a local broadcast
 * receiver for "cmgamesdk_notifychange". The list is trimmed or padded with empty GameInfo
 * placeholders to exactly columnCount entries before the nested GameAdapter binds it. The receiver
 * and the more-button listener are built with this view. The receiver is registered again on
 * attach and unregistered on detach.
 */
package com.cmcm.cmgame.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.game.CmGameSdk;
import com.juzhe.www.R;
import app.game.LayoutIds;
import app.game.ViewIds;
import app.gamedata.request.GameDataRequest;
import app.view.handlers.GameItemClickListener;
import app.view.handlers.RecentPlayClickListener;
import app.view.handlers.RecentPlayReceiver;
import app.image.request.ImageLoader2;
import app.quavavo.util.DeviceInfo;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.utils.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CmGameRecentPlayView extends RelativeLayout {
    public RecyclerView recyclerView;
    public View more;
    public GameAdapter adapter;
    /**
     * Sets both the grid span and how many entries loadRecentGames hands to the adapter.
     */
    public int columnCount = 5;
    public Context context;
    /**
     * Built by a field initializer, so it exists before the constructor body runs init and
     * registers it.
     */
    public BroadcastReceiver receiver = new RecentPlayReceiver(this);

    public CmGameRecentPlayView(Context context) {
        this(context, null);
    }

    public CmGameRecentPlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmGameRecentPlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Static helper that reloads the row for callers holding only the view.
     */
    public static void reloadRecentGames(CmGameRecentPlayView view) {
        view.loadRecentGames();
    }

    public static Context contextOf(CmGameRecentPlayView view) {
        return view.context;
    }

    /**
     * Needs the layout already inflated and the context field already set, which init guarantees
     * by its call order; otherwise findViewById returns null and dip2px gets no context.
     */
    public final void initViews() {
        recyclerView = findViewById(ViewIds.cmgame_sdk_recent_play_recyclerView);
        more = findViewById(ViewIds.cmgame_sdk_recent_play_more_btn);
        more.setOnClickListener(new RecentPlayClickListener(this));
        adapter = new GameAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnCount);
        // Converts 7 dp of item spacing to pixels for the grid decoration, which also needs the
        // column count.
        int minM = (int) DeviceInfo.dip2px(context, 7.0F);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(minM, columnCount));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Example with columnCount 5: three recent games give those three plus two empty placeholders;
     * eight games give only the first five; an empty or null list hides the whole view and leaves
     * the adapter untouched.
     */
    public final void loadRecentGames() {
        List<GameInfo> list = CmGameSdk.getLastPlayGameInfoList();
        if (list == null
                || list.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            ArrayList<GameInfo> targetList = new ArrayList<>();
            if (list != null && list.size() > 0) {
                if (list.size() > columnCount) {
                    targetList.addAll(list.subList(0, columnCount));
                } else {
                    targetList.addAll(list);
                    for (int i = list.size(); i < columnCount; ++i) {
                        targetList.add(new GameInfo());
                    }
                }
                // Requests related recommendations for the first game of the unsliced list, tagged
                // "favorite_page".
                GameDataRequest.fetchGameRecommendRelated("favorite_page", list.get(0).getGameId());
            } else {
                for (int i = 0; i < columnCount; ++i) {
                    targetList.add(new GameInfo());
                }
            }
            adapter.setGames(targetList);
        }
    }

    /**
     * The context is stored before inflation because initViews reads it. Inflating with
     * attachToRoot true adds the children directly to this layout, so initViews can find them by
     * id.
     */
    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutIds.cmgame_sdk_item_last_play, this, true);
        initViews();
        loadRecentGames();
        LocalBroadcastManager.getInstance(this.context).registerReceiver(receiver, new IntentFilter("cmgamesdk_notifychange"));
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("cmgamesdk_notifychange"));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public class GameViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView iconView;
        public TextView nameView;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            iconView = itemView.findViewById(ViewIds.game_icon_img);
            nameView = itemView.findViewById(ViewIds.game_name_tv);
        }
    }

    /**
     * Keeps its own list of games, which setGames replaces. Because it extends the raw Adapter
     * type, onBindViewHolder must cast the holder back to GameViewHolder.
     */
    public class GameAdapter extends RecyclerView.Adapter {

        public ArrayList<GameInfo> games = new ArrayList<>();

        @NonNull
        @Override
        public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with no parent, so layout params from the item layout's root are not
            // applied. The cast requires that root to be a LinearLayout.
            LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(LayoutIds.cmgame_sdk_last_play_game,
                    null);
            return new GameViewHolder(contentView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GameViewHolder gameHolder = (GameViewHolder) holder;
            GameInfo game = games.get(position);
            // Alternates two default icons by position: positions 0, 2 and 4 use the first, and 1
            // and 3 use the second.
            int defaultIcon = position % 2 == 0 ? R.drawable.cmgame_sdk_game_default : R.drawable.cmgame_sdk_game_default_2;
            ImageLoader2.loadImage(gameHolder.iconView.getContext(),
                    game.getIconUrlSquare(),
                    gameHolder.iconView,
                    defaultIcon);
            // The name is set only when non-empty; otherwise the TextView keeps whatever text it
            // already had.
            if (!TextUtils.isEmpty(game.getName())) {
                gameHolder.nameView.setText(game.getName());
            }
            // Each bind installs a fresh listener carrying the game at this position, so recycled
            // holders do not keep a stale game.
            gameHolder.rootView.setOnClickListener(new GameItemClickListener(this, game));
        }

        /**
         * Copies the entries into the adapter's own list and redraws every item.
         */
        public void setGames(ArrayList<GameInfo> targetList) {
            games.clear();
            games.addAll(targetList);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return games.size();
        }
    }
}
