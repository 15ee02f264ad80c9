/*
 * Runs the user profile screen: it builds the agent presenter, attaches two advert groups and two
 * four-column menu grids, and fills them as the presenter reports results through the AgentView
 * callbacks. The base-fragment hooks must run in order: onInit creates the advert groups,
 * onInitLayout attaches them, and onBindListener wires clicks. After that, requestDataSuc fills
 * the profile, balance and invite-code views, and requestAdSuc fills adverts and menus. Results
 * are kept in the public model, qdModel and center fields. The click, refresh, menu, event and
 * dialog handler objects each receive this fragment.
 */
package com.jr.android.ui.user;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.user.agent.AgentPresenter;
import app.user.agent.AgentPresenterImpl;
import app.user.agent.AgentView;
import app.user.agent.InviteCodeBindCallback;
import app.user.agent.TutorDialogBinder;
import app.user.agent.TutorWechatDialogBinder;
import app.user.agent.UserFragmentClickHandler;
import app.user.agent.UserFragmentEventReceiver;
import app.user.agent.UserFragmentRefreshListener;
import app.user.agent.UserMenuClick;
import app.user.agent.UserMenuNavigateClick;

import kotlin.jvm.internal.Intrinsics;
import com.jr.android.App;
import com.jr.android.model.ADModel;
import com.jr.android.model.HomeModel;
import com.jr.android.model.QuYuDaiLiModel;
import com.jr.android.model.UserModel;
import com.jr.android.widget.AdvertViewGroup;
import com.juzhe.www.R;

import app.event.EventBus;
import app.image.request.ImageLoader2;
import org.alnotia.dialog.QuickDialog.DialogBuilder;
import app.quavavo.util.StringUtils;
import app.filter.DensityUtils;
import app.filter.ToolbarHelper;

import java.util.List;

import org.alnotia.core.base.BaseAdapter;
import org.alnotia.core.base.BaseFragment;
import org.alnotia.core.mvp.BasePresenter;
import org.alnotia.core.widgets.CompatSwipeRefreshLayout;
import org.alnotia.core.widgets.ImageViewCircle;

public final class UserFragment extends BaseFragment implements AgentView {
    /**
     * Last profile payload passed to requestDataSuc; replaced whole on each success and null
     * before the first one.
     */
    public UserModel model;
    /**
     * Set by requestAdSuc straight from model.center with no null or empty check, so it can hold
     * null or an empty list.
     */
    public List<? extends HomeModel.DataBean.MenuBean> center;
    /**
     * Assigned only by requestQuDaiSuc and never cleared here, so it keeps the last area-agent
     * data even if a later profile no longer has is_city_area_manager set to "1".
     */
    public QuYuDaiLiModel.DataBean qdModel;
    /**
     * Assigned only through setPresenter; start and requestDataSuc throw
     * UninitializedPropertyAccessException if that has not happened yet.
     */
    public AgentPresenter presenter;
    /**
     * Both advert groups are created in onInit, attached in onInitLayout and filled by
     * requestAdSuc, the first from ad1 and the second from ad2.
     */
    public AdvertViewGroup advertViewGroup;
    public AdvertViewGroup advertViewGroup2;
    /**
     * adapter1 backs toolRv and receives menu1; adapter2 backs serviceRv and receives menu2. Both
     * exist from construction, so onBindListener can attach item clicks whether or not data has
     * arrived.
     */
    public AdapterHor adapter1 = new AdapterHor();
    public AdapterHor adapter2 = new AdapterHor();

    public final UserModel getModel() {
        return this.model;
    }

    public final void setModel(UserModel model) {
        this.model = model;
    }

    /**
     * Unchecked cast from the covariant field type; the returned list is the stored one, and it is
     * null until requestAdSuc runs.
     */
    public final List<HomeModel.DataBean.MenuBean> getCenter() {
        return (List<HomeModel.DataBean.MenuBean>) this.center;
    }

    public final void setCenter(List<? extends HomeModel.DataBean.MenuBean> center) {
        this.center = center;
    }

    public final QuYuDaiLiModel.DataBean getQdModel() {
        return this.qdModel;
    }

    public final void setQdModel(QuYuDaiLiModel.DataBean qdModel) {
        this.qdModel = qdModel;
    }

