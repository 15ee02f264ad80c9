/*
 * Popup with a translucent dark backdrop that lists four fixed level tags and highlights the one
 * at the shared select index. The list adapter reads select at bind time. FansFilterItemClick
 * updates select, rebinds the rows, reports the index and dismisses. A tap on the backdrop layout
 * only dismisses, and the dismiss hook, OilDismissListener, then calls the caller's dismiss
 * callback. show toggles the popup below an anchor, filling the screen beneath it.
 */
package app.cyrito.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import app.filter.DensityUtils;
import app.filter.ScreenUtils;

import com.jr.android.widget.SpaceItemDecoration;
import com.juzhe.www.R;

import java.util.ArrayList;

import org.alnotia.core.base.BaseAdapter;

/**
 * 粉丝等级筛选弹窗。
 */
public final class FansFilterPopup extends PopupWindow {
    public final Activity context;
    public int select;

    public FansFilterPopup(Activity context, int select, Function1<? super Integer, Unit> listener, int width,
            int height, Function0<Unit> dismissListener) {
        super(context);
        this.context = context;
        this.select = select;
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#99000000"));
        setBackgroundDrawable(cd);
        View view = LayoutInflater.from(this.context).inflate(R.layout.pop_fans_filter, null);
        setContentView(view);
        update();
        setOnDismissListener(new OilDismissListener(dismissListener));
        // Holders let the click handler reach this list and the adapter created below, so both
        // refer to the same objects.
        Ref.ObjectRef<ArrayList<String>> tags = new Ref.ObjectRef<>();
        tags.element = CollectionsKt.arrayListOf("全部", "运营商", "高级运营商", "总裁");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fansRv);
        Ref.ObjectRef<BaseAdapter<String>> adapter = new Ref.ObjectRef<>();
        adapter.element = new BaseAdapter<String>(R.layout.item_oil_tag, tags.element) {
            @Override
            public void onBindData(
                BaseAdapter.BaseViewHolder holder,
                int position,
                String itemData,
                int type
            ) {
                View oilTv = holder.setText(R.id.oilTv, itemData)
                    .getView(R.id.oilTv);
                ((TextView) oilTv).setSelected(FansFilterPopup.this.getSelect() == position);
            }

        };
        recyclerView.setAdapter(adapter.element);
        // Passes 13 dp converted to pixels for this screen's density, truncated to int.
        recyclerView.addItemDecoration(new SpaceItemDecoration((int) DensityUtils.INSTANCE.dip2px(this.context, 13f), 1));
        adapter.element.setOnItemClickListener(new FansFilterItemClick(this, adapter, tags, listener));
        ((ConstraintLayout) view.findViewById(R.id.constraintLayout))
            .setOnClickListener(new FansFilterDismissClick(this, dismissListener));
    }

    /**
     * 默认参数构造器：mask 中置位的参数改用默认值（选中 0、宽 match_parent、高 wrap_content、空 dismiss 回调）。
     */
    public FansFilterPopup(Activity context, int select, Function1 listener, int width, int height,
            Function0 dismissListener, int mask, DefaultConstructorMarker marker) {
        // Set mask bits swap in defaults: 2 makes select 0, 8 makes width MATCH_PARENT, 0x10 makes
        // height WRAP_CONTENT and 0x20 makes the dismiss callback NoopPickAction; mask 0x3A
        // applies all four.
        this(context,
                (mask & 2) != 0 ? 0 : select,
                listener,
                (mask & 8) != 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width,
                (mask & 0x10) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height,
                (mask & 0x20) != 0 ? NoopPickAction.INSTANCE : dismissListener);
    }

    public final Activity getContext() {
        return context;
    }

    public final int getSelect() {
        return select;
    }

    public final void setSelect(int select) {
        this.select = select;
    }

    public final void show(View view) {
        // A second call while showing closes the popup, so repeated taps on one anchor toggle it.
        if (isShowing()) {
            dismiss();
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Fills the space under the anchor: screen height 1920 px, anchor top 400 px and
            // anchor height 120 px give 1400 px, shown at y 520.
            setHeight(ScreenUtils.INSTANCE.getScreenHeight(context) - location[1] - view.getHeight());
            showAtLocation(view, Gravity.NO_GRAVITY, 0, location[1] + view.getHeight());
        }
    }
}
