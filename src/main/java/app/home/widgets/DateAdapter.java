/*
 * Binds each date-range option to one grid cell, showing its name and putting the cell's text view
 * into selected state when the option is flagged as chosen.
 */
package app.home.widgets;

import android.widget.TextView;

import com.jr.android.newModel.OrderFilterModel;
import com.juzhe.www.R;

import org.alnotia.core.base.BaseAdapter;

/**
 * <p>筛选-下拉框Item数据适配器</p>
 */
public final class DateAdapter extends BaseAdapter<OrderFilterModel> {
    public DateAdapter(int layoutId) {
        super(layoutId, null, 2, null);
    }

    @Override
    public void onBindData(BaseAdapter.BaseViewHolder holder,
                           int position, OrderFilterModel itemData, int viewType) {
        TextView goodsTv = holder.setText(R.id.goodsTv, itemData.getName())
                .getView(R.id.goodsTv);
        // The flag is applied in both directions, so a recycled cell that showed a chosen option
        // is cleared when bound to an unchosen one.
        goodsTv.setSelected(itemData.getHasSelect());
    }
}
