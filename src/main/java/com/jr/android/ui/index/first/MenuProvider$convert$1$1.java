package com.jr.android.ui.index.first;

import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 1, 16},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0\u001f\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u00020\u0001J \u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u0007H\u0016\u00a8\u0006\t"},
        d2 = {"com/jr/android/ui/index/first/MenuProvider$convert$1$1", "Landroidx/recyclerview/widget/RecyclerView$OnScrollListener;", "onScrolled", "", "recyclerView", "Landroidx/recyclerview/widget/RecyclerView;", "dx", "", "dy", "app_release"}
)
public final class MenuProvider$convert$1$1 extends RecyclerView.OnScrollListener {
    public SeekBar seekBar;
    public RecyclerView recyclerView;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int recyclerViewWidth = this.recyclerView.computeHorizontalScrollExtent();
        int totalRecyclerViewWidth = this.recyclerView.computeHorizontalScrollRange();
        int scrolledRecyclerViewWidth = this.recyclerView.computeHorizontalScrollOffset();
        SeekBar currentSeekBar = this.seekBar;
        Intrinsics.checkExpressionValueIsNotNull(currentSeekBar, "seekBar");
        int seekBarMaxProgress = totalRecyclerViewWidth - recyclerViewWidth;
        currentSeekBar.setMax(seekBarMaxProgress);
        if (dx == 0) {
            currentSeekBar = this.seekBar;
            Intrinsics.checkExpressionValueIsNotNull(currentSeekBar, "seekBar");
            currentSeekBar.setProgress(0);
        } else if (dx > 0 || dx < 0) {
            currentSeekBar = this.seekBar;
            Intrinsics.checkExpressionValueIsNotNull(currentSeekBar, "seekBar");
            currentSeekBar.setProgress(scrolledRecyclerViewWidth);
        }

    }
}
