package app.notice;

import android.view.View;

import com.jr.android.ui.notice.RecommendActivity;

public final class RecommendBackListener implements View.OnClickListener {
    public final RecommendActivity activity;

    public RecommendBackListener(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
