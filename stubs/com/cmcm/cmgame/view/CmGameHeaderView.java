// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the row of classify tabs above the game list. The
// tabs come from the SDK's servers, so the row starts empty; each tab shows its name.
package com.cmcm.cmgame.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabInfo;

import java.util.ArrayList;
import java.util.List;

public class CmGameHeaderView extends RecyclerView {
    public static class ClassifyViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final View redPointView;
        public final View tagView;
        public final View vipTagView;

        ClassifyViewHolder(LinearLayout itemView) {
            super(itemView);
            Context context = itemView.getContext();
            nameView = new TextView(context);
            redPointView = new View(context);
            tagView = new View(context);
            vipTagView = new View(context);
            itemView.addView(nameView);
            for (View v : new View[]{redPointView, tagView, vipTagView}) {
                v.setVisibility(GONE);
                itemView.addView(v, new LinearLayout.LayoutParams(12, 12));
            }
        }
    }

    public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyViewHolder> {
        public final CmGameHeaderView outer = CmGameHeaderView.this;

        @Override
        public ClassifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setPadding(16, 16, 16, 16);
            return new ClassifyViewHolder(item);
        }

        @Override
        public void onBindViewHolder(ClassifyViewHolder holder, int position) {
            CmGameClassifyTabInfo tab = classifyTabs.get(position);
            holder.nameView.setText(tab.getName());
            holder.redPointView.setVisibility(tab.getRedpoint() > 0 ? VISIBLE : GONE);
        }

        @Override
        public int getItemCount() {
            return classifyTabs.size();
        }
    }

    public final List<CmGameClassifyTabInfo> classifyTabs = new ArrayList<>();
    private final ClassifyAdapter adapter = new ClassifyAdapter();

    public CmGameHeaderView(Context context) {
        this(context, null);
    }

    public CmGameHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(adapter);
    }

    /** The activity the view is shown in. */
    public static Activity activityOf(CmGameHeaderView view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public static List<CmGameClassifyTabInfo> tabInfosOf(CmGameHeaderView view) {
        return view.classifyTabs;
    }

    public static ClassifyAdapter adapterOf(CmGameHeaderView view) {
        return view.adapter;
    }
}
