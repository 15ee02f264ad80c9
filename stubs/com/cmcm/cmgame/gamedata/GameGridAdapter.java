// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): row holder of the game grid (the grid itself
// comes from the SDK's servers and is not built here).
package com.cmcm.cmgame.gamedata;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GameGridAdapter {
    /** A game cell, with what its click reports. */
    public static class Holder extends RecyclerView.ViewHolder {
        public String reportTabId;
        public String reportSectionName;
        public String reportSectionId;
        public int reportPosition;

        public Holder(View itemView) {
            super(itemView);
        }

        public String getReportTabId() {
            return reportTabId;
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
    }

    private GameGridAdapter() {
    }
}