    @Override
    public void onInit() {
        // Requires an attached activity and context; either being null raises a
        // NullPointerException before anything is registered.
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            // The constructed presenter is not stored here; the presenter field is set only when
            // setPresenter is called.
            new AgentPresenterImpl(activity, (AgentView) this);
            // Registers one receiver for the tags "UserFragmentmsg", "UserFragment" and
            // "CallBoss", built from the class simple name so they follow a rename of the class.
            EventBus.INSTANCE.addListener("UserFragment:msg", new UserFragmentEventReceiver(this), new String[]{UserFragment.class.getSimpleName() + "msg", UserFragment.class.getSimpleName(), "CallBoss"});
            Context context = this.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                // Both groups must exist before onInitLayout, which adds them to their containers
                // and throws for a missing one.
                this.advertViewGroup = new AdvertViewGroup(context, null, 2, null);
                context = this.getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    this.advertViewGroup2 = new AdvertViewGroup(context, null, 2, null);
                }
            }
        }
    }

    @Override
    public int onResultLayoutResId() {
        return R.layout.fragment_user;
    }

    @Override
    public void onInitLayout() {
        ToolbarHelper toolbarHelper = ToolbarHelper.INSTANCE;
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            // The toolbar is passed so that system-window fitting is applied relative to it for
            // the host activity.
            Toolbar toolbar = (Toolbar) this.getView().findViewById(R.id.toolbarTitle);
            Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbarTitle");
            toolbarHelper.setupFitsSystemWindowsFromToolbar(activity, toolbar);
            LinearLayout adContainer = (LinearLayout) this.getView().findViewById(R.id.adContainer);
            AdvertViewGroup advertView = this.advertViewGroup;
            if (advertView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("advertViewGroup");
            }

            // On Android, adding a view that already has a parent throws IllegalStateException, so
            // onInitLayout may only run once per pair of advert groups made in onInit.
            adContainer.addView(advertView);
            LinearLayout adContainer2 = (LinearLayout) this.getView().findViewById(R.id.adContainer2);
            advertView = this.advertViewGroup2;
            if (advertView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("advertViewGroup2");
            }

            adContainer2.addView(advertView);
            RecyclerView recyclerView = (RecyclerView) this.getView().findViewById(R.id.toolRv);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "toolRv");
            // Four spans per row, so for example six menu items lay out as one full row of four
            // and a second row of two.
            recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 4));
            recyclerView = (RecyclerView) this.getView().findViewById(R.id.toolRv);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "toolRv");
            recyclerView.setAdapter(this.adapter1);
            recyclerView = (RecyclerView) this.getView().findViewById(R.id.serviceRv);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "serviceRv");
            recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 4));
            recyclerView = (RecyclerView) this.getView().findViewById(R.id.serviceRv);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "serviceRv");
            recyclerView.setAdapter(this.adapter2);
        }
    }

    @Override
    public void onBindListener() {
        // One shared handler serves every listed view id; it receives this fragment and must tell
        // the views apart itself.
        this.onClick(new UserFragmentClickHandler(this), new int[]{R.id.card00, R.id.withdrawTv, R.id.inviteCodeCopyIv, R.id.noticeTv, R.id.moneyContainer, R.id.actionTv1, R.id.actionTv2, R.id.actionTv3, R.id.actionTv4, R.id.msgTv, R.id.settingIv, R.id.userContainer, R.id.earnTv, R.id.shouyiTv0, R.id.shouyiTv0Hint, R.id.shouyiTv1, R.id.shouyiTv1Hint, R.id.shouyiTv2, R.id.shouyiTv2Hint, R.id.shouyiTv3, R.id.shouyiTv3Hint, R.id.inviteCodeIv});
        ((CompatSwipeRefreshLayout) this.getView().findViewById(R.id.refreshLayout)).setOnRefreshListener(new UserFragmentRefreshListener(this));
        // Tool-grid items and service-grid items get different click handlers, even though both
        // adapters bind rows the same way.
        this.adapter1.onItemClick(new UserMenuClick(this));
        this.adapter2.onItemClick(new UserMenuNavigateClick(this));
    }

    @Override
    public void requestDataSuc(UserModel model) {
        // Stores the payload first, so handlers and dialogs reading model see the new data even if
        // a later step in this method throws.
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.model = model;
        TextView noticeView;
        // The notice row is shown only when a notice object exists; a notice with a null title
        // still shows the row, with empty text.
        if (model.data.notice != null) {
            noticeView = (TextView) this.getView().findViewById(R.id.noticeTv);
            Intrinsics.checkExpressionValueIsNotNull(noticeView, "noticeTv");
            noticeView.setVisibility(View.VISIBLE);
            noticeView = (TextView) this.getView().findViewById(R.id.noticeTv);
            Intrinsics.checkExpressionValueIsNotNull(noticeView, "noticeTv");
            noticeView.setText((CharSequence) model.data.notice.title);
        } else {
            noticeView = (TextView) this.getView().findViewById(R.id.noticeTv);
            Intrinsics.checkExpressionValueIsNotNull(noticeView, "noticeTv");
            noticeView.setVisibility(View.GONE);
        }

        // The comparison is null-safe, so a null or any value other than "1" hides card00. The "1"
        // branch asks for area data but never sets card00 visible, so the card keeps its layout or
        // earlier state.
        if (Intrinsics.areEqual(model.data.is_city_area_manager, "1")) {
            AgentPresenter agentPresenter = this.presenter;
            if (agentPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }

            agentPresenter.requestQuDai();
        } else {
            FrameLayout card = (FrameLayout) this.getView().findViewById(R.id.card00);
            Intrinsics.checkExpressionValueIsNotNull(card, "card00");
            card.setVisibility(View.GONE);
        }

        ImageLoader2 imageLoader = ImageLoader2.INSTANCE;
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // level_info, income and its four period objects are read without checks, so a payload
            // missing any of them throws a NullPointerException partway through the update.
            String levelIcon = model.data.level_info.icon;
            ImageView levelView = (ImageView) this.getView().findViewById(R.id.levelIv);
            Intrinsics.checkExpressionValueIsNotNull(levelView, "levelIv");
            imageLoader.loadImage(context, levelIcon, levelView);
            TextView textView = (TextView) this.getView().findViewById(R.id.nameTv);
            Intrinsics.checkExpressionValueIsNotNull(textView, "nameTv");
            textView.setText((CharSequence) model.data.nickname);
            ImageLoader2 avatarLoader = ImageLoader2.INSTANCE;
            FragmentActivity activity = this.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                context = (Context) activity;
                String avatar = model.data.avatar;
                ImageViewCircle coverView = (ImageViewCircle) this.getView().findViewById(R.id.coverIv);
                Intrinsics.checkExpressionValueIsNotNull(coverView, "coverIv");
                avatarLoader.loadImage(context, avatar, (ImageView) coverView);
                // With no invite code, the hint row asks the user to fill in an inviter and both
                // the code and copy views are hidden. Otherwise the hint changes to a label and
                // the code and copy views are shown.
                if (StringUtils.INSTANCE.isEmpty(model.data.invite_code)) {
                    textView = (TextView) this.getView().findViewById(R.id.inviteCodeHintIv);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "inviteCodeHintIv");
                    textView.setText((CharSequence) "去填写邀请人");
                    textView = (TextView) this.getView().findViewById(R.id.inviteCodeCopyIv);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "inviteCodeCopyIv");
                    textView.setVisibility(View.GONE);
                    textView = (TextView) this.getView().findViewById(R.id.inviteCodeIv);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "inviteCodeIv");
                    textView.setVisibility(View.GONE);
                } else {
                    textView = (TextView) this.getView().findViewById(R.id.inviteCodeHintIv);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "inviteCodeHintIv");
                    textView.setText((CharSequence) "邀请码：");
                    textView = (TextView) this.getView().findViewById(R.id.inviteCodeIv);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "inviteCodeIv");
                    // Selected state is what lets a TextView marquee scroll when the layout asks
                    // for marquee ellipsizing.
                    textView.setSelected(true);
                    textView = (TextView) this.getView().findViewById(R.id.inviteCodeIv);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "inviteCodeIv");
                    textView.setText((CharSequence) model.data.invite_code);
                    textView = (TextView) this.getView().findViewById(R.id.inviteCodeIv);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "inviteCodeIv");
                    textView.setVisibility(View.VISIBLE);
                    textView = (TextView) this.getView().findViewById(R.id.inviteCodeCopyIv);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "inviteCodeCopyIv");
                    textView.setVisibility(View.VISIBLE);
                }

                // The balance is shown as received, while the today, yesterday, month and
                // last-month estimates go through numberSplit before display.
                textView = (TextView) this.getView().findViewById(R.id.amountTv);
                Intrinsics.checkExpressionValueIsNotNull(textView, "amountTv");
                textView.setText((CharSequence) model.data.income.amount);
                textView = (TextView) this.getView().findViewById(R.id.shouyiTv0);
                Intrinsics.checkExpressionValueIsNotNull(textView, "shouyiTv0");
                textView.setText((CharSequence) DensityUtils.INSTANCE.numberSplit(model.data.income.today.estimate));
                textView = (TextView) this.getView().findViewById(R.id.shouyiTv1);
                Intrinsics.checkExpressionValueIsNotNull(textView, "shouyiTv1");
                textView.setText((CharSequence) DensityUtils.INSTANCE.numberSplit(model.data.income.yesterday.estimate));
                textView = (TextView) this.getView().findViewById(R.id.shouyiTv2);
                Intrinsics.checkExpressionValueIsNotNull(textView, "shouyiTv2");
                textView.setText((CharSequence) DensityUtils.INSTANCE.numberSplit(model.data.income.month.estimate));
                textView = (TextView) this.getView().findViewById(R.id.shouyiTv3);
                Intrinsics.checkExpressionValueIsNotNull(textView, "shouyiTv3");
                textView.setText((CharSequence) DensityUtils.INSTANCE.numberSplit(model.data.income.lastmonth.estimate));
            }
        }
    }

    public final void callBoassDialog() {
        // Reads the app-wide user info, not the model field, so the check can differ from what
        // this screen last displayed.
        UserModel.DataBean data = App.Companion.getInstance().userInfo().data;
        if (StringUtils.INSTANCE.isEmpty(data.invite_code)) {
            // Without an invite code, the contact dialog is replaced by a two-button prompt whose
            // result is handled by InviteCodeBindCallback.
            this.isOkDialog().default_("执行该操作需要绑定邀请人").setBtnRight("去填写").setBtnLeft("稍后填写").show(new InviteCodeBindCallback(this));
        } else {
            FragmentActivity activity = this.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                (new DialogBuilder(activity, R.layout.dialog_call_boss)).onInit(new TutorWechatDialogBinder(data, this)).show(new TutorDialogBinder(data, this));
            }
        }

    }

    @Override
    public void requestQuDaiSuc(QuYuDaiLiModel.DataBean model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Only stores the data; no view is updated here, so anything shown from qdModel is read
        // later by other handlers.
        this.qdModel = model;
    }

    @Override
    public void requestAdSuc(ADModel.DataBean model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        AdvertViewGroup advertView;
        // Each advert and menu section is shown only for a non-null, non-empty list; otherwise its
        // container is hidden and its previous content stays in place.
        if (model.ad1 != null && model.ad1.size() > 0) {
            LinearLayout adContainer = (LinearLayout) this.getView().findViewById(R.id.adContainer);
            Intrinsics.checkExpressionValueIsNotNull(adContainer, "adContainer");
            adContainer.setVisibility(View.VISIBLE);
            advertView = this.advertViewGroup;
            if (advertView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("advertViewGroup");
            }

            List<HomeModel.DataBean.AdBean> ads = model.ad1;
            Intrinsics.checkExpressionValueIsNotNull(ads, "model.ad1");
            advertView.init(ads);
        } else {
            LinearLayout adContainer = (LinearLayout) this.getView().findViewById(R.id.adContainer);
            Intrinsics.checkExpressionValueIsNotNull(adContainer, "adContainer");
            // 8 is the value of View.GONE, matching the hide calls used elsewhere in this class.
            adContainer.setVisibility(8);
        }

        if (model.ad2 != null && model.ad2.size() > 0) {
            LinearLayout adContainer2 = (LinearLayout) this.getView().findViewById(R.id.adContainer2);
            Intrinsics.checkExpressionValueIsNotNull(adContainer2, "adContainer2");
            adContainer2.setVisibility(View.VISIBLE);
            advertView = this.advertViewGroup2;
            if (advertView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("advertViewGroup2");
            }

            List<HomeModel.DataBean.AdBean> ads = model.ad2;
            Intrinsics.checkExpressionValueIsNotNull(ads, "model.ad2");
            advertView.init(ads);
        } else {
            LinearLayout adContainer2 = (LinearLayout) this.getView().findViewById(R.id.adContainer2);
            Intrinsics.checkExpressionValueIsNotNull(adContainer2, "adContainer2");
            adContainer2.setVisibility(8);
        }

        // Setting new data replaces the grid contents; an empty or null menu1 only hides card2 and
        // leaves adapter1 holding its old items.
        if (model.menu1 != null && model.menu1.size() > 0) {
            CardView card = (CardView) this.getView().findViewById(R.id.card2);
            Intrinsics.checkExpressionValueIsNotNull(card, "card2");
            card.setVisibility(View.VISIBLE);
            this.adapter1.setNewData(model.menu1);
        } else {
            CardView card = (CardView) this.getView().findViewById(R.id.card2);
            Intrinsics.checkExpressionValueIsNotNull(card, "card2");
            card.setVisibility(8);
        }

        if (model.menu2 != null && model.menu2.size() > 0) {
            CardView card = (CardView) this.getView().findViewById(R.id.card3);
            Intrinsics.checkExpressionValueIsNotNull(card, "card3");
            card.setVisibility(View.VISIBLE);
            this.adapter2.setNewData(model.menu2);
        } else {
            CardView card = (CardView) this.getView().findViewById(R.id.card3);
            Intrinsics.checkExpressionValueIsNotNull(card, "card3");
            card.setVisibility(8);
        }

        // Stored whatever the menu and advert branches did, including null.
        this.center = model.center;
    }

    @Override
    public void start() {
        // Delegates the initial load to the presenter, so setPresenter must have run first.
        BasePresenter basePresenter = this.presenter;
        if (basePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        basePresenter.start();
    }

    @Override
    public void showDialog(String content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        // The content text is not shown; a loading state is mapped to the pull-to-refresh spinner,
        // and nothing happens if the view has no refreshLayout.
        SwipeRefreshLayout refreshLayout = (CompatSwipeRefreshLayout) this.getView().findViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }

    }

    @Override
    public void hideDialog() {
        // Counterpart to showDialog; it stops the spinner whether it was started by a pull gesture
        // or by the presenter.
        SwipeRefreshLayout refreshLayout = (CompatSwipeRefreshLayout) this.getView().findViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void setPresenter(AgentPresenter presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.presenter = presenter;
    }

    public UserFragment() {
    }

    /**
     * Binds each menu item's name to contentTv and its path as the image URL of iconIv, using the
     * item_menu_user row layout.
     */
    public static final class Adapter extends BaseAdapter<HomeModel.DataBean.MenuBean> {
        @Override
        public void onBindData(BaseAdapter.BaseViewHolder holder, int position, HomeModel.DataBean.MenuBean itemData, int viewType) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            Intrinsics.checkParameterIsNotNull(itemData, "itemData");
            holder.setText(R.id.contentTv, itemData.getName()).setImgUrl(R.id.iconIv, itemData.getPath());
        }

        public Adapter() {
            super(R.layout.item_menu_user, null, 2, null);
        }
    }

    /**
     * Same binding as Adapter, but with the item_menu_user_hor row layout; both grids in this
     * fragment use this type.
     */
    public static final class AdapterHor extends BaseAdapter<HomeModel.DataBean.MenuBean> {
        @Override
        public void onBindData(BaseAdapter.BaseViewHolder holder, int position, HomeModel.DataBean.MenuBean itemData, int viewType) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            Intrinsics.checkParameterIsNotNull(itemData, "itemData");
            holder.setText(R.id.contentTv, itemData.getName()).setImgUrl(R.id.iconIv, itemData.getPath());
        }

        public AdapterHor() {
            super(R.layout.item_menu_user_hor, null, 2, null);
        }
    }
}
