/*
 * Issues the four requests of the privilege center screen and routes each result to a view. Each
 * request method builds a request for a fixed relative path, binds it to the held fragment and
 * enqueues a callback. That callback reads this presenter's view when the response arrives. The
 * constructor registers the presenter with its view, so the view can call the request methods
 * afterwards.
 */
package app.privilege.ui;

import androidx.fragment.app.Fragment;

import app.net.HttpClientHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PrivilegePresenter implements PrivilegeDetailPresenter {
    /**
     * Holds the fragment passed to binder on every request.
     */
    public Fragment activity;
    /**
     * The callbacks read this when a response arrives; it is not captured when the request starts.
     */
    public PrivilegeDetailView view;

    public final Fragment getActivity() {
        return this.activity;
    }

    public final void setActivity(Fragment activity) {
        // Rejects null.
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
        this.activity = activity;
    }

    public final PrivilegeDetailView getView() {
        return this.view;
    }

    public final void setView(PrivilegeDetailView view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }

    /**
     * Each call sends a new request, so overlapping calls each deliver their own result to the
     * view.
     */
    public void requestAdv() {
        new HttpClientHolder.RequestBuilder("home/tequan")
                .binder(this.activity)
                .enqueue(new AdvCallback(this));
    }

    public void requestCategory() {
        new HttpClientHolder.RequestBuilder("cjkm/km_category")
                .binder(this.activity)
                .enqueue(new CategoryCallback(this));
    }

    public void requestRank() {
        new HttpClientHolder.RequestBuilder("cjkm/peoplehot")
                .binder(this.activity)
                .enqueue(new RankCallback(this));
    }

    public void requestUserInfo() {
        new HttpClientHolder.RequestBuilder("cjkm/user_kminfo")
                .binder(this.activity)
                .enqueue(new UserInfoCallback(this));
    }

    /**
     * Does nothing; no request is sent from here.
     */
    public void start() {
    }

    public PrivilegePresenter(Fragment activity, PrivilegeDetailView view) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.activity = activity;
        this.view = view;
        // Both fields are assigned before setPresenter, so a view that calls back at once finds
        // the presenter fully set.
        this.view.setPresenter(this);
    }
}
