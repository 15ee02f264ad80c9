/*
 * Builds the dislike (negative feedback) dialog for the ad SDK from a tree of filter words. The
 * constructor flattens the tree into its leaf words, FilterWordAdapter shows each leaf as a
 * centered text row in the list view whose ID is handed to the base class, and a tap dismisses the
 * dialog and passes the tapped word to the callback given to setCallback.
 */
package app.game;

import com.juzhe.www.R;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 负反馈弹窗
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    public final List<FilterWord> filterWords;

    public DislikeDialog(@NonNull Context context, List<FilterWord> filterWords) {
        super(context);
        this.filterWords = flattenWords(filterWords);
    }

    /**
     * Depth-first and order-preserving: an option with second-level options is replaced by its own
     * leaves. Example: [A(B, C), D] becomes [B, C, D]; a null list gives an empty one.
     */
    public final List<FilterWord> flattenWords(List<FilterWord> options) {
        List<FilterWord> out = new ArrayList<>();
        if (null != options) {
            for (FilterWord o : options) {
                if (o.hasSecondOptions()) {
                    out.addAll(flattenWords(o.getOptions()));
                } else {
                    out.add(o);
                }
            }
        }
        return out;
    }

    public DislikeCallback callback;

    public void setCallback(DislikeCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_dialog_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // The base class receives the ID of the list view in the dislike layout; onCreate looks up
        // the same ID to install the adapter.
        return new int[]{R.id.cmgame_sdk_lv_dislike_custom};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTDislikeListView listView = findViewById(R.id.cmgame_sdk_lv_dislike_custom);
        listView.setAdapter(new FilterWordAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dismisses before notifying; if reading the item fails the callback still runs,
                // with a null word.
                dismiss();
                if (null != callback) {
                    FilterWord word = null;
                    try {
                        word = (FilterWord) adapterView.getAdapter().getItem(i);
                    } catch (Throwable t) {
                        // ignore
                    }
                    callback.onWordSelected(word);
                }
            }
        });
    }

    public interface DislikeCallback {
        void onWordSelected(FilterWord word);
    }

    class FilterWordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The constructor assigns filterWords from flattenWords, which returns a list even for
            // null input, so the count is that list's size.
            return null == filterWords ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int i) {
            return null == filterWords ? null : filterWords.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            // A new TextView is built for every row; convertView is not reused.
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            FilterWord item = (FilterWord) this.getItem(i);
            if (null == item) {
                // Fallback label for a row whose word is null.
                textView.setText("不喜欢");
            } else {
                textView.setText(item.getName());
            }
            return textView;
        }
    }
}
