/*
 * Handles a tap on one category tab in the game header. It hides the tab's red-dot and tag badges,
 * stores a false flag under the tab's name and sends a click report. It then opens the screen that
 * matches the tab's type. Each instance is bound to one adapter row, holding its adapter, view
 * holder, tab data and position, and every branch reaches the host activity through
 * CmGameHeaderView.activityOf on the adapter's outer view.
 */
package app.view.handlers;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import app.quavavo.util.SpHelper;
import app.report.event.GameMainReport;

import com.cmcm.cmgame.activity.CommonWebviewActivity;
import com.cmcm.cmgame.activity.GameClassifyActivity;
import com.cmcm.cmgame.activity.LuckyDrawActivity;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabInfo;
import com.cmcm.cmgame.membership.MembershipCenterActivity;
import com.cmcm.cmgame.view.CmGameHeaderView;

public class ClassifyTabClickListener implements View.OnClickListener {
    public final CmGameHeaderView.ClassifyAdapter holder;
    public final CmGameHeaderView.ClassifyViewHolder viewHolder;
    public final CmGameClassifyTabInfo tabInfo;
    public final int position;

    public ClassifyTabClickListener(CmGameHeaderView.ClassifyAdapter holder, CmGameHeaderView.ClassifyViewHolder viewHolder, CmGameClassifyTabInfo tabInfo, int position) {
        this.holder = holder;
        this.viewHolder = viewHolder;
        this.tabInfo = tabInfo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        viewHolder.redPointView.setVisibility(View.GONE);
        viewHolder.tagView.setVisibility(View.GONE);
        // The key is the tab's display name, so two tabs with the same name share one flag.
        SpHelper.putBoolean(tabInfo.getName(), false);
        new GameMainReport().reportSimpleAction(2, tabInfo.getName());

        Intent intent = new Intent();
        // A type that matches none of the five cases only gets the badge reset and report above. A
        // null type throws NullPointerException, since a switch on a null String does.
        switch (tabInfo.getType()) {
            case "lucky":
                intent.setClass(CmGameHeaderView.activityOf(holder.outer), LuckyDrawActivity.class);
                intent.putExtra("source", 1);
                CmGameHeaderView.activityOf(holder.outer).startActivity(intent);
                // Passing 0 and 0 turns off the enter and exit animation, and only the lucky draw
                // screen does this.
                CmGameHeaderView.activityOf(holder.outer).overridePendingTransition(0, 0);
                break;
            case "integral":
                // Stores the click time under this key before the web page opens; the challenge
                // branch does the same with its own key.
                SpHelper.putLong("integral_click_today", System.currentTimeMillis());
                intent.setClass(CmGameHeaderView.activityOf(holder.outer), CommonWebviewActivity.class);
                intent.putExtra("source", 1);
                intent.putExtra("key_target_url", "https://sdk-promo.example/credits");
                CmGameHeaderView.activityOf(holder.outer).startActivity(intent);
                break;
            case "change":
                SpHelper.putLong("challenge_click_today", System.currentTimeMillis());
                intent.setClass(CmGameHeaderView.activityOf(holder.outer), CommonWebviewActivity.class);
                intent.putExtra("source", 1);
                intent.putExtra("key_target_url", "https://sdk-promo.example/game-challenge/home");
                CmGameHeaderView.activityOf(holder.outer).startActivity(intent);
                break;
            case "game":
                // Passes the row position and the whole tab list serialized to JSON by Gson, so
                // the classify screen gets every tab plus the one tapped.
                GameClassifyActivity.launch(CmGameHeaderView.activityOf(holder.outer), position, new Gson().toJson(CmGameHeaderView.tabInfosOf(holder.outer)), tabInfo.getName());
                break;
            case "vip":
                intent.setClass(CmGameHeaderView.activityOf(holder.outer), MembershipCenterActivity.class);
                intent.putExtra("pageId", 0);
                intent.putExtra("source", 2);
                CmGameHeaderView.activityOf(holder.outer).startActivity(intent);
                // Unlike the badges hidden at the top, the VIP tag is made visible, after the
                // membership screen has been started.
                viewHolder.vipTagView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
