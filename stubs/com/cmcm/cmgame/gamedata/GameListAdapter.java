// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): row holders of the home game list (the list
// itself comes from the SDK's servers and is not built here).
package com.cmcm.cmgame.gamedata;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GameListAdapter {
    /** A game row, with what its click reports. */
    public static class Holder extends RecyclerView.ViewHolder {
        public String reportTabId;
        public String reportSectionName;
        public String reportSectionId;
        public int reportPosition;
        public Runnable deferred;

        public Holder(View itemView) {
            super(itemView);
        }

        public static String reportTabIdOf(Holder holder) {
            return holder.reportTabId;
        }

        public static void reportClick(Holder holder) {
            Log.d("gamesdk_list", "click " + holder.reportSectionName + " #" + holder.reportPosition);
        }

        public String getReportSectionName() {
            return reportSectionName;
        }

        public String getReportSectionId() {
            return reportSectionId;
        }

        public int getReportPosition() {
            return reportPosition;
        }

        /** Runs the action left for later, once. */
        public void runDeferred() {
            Runnable r = deferred;
            deferred = null;
            if (r != null) {
                r.run();
            }
        }
    }

    /** The login entry row. */
    public static class LoginHolder extends RecyclerView.ViewHolder {
        public LoginHolder(View itemView) {
            super(itemView);
        }
    }

    private GameListAdapter() {
    }
}
