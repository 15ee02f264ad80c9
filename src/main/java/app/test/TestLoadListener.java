/*
 * Bind listener for the test list screen that drives its requests from a counter on the activity.
 * Each params call adds one to the counter, and url returns the relative path when the counter is
 * even and the other string when it is odd. A refresh appends five copies of the same string to
 * the adapter; load more only checks that its model is not null.
 */
package app.test;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.test.TestActivity;

import app.data.model.ResultStatus;
import app.net.HttpClientHolder;

import org.alnotia.core.widgets.RecyclerViewX;

public final class TestLoadListener extends RecyclerViewX.OnBindListener<ResultStatus> {

    public TestLoadListener(final TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(final ResultStatus model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        activity.getAdapter().addData("123");
        activity.getAdapter().addData("123");
        activity.getAdapter().addData("123");
        activity.getAdapter().addData("123");
        activity.getAdapter().addData("123");
    }

    @Override
    public String url() {
        return activity.getNumber() % 2 == 0 ? "self_center/get_userinfo" : "http://youdao.com/w/eng/%E9%87%8D%E6%96%B0%E5%8A%A0%E8%BD%BD/#keyfrom=dict2.index";
    }

    @Override
    public void onLoadMore(final ResultStatus model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
    }

    @Override
    public void params(final HttpClientHolder.RequestBuilder builder, final boolean loadMore) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        activity.setNumber(activity.getNumber() + 1);
    }

    public final TestActivity activity;
}
