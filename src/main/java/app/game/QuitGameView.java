/*
 * Shows up to two recommended games in fixed vertical slots and reports which one the user picks.
 * setShowData stores the ids, and refreshItems fills slot one or two from GameDataCache according
 * to each id's position in that list. onClick passes the first or second id to the
 * GameStartListener. initViews wires the slot views and click handling once, during construction.
 */
package app.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.GameDataCache;
import app.image.request.ImageLoader2;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class QuitGameView extends LinearLayout implements View.OnClickListener {
    /**
     * Ids in slot order: position 0 feeds slot one and position 1 slot two, and later ids are
     * never shown.
     */
    public List<String> gameIds;
    public ImageView iconOne;
    public ImageView iconTwo;
    public ViewGroup itemOneLayout;
    public ViewGroup itemTwoLayout;
    public TextView nameOne;
    public TextView nameTwo;
    public TextView descOne;
    public TextView descTwo;
    /**
     * May be null, in which case clicks do nothing.
     */
    public GameStartListener startListener;
    public TextView startBtnOne;
    public TextView startBtnTwo;

    public QuitGameView(@NonNull Context context) {
        // Delegates with null attributes so both constructors inflate the same layout.
        this(context, null);
    }

    public QuitGameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.gameIds = new ArrayList<>();
        this.startListener = null;
        initViews();
    }

    public final void initViews() {
        // Inflated with attachToRoot true, so rootView is this view and the lookups below search
        // the inflated children.
        View rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.cmgame_sdk_quit_game_list_ver_layout, this, true);
        this.itemOneLayout = (ViewGroup) rootView.findViewById(ViewIds.cmgame_sdk_game_item_one_layout);
        this.iconOne = (ImageView) rootView.findViewById(ViewIds.cmgame_sdk_iv_quit_game_icon);
        this.nameOne = (TextView) rootView.findViewById(ViewIds.cmgame_sdk_tv_quit_game_name);
        this.descOne = (TextView) rootView.findViewById(ViewIds.cmgame_sdk_tv_quit_game_desc);
        this.startBtnOne = (TextView) rootView.findViewById(ViewIds.cmgame_sdk_tv_quit_game_start_btn);
        this.itemTwoLayout = (ViewGroup) rootView.findViewById(ViewIds.cmgame_sdk_game_item_two_layout);
        this.iconTwo = (ImageView) rootView.findViewById(ViewIds.cmgame_sdk_iv_quit_game_icon2);
        this.nameTwo = (TextView) rootView.findViewById(ViewIds.cmgame_sdk_tv_quit_game_name2);
        this.descTwo = (TextView) rootView.findViewById(ViewIds.cmgame_sdk_tv_quit_game_desc2);
        this.startBtnTwo = (TextView) rootView.findViewById(ViewIds.cmgame_sdk_tv_quit_game_start_btn2);
        // Whole items and their start buttons share this listener, and onClick tells them apart by
        // view id.
        this.itemOneLayout.setOnClickListener(this);
        this.itemTwoLayout.setOnClickListener(this);
        this.startBtnOne.setOnClickListener(this);
        this.startBtnTwo.setOnClickListener(this);
    }

    public final void refreshItems() {
        // With no ids, the slots keep whatever they showed before.
        if (this.gameIds.size() <= 0) {
            return;
        }
        for (int i = 0; i < this.gameIds.size(); i++) {
            // An id missing from the cache is skipped without shifting later ids. For [x, y, z]
            // with x uncached, y fills slot two, and z reaches index 2 and ends the loop.
            GameInfo gameInfo = GameDataCache.findGameInfo(this.gameIds.get(i));
            if (gameInfo != null) {
                // only two item slots are available
                if (i >= 2) {
                    return;
                }
                if (i == 0) {
                    // Slots are only ever made visible here, never hidden again.
                    this.itemOneLayout.setVisibility(View.VISIBLE);
                    ImageLoader2.loadImage(getContext(), gameInfo.getIconUrlSquare(), this.iconOne);
                    this.nameOne.setText(gameInfo.getName());
                    this.descOne.setText(gameInfo.getSlogan());
                } else {
                    this.itemTwoLayout.setVisibility(View.VISIBLE);
                    ImageLoader2.loadImage(getContext(), gameInfo.getIconUrlSquare(), this.iconTwo);
                    this.nameTwo.setText(gameInfo.getName());
                    this.descTwo.setText(gameInfo.getSlogan());
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Either view of slot one starts the first id.
        if (view.getId() == ViewIds.cmgame_sdk_tv_quit_game_start_btn || view.getId() == ViewIds.cmgame_sdk_game_item_one_layout) {
            GameStartListener gameStartListener = this.startListener;
            if (gameStartListener == null) {
                return;
            }
            gameStartListener.onGameStart(this.gameIds.get(0));
        } else if (view.getId() != ViewIds.cmgame_sdk_tv_quit_game_start_btn2 && view.getId() != ViewIds.cmgame_sdk_game_item_two_layout) {
        } else {
            if (this.startListener != null) {
                this.startListener.onGameStart(this.gameIds.get(1));
            }
        }
    }

    public void setGameStartListener(GameStartListener listener) {
        this.startListener = listener;
    }

    public void setShowData(List<String> showIds) {
        // A null or empty list keeps the previous ids, but the slots are still refreshed.
        if (showIds != null && showIds.size() > 0) {
            this.gameIds.clear();
            this.gameIds.addAll(showIds);
        }
        refreshItems();
    }
}
