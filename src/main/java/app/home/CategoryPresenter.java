/*
 * Presenter that fetches category style data for a fragment and routes the result through
 * CategoryCallback to its view. start triggers the request, and lastJson persists across requests
 * so an unchanged response is not delivered twice.
 */
package app.home;

import androidx.fragment.app.Fragment;

import app.net.HttpClientHolder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryPresenter implements CategoryPresenterApi {

    @NotNull
    public Fragment fragment;
    @NotNull
    public CategoryView2 view;

    /**
     * 之前的解析json
     */
    @NotNull
    public String lastJson = "";

    /**
     * The constructor stores the fragment and view but does not call view.setPresenter.
     */
    public CategoryPresenter(@NotNull Fragment fragment, @NotNull CategoryView2 view) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.fragment = fragment;
        this.view = view;
    }

    @NotNull
    public final Fragment getFragment() {
        return fragment;
    }

    @NotNull
    public final CategoryView2 getView() {
        return view;
    }

    @NotNull
    public final String getLastJson() {
        return lastJson;
    }

    @Override
    public void requestCategory() {
        // Each call builds a new callback bound to the fragment, so overlapping calls each deliver
        // their own result.
        new HttpClientHolder.RequestBuilder("home/cate_font_color").binder(fragment).enqueue(new CategoryCallback(this));
    }

    @Override
    public void start() {
        requestCategory();
    }

    public final void setFragment(@NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "<set-?>");
        this.fragment = fragment;
    }

    public final void setView(@NotNull CategoryView2 view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }

    /**
     * Written by CategoryCallback for each new body; resetting it to "" makes the next response
     * render even if unchanged.
     */
    public final void setLastJson(@NotNull String lastJson) {
        Intrinsics.checkParameterIsNotNull(lastJson, "<set-?>");
        this.lastJson = lastJson;
    }

}
