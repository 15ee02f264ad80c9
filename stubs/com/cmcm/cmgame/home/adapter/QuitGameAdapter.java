// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the quit-game page list; it holds no rows here.
package com.cmcm.cmgame.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class QuitGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
