package app.game.quit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.game.QuitGameListView;
import app.game.QuitGameView;
import app.game.StyleRes;

import com.juzhe.www.R;

import java.util.List;

/**
 * Asked when leaving a game: quit, keep playing, or start one of the games offered instead.
 * Mode 1 offers two games in a column, mode 2 a horizontal row.
 */
public class QuitGameDialog extends Dialog {
    public interface QuitListener {
        void onQuitGame();

        void onGameSelected(String gameId);

        void onCancel();
    }

    public final int mode;
    public final List<String> gameIds;
    public final QuitListener listener;

    public QuitGameDialog(Context context, int mode, List<String> gameIds, QuitListener listener) {
        super(context, StyleRes.cmgamesdk_dialog);
        this.mode = mode;
        this.gameIds = gameIds;
        this.listener = listener;
    }

    /**
     * Returns the listener given at construction. It may be null, and the buttons allow for that.
     */
    public static QuitListener getListener(QuitGameDialog dialog) {
        return dialog.listener;
    }

    public static int getMode(QuitGameDialog dialog) {
        return dialog.mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(R.string.cmgame_sdk_quit_game);
        title.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so this gap is 24 px on every screen density.
        title.setPadding(0, 24, 0, 24);
        root.addView(title);
        // Only mode 2 gets the horizontal list. Every other value, not just 1, gets the column
        // view.
        if (mode == 2) {
            QuitGameListView games = new QuitGameListView(getContext());
            games.setGameStartListener(new GameSelectReportListenerAlt(this));
            games.setShowData(gameIds);
            root.addView(games);
        } else {
            QuitGameView games = new QuitGameView(getContext());
            games.setGameStartListener(new GameSelectReportListener(this));
            games.setShowData(gameIds);
            root.addView(games);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        Button stay = new Button(getContext());
        stay.setText("继续游戏");
        stay.setOnClickListener(v -> {
            // The dialog is dismissed before the callback, so the listener can show another screen
            // with this dialog already closed.
            dismiss();
            // With no listener, the buttons only close the dialog.
            if (listener != null) {
                listener.onCancel();
            }
        });
        Button quit = new Button(getContext());
        quit.setText(R.string.cmgame_sdk_quit_game);
        quit.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onQuitGame();
            }
        });
        // Width 0 with weight 1 on both buttons splits the row into equal halves.
        buttons.addView(stay, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(quit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }
}
