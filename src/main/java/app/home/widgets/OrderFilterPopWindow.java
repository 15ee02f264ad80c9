/*
 * Builds a dropdown panel for filtering orders by source and by date range, made of two grids of
 * fixed options plus a reset and a confirm button. The constructor inflates the layout and gives
 * each grid its own option list and adapter. Each item-click handler receives the same list object
 * that its adapter displays, so changes it makes to the items show up in that grid. The current
 * choices are held in goodsSelect and dateSelect, which callers seed through the constructor and
 * read or replace through the accessors. The caller's two-argument listener goes to both the reset
 * and the confirm handler.
 */
package app.home.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.DensityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.jr.android.newModel.OrderFilterModel;
import com.jr.android.widget.GridSpaceItemDecoration;
import com.juzhe.www.R;

import java.util.ArrayList;
import java.util.List;

public final class OrderFilterPopWindow extends PopupWindow {
    /**
     * Chosen source option; the constructor only stores it and does not mark it in the grid.
     */
    public OrderFilterModel goodsSelect;
    /**
     * Chosen date option, stored the same way as goodsSelect.
     */
    public OrderFilterModel dateSelect;

    public OrderFilterPopWindow(final Context context, OrderFilterModel goodsSelect, OrderFilterModel dateSelect,
                                final Function2<? super OrderFilterModel, ? super OrderFilterModel, Unit> listener,
                                int width, int height) {
        super(context);
        this.goodsSelect = goodsSelect;
        this.dateSelect = dateSelect;
        setWidth(width);
        setHeight(height);
        // Focusable plus outside-touchable lets a tap outside the panel or the back key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable(null);
        // Inflated with no parent, so the root's own layout size is ignored and the width and
        // height set above decide the window size.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.pop_order_filter, null);
        setContentView(contentView);
        // Every option is created unselected; the second argument holds each option's code string.
        List<OrderFilterModel> goodsData = new ArrayList<>();
        goodsData.add(new OrderFilterModel("\u5168\u90e8", "", false, 4, null));
        goodsData.add(new OrderFilterModel("\u6dd8\u5b9d", "haodanku", false, 4, null));
        goodsData.add(new OrderFilterModel("\u4eac\u4e1c", "jd", false, 4, null));
        goodsData.add(new OrderFilterModel("\u62fc\u591a\u591a", "pdd", false, 4, null));
        goodsData.add(new OrderFilterModel("\u997f\u4e86\u4e48", "elm", false, 4, null));
        goodsData.add(new OrderFilterModel("\u552f\u54c1\u4f1a", "vph", false, 4, null));
        goodsData.add(new OrderFilterModel("\u5546\u57ce", "duomai", false, 4, null));
        goodsData.add(new OrderFilterModel("\u53e3\u7891", "koubei", false, 4, null));
        RecyclerView goodsRv = contentView.findViewById(R.id.goodsRv);
        // Spacing is 15 dp converted to pixels and truncated to an int; at a density of 3 that
        // gives 45 px between cells.
        goodsRv.addItemDecoration(new GridSpaceItemDecoration((int) DensityUtils.INSTANCE.dip2px(context, 15), false));
        final GoodsAdapter goodsAdapter = new GoodsAdapter(R.layout.item_goods);
        goodsRv.setAdapter(goodsAdapter);
        // The handler is registered before setNewData and holds the goodsData instance that
        // setNewData passes to the adapter.
        goodsAdapter.onItemClick(new PopupFilterItemClick(
                OrderFilterPopWindow.this,
                goodsData,
                goodsAdapter));
        goodsAdapter.setNewData(goodsData);
        // Date options are built the same way as the source options, with nine entries instead of
        // eight.
        List<OrderFilterModel> dateData = new ArrayList<>();
        dateData.add(new OrderFilterModel("\u4eca\u65e5", "today", false, 4, null));
        dateData.add(new OrderFilterModel("\u6628\u65e5", "yesterday", false, 4, null));
        dateData.add(new OrderFilterModel("\u8fd1\u4e09\u5929", "three_day", false, 4, null));
        dateData.add(new OrderFilterModel("\u672c\u5468", "week", false, 4, null));
        dateData.add(new OrderFilterModel("\u672c\u6708", "this_month", false, 4, null));
        dateData.add(new OrderFilterModel("\u4e0a\u6708", "last_month", false, 4, null));
        dateData.add(new OrderFilterModel("\u8fd1\u4e09\u6708", "three_month", false, 4, null));
        dateData.add(new OrderFilterModel("\u534a\u5e74", "six_month", false, 4, null));
        dateData.add(new OrderFilterModel("\u4eca\u5e74", "this_year", false, 4, null));
        RecyclerView dateRv = contentView.findViewById(R.id.dateRv);
        dateRv.addItemDecoration(new GridSpaceItemDecoration((int) DensityUtils.INSTANCE.dip2px(context, 15), false));
        // The date grid reuses the source grid's item layout, so both grids look alike.
        final DateAdapter dateAdapter = new DateAdapter(R.layout.item_goods);
        dateRv.setAdapter(dateAdapter);
        dateAdapter.onItemClick(new DateFilterItemClick(
                OrderFilterPopWindow.this,
                dateData,
                dateAdapter));
        dateAdapter.setNewData(dateData);
        TextView resetTv = contentView.findViewById(R.id.resetTv);
        // Reset receives both lists, both adapters and the listener, so it can reach both grids as
        // well as the caller.
        resetTv.setOnClickListener(new ResetClickListener(
                OrderFilterPopWindow.this,
                goodsData,
                goodsAdapter,
                dateData,
                dateAdapter,
                listener));
        TextView confirmTv = contentView.findViewById(R.id.confirmTv);
        // Confirm receives only the window and the listener, not the lists or adapters.
        confirmTv.setOnClickListener(new ConfirmClickListener(
                OrderFilterPopWindow.this,
                listener));
    }

    /** Full-width, content-high popup: the default size. */
    public OrderFilterPopWindow(Context context, OrderFilterModel goodsSelect, OrderFilterModel dateSelect,
                                Function2<? super OrderFilterModel, ? super OrderFilterModel, Unit> listener) {
        // Defaults to a window as wide as its parent and as tall as its content.
        this(context, goodsSelect, dateSelect, listener,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Bit 0x10 of the mask replaces the width with MATCH_PARENT and bit 0x20 replaces the height
     * with WRAP_CONTENT. For example, mask 0x20 with width 500 keeps the 500 width and wraps the
     * height, while mask 0x30 ignores both values. The marker argument is never read.
     */
    public OrderFilterPopWindow(Context context, OrderFilterModel goodsSelect, OrderFilterModel dateSelect,
                                Function2 listener, int width, int height, int defaultsMask,
                                DefaultConstructorMarker marker) {
        // 按掩码使用默认宽高
        this(context, goodsSelect, dateSelect, listener,
                (defaultsMask & 0x10) != 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width,
                (defaultsMask & 0x20) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
    }

    public OrderFilterModel getGoodsSelect() {
        return goodsSelect;
    }

    public void setGoodsSelect(OrderFilterModel goodsSelect) {
        this.goodsSelect = goodsSelect;
    }

    public OrderFilterModel getDateSelect() {
        return dateSelect;
    }

    public void setDateSelect(OrderFilterModel dateSelect) {
        this.dateSelect = dateSelect;
    }

    /**
     * Only delegates to PopupWindow with the same anchor and offsets.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
