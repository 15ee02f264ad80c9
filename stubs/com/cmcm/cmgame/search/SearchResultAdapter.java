// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): a list of games (search results or recent games).
// A game with show type 100 is a section title. Each row shows the game's name; a tap on a game
// goes to the click listener.
package com.cmcm.cmgame.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.adapter.SearchResultAdapter.GameClickListener;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_TITLE = 100;

    private final List<GameInfo> games = new ArrayList<>();
    private final boolean isSearch;
    private final GameClickListener listener;
    private String keyword;

    public SearchResultAdapter(boolean isSearch, GameClickListener listener) {
        this.isSearch = isSearch;
        this.listener = listener;
    }

    public static GameClickListener getListener(SearchResultAdapter adapter) {
        return adapter.listener;
    }

    public static String getKeyword(SearchResultAdapter adapter) {
        return adapter.keyword;
    }

    public void updateData(List<GameInfo> data, String keyword) {
        this.keyword = keyword;
        games.clear();
        if (data != null) {
            games.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return games.get(position).getShowType() == TYPE_TITLE ? TYPE_TITLE : 0;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(16, 16, 16, 16);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GameInfo game = games.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(game.getName());
        if (getItemViewType(position) == TYPE_TITLE) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGameClick(game);
                }
            }
        });
    }
}
