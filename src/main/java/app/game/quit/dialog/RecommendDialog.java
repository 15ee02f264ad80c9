package app.game.quit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.game.CmGameSdk;
import app.game.GameStartListener;
import app.game.QuitGameView;
import app.game.StyleRes;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Exit recommendation: shows the recommended games (the first two) with a start button each;
 * starting one closes the dialog and opens that game.
 */
public class RecommendDialog extends Dialog implements GameStartListener {
    public final ArrayList<GameInfo> games;

    public RecommendDialog(Context context, ArrayList<GameInfo> games) {
        super(context, StyleRes.cmgamesdk_dialog);
        this.games = games;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText("为你推荐");
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        root.addView(title);
        QuitGameView gameView = new QuitGameView(getContext());
        gameView.setGameStartListener(this);
        List<String> ids = new ArrayList<>();
        // games must not be null. Null entries are skipped, so fewer ids than games may be shown.
        for (GameInfo info : games) {
            // the cache may not know every recommended id
            if (info != null) {
                ids.add(info.getGameId());
            }
        }
        gameView.setShowData(ids);
        root.addView(gameView);
        setContentView(root);
        // Tapping outside closes the dialog without starting a game.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onGameStart(String gameId) {
        // The dialog closes before the game is started, so it is not left open behind it.
        dismiss();
        CmGameSdk.startH5Game(gameId);
    }
}
