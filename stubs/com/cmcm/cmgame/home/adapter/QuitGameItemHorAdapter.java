// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the row of games offered when leaving a game; each
// item shows a game id and a tap starts that game through the callback.
package com.cmcm.cmgame.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class QuitGameItemHorAdapter extends RecyclerView.Adapter<QuitGameItemHorAdapter.ItemViewHolder> {
    public interface OnGameStartListener {
        void onGameStart(String gameId);
    }

    public interface GameStartCallback extends OnGameStartListener {
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public ItemViewHolder(TextView itemView) {
            super(itemView);
            nameView = itemView;
        }
    }

    private final List<String> gameIds = new ArrayList<>();
    private GameStartCallback callback;

    /** Sets the callback told which game was picked. */
    public void do__2(GameStartCallback callback) {
        this.callback = callback;
    }

    /** Replaces the game ids shown. */
    public void do__3(List<String> ids) {
        gameIds.clear();
        if (ids != null) {
            gameIds.addAll(ids);
        }
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(16, 16, 16, 16);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final String gameId = gameIds.get(position);
        holder.nameView.setText(gameId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onGameStart(gameId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return gameIds.size();
    }
}
