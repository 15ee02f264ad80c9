/*
 * Builds one view for each hot search tag in the flow layout. Each item's title goes into one text
 * view. Its icon code sets the background, text color and short text of a second label.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.newModel.HotSearch;
import com.jr.android.ui.search.SearchActivity;
import app.util.AppUtils;
import com.juzhe.www.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public final class HotTagAdapter extends TagAdapter<HotSearch> {

    public final SearchActivity activity;

    public HotTagAdapter(SearchActivity searchActivity,
                  List<HotSearch> data) {
        super(data);
        this.activity = searchActivity;
    }

    @Override
    public View getView(FlowLayout parent,
                        int position, HotSearch item) {
        // Inflates with the hot list as the parent but with attachToRoot false. Layout params come
        // from that parent, and the flow layout adds the view itself.
        final View inflate = LayoutInflater.from(activity.getActivity())
                .inflate(R.layout.item_hot, (TagFlowLayout) activity.findViewById(ResourceIds.hotList),
                        false);

        final TextView hotTv = (TextView) inflate.findViewById(R.id.titleTv);
        final TextView typeTv = (TextView) inflate.findViewById(R.id.typeTv);
        hotTv.setText(item.getTitle());

        // Background and color come from helper lookups on the same icon code that the switch
        // below uses.
        typeTv.setBackgroundResource(AppUtils.INSTANCE.getBg(item.getIcon()));
        typeTv.setTextColor(AppUtils.INSTANCE.getColor(item.getIcon()));

        final String s;
        switch (item.getIcon()) {
            case "1":
                s = "限";
                break;
            case "2":
                s = "热";
                break;
            case "3":
                s = "促";
                break;
            case "4":
                s = "新";
                break;
            case "5":
                s = "优选";
                break;
            // Codes outside 1 to 5, such as "9", get the same label as code 1.
            default:
                s = "限";
        }
        typeTv.setText(s);

        return inflate;
    }
}
