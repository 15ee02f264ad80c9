// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the classified game list, a plain list here with
// no rows (the rows come from the SDK's servers, which are not used).
package com.cmcm.cmgame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GameInfoClassifyView extends RecyclerView {
    /** Adapter with no rows. */
    static class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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

    private final EmptyAdapter adapter = new EmptyAdapter();
    private boolean listReadyNotified;
    private boolean vipLoaded;
    private int state;

    public GameInfoClassifyView(Context context) {
        this(context, null);
    }

    public GameInfoClassifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public static RecyclerView.Adapter<RecyclerView.ViewHolder> a(GameInfoClassifyView view) {
        return view.adapter;
    }

    /** Sets whether the "game list ready" callback was already called. */
    public static void a(GameInfoClassifyView view, boolean notified) {
        view.listReadyNotified = notified;
    }

    public static boolean c(GameInfoClassifyView view) {
        return view.listReadyNotified;
    }

    public static boolean isVipLoaded(GameInfoClassifyView view) {
        return view.vipLoaded;
    }

    public static void setVipLoaded(GameInfoClassifyView view, boolean loaded) {
        view.vipLoaded = loaded;
    }

    public static void refreshData(GameInfoClassifyView view) {
        view.adapter.notifyDataSetChanged();
    }

    public static void updateState(GameInfoClassifyView view, int state) {
        view.state = state;
    }
}
