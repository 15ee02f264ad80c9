/*
 * Binds each order-source option to one grid cell, writing its name into the text view and setting
 * the view's selected state from the option's flag.
 */
package app.home.widgets;

import android.widget.TextView;

import com.jr.android.newModel.OrderFilterModel;
import com.juzhe.www.R;

import org.alnotia.core.base.BaseAdapter;

/**
 * <p>筛选-下拉框Item数据适配器</p>
 */
public final class GoodsAdapter extends BaseAdapter<OrderFilterModel> {
    public GoodsAdapter(int layoutId) {
        super(layoutId, null, 2, null);
    }

    @Override
    public void onBindData(BaseAdapter.BaseViewHolder holder,
                           int position, OrderFilterModel itemData, int viewType) {
        TextView goodsTv = holder.setText(R.id.goodsTv, itemData.getName())
                .getView(R.id.goodsTv);
        // Setting the state on every bind, true or false, keeps recycled cells from carrying an
        // old highlight into a new position.
        goodsTv.setSelected(itemData.getHasSelect());
    }
}
