/*
 * A frame layout that inflates an advert section into itself and fills it from a list of ad
 * models. The constructor wraps the inflated view in a ViewHolder. setupData stores the list and
 * passes it to the advert container found through that holder, while setModel only stores the list
 * and leaves the views as they are. A lazily created map caches findViewById lookups for callers
 * that use it.
 */
package app.circle.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.jr.android.model.HomeModel;
import com.jr.android.widget.AdvertViewGroup;
import com.juzhe.www.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.quick.view.ViewHolder;
import app.log.Logger2;

import java.util.HashMap;
import java.util.List;

public final class AdvertLayout extends FrameLayout {
    public AdvertLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Object companion = ViewHolder.Companion;
        View view = View.inflate(context, R.layout.include_adv, this);
        Intrinsics.checkExpressionValueIsNotNull(view, "View.inflate(context, R.layout.include_adv, this)");
        this.holder = new ViewHolder(view);
    }

    // bit 2 of the mask marks the attribute set as omitted
    public AdvertLayout(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public final ViewHolder getHolder() {
        return this.holder;
    }

    public final List<HomeModel.DataBean.AdBean> getModel() {
        return this.adModels;
    }

    public final void setModel(List<HomeModel.DataBean.AdBean> models) {
        this.adModels = models;
    }

    /**
     * A lookup that finds nothing is stored as null, so the next call searches again; a found view
     * is returned from the map.
     */
    public View _$_findCachedViewById(int view) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view1 = (View) viewCache.get(view);
        if (view1 == null) {
            view1 = findViewById(view);
            viewCache.put(view, view1);
        }
        return view1;
    }

    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final void setupData(List<HomeModel.DataBean.AdBean> model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.adModels = model;

        try {
            AdvertViewGroup container = (AdvertViewGroup) this.holder.getView(R.id.advContainer);
            if (container != null) {
                container.init(model);
                return;
            }
            // throwNpe raises a NullPointerException, which the catch below logs along with any
            // failure from init, so a layout without the container does not crash.
            Intrinsics.throwNpe();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.e("数据异常");
            return;
        }

    }

    public HashMap viewCache;
    public final ViewHolder holder;
    public List<HomeModel.DataBean.AdBean> adModels;
}
