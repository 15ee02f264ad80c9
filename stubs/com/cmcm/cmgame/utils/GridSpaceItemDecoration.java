// Stand-in for the cmgame game SDK (not rebuilt): even gaps between the columns of a grid.
package com.cmcm.cmgame.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int columns;

    /** space: gap in px between two columns; columns: number of columns. */
    public GridSpaceItemDecoration(int space, int columns) {
        this.space = space;
        this.columns = Math.max(1, columns);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % columns;
        // Each item gives up the same total width, so all columns stay equally wide.
        outRect.left = column * space / columns;
        outRect.right = space - (column + 1) * space / columns;
    }
}
