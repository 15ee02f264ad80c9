/*
 * Horizontal strip of quit-page games. The constructor inflates a layout into this
 * HorizontalScrollView, takes the horizontal SuperManRecyclerView from it and attaches a
 * QuitGameItemHorAdapter, which also receives a GameStartAdapter built around this view.
 * setShowData copies strings into showData, and refreshAdapter passes that list to the adapter
 * through do__3. gameStartListener is public and may be null until setGameStartListener is called.
 */
package app.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.home.adapter.QuitGameItemHorAdapter;
import com.cmcm.cmgame.home.view.SuperManRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class QuitGameListView extends HorizontalScrollView {

    public QuitGameItemHorAdapter adapter = new QuitGameItemHorAdapter();
    public List<String> showData = new ArrayList<>();
    @Nullable
    public GameStartListener gameStartListener = null;

    public QuitGameListView(@NonNull Context context) {
        this(context, null);
    }

    public QuitGameListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);

        // Inflating with attach set to true returns this view as the root, so findViewById
        // searches the newly added children.
        RecyclerView mRecycleView = (SuperManRecyclerView) LayoutInflater.from(getContext())
                .inflate(LayoutIds.cmgame_sdk_quit_game_list_hor_layout, QuitGameListView.this, true)
                .findViewById(ViewIds.cmgame_sdk_rcv_quit_hor_list);
        // The adapter gets its GameStartAdapter before the RecyclerView is configured and bound to
        // it.
        adapter.do__2(new GameStartAdapter(this));

        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecycleView.setAdapter(adapter);
    }


    public final void refreshAdapter() {
        adapter.do__3(showData);
    }

    public void setGameStartListener(GameStartListener gameStartListener) {
        this.gameStartListener = gameStartListener;
    }

    public void setShowData(List<String> data) {
        // Null or empty input keeps the previous strings, but the adapter is still refreshed with
        // them; for example, after [a, b], setShowData(empty) sends [a, b] again.
        if (data != null && data.size() > 0) {
            showData.clear();
            showData.addAll(data);
        }
        refreshAdapter();
    }
}
