package com.jr.android.ui.search;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPrefs;
import app.server.ServedTest;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.searchResult.SearchResultActivity;
import com.juzhe.www.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search screen as the home search bar opens it: hot words and search tags from the server,
 * suggestions while typing, a search kept in the history (and cleared) that opens the results
 * with the keyword on the chosen platform (a keyword of spaces lists the platform's goods); a hot tag opens the results of its word; searching with nothing typed leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends ServedTest {

    private SearchActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        // Three hot words. The hint is also set from a server answer, so both are awaited.
        waitUntil(() -> activity.getHotData().size() == 3);
        waitUntil(() -> "连衣裙".contentEquals(((EditText) activity.findViewById(R.id.searchEdit)).getHint()));
    }

    @Test
    public void typedKeywordIsSuggestedSearchedAndKeptInTheHistory() {
        EditText edit = activity.findViewById(R.id.searchEdit);
        assertEquals("连衣裙", edit.getHint().toString());
        assertEquals(3, ((TagFlowLayout) activity.findViewById(R.id.hotList)).getAdapter().getCount());

        edit.setText("坚果");
        RecyclerView suggestions = activity.findViewById(R.id.rvX);
        // Three suggestions come back for the typed word.
        waitUntil(() -> suggestions.getAdapter().getItemCount() == 3);
        assertEquals("每日坚果", activity.getAdapter().getItem(1).kw);

        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();   // 拼多多
        activity.findViewById(R.id.searchTv).performClick();
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        // The keyword travels as JSON in the "data" extra. It is checked by substring so the order
        // of other fields does not matter.
        assertTrue(results.getStringExtra("data").contains("\"keyword\":\"坚果\""));
        SearchResultActivity shown = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        // Goods 6 is the only match for the keyword on the chosen platform.
        waitUntil(() -> shown.goodsHorizontalAdapter.getData().size() == 1 && "6".equals(shown.goodsHorizontalAdapter.getData().get(0).goodsId));
        assertEquals(1, server.count("goods/goods_search"));
        // The history is kept in AppPrefs under "searchKey"; one search gives one tag.
        assertEquals("坚果", AppPrefs.INSTANCE.getValue("searchKey", ""));
        assertEquals(1, ((TagFlowLayout) activity.findViewById(R.id.historyList)).getAdapter().getCount());

        // Clearing empties both the stored value and the shown tags.
        activity.findViewById(R.id.deleteTv).performClick();
        assertEquals("", AppPrefs.INSTANCE.getValue("searchKey", ""));
        assertEquals(0, ((TagFlowLayout) activity.findViewById(R.id.historyList)).getAdapter().getCount());
    }

    @Test
    public void hotTagOpensTheResultsOfItsWord() {
        ((TagFlowLayout) activity.findViewById(R.id.hotList)).getChildAt(0).performClick();
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        Robolectric.buildActivity(SearchResultActivity.class, results).setup();
        waitUntil(() -> server.received().stream().anyMatch(r -> r.path.equals("goods/goods_search") && r.param("keyword").equals("连衣裙")));
    }

    @Test
    public void spacesSearchListsTheSiteGoods() {
        ((EditText) activity.findViewById(R.id.searchEdit)).setText("   ");
        activity.findViewById(R.id.searchTv).performClick();
        SearchResultActivity shown = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitUntil(() -> shown.goodsHorizontalAdapter.getData().size() == 5);   // every 淘宝 good, bound with its picture
    }

    @Test
    public void emptyKeywordSearchesNothing() {
        // Nothing typed: the screen closes without falling back to the hint word, starts nothing
        // and sends no search.
        activity.findViewById(R.id.searchTv).performClick();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, server.count("goods/goods_search"));
    }
}
