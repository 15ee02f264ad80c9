/*
 * Shows a bottom sheet for one game, with its icon, name, slogan, stored online count and user id,
 * plus rows to share, give feedback, reload, bind or cancel. onCreate sets the layout and window
 * and then calls initViews, which fills the views and routes every row's clicks to onClick.
 * onClick picks the action by view id: it either starts a share or notifies the listener, and then
 * it always dismisses the dialog. The share rows are shown only when SdkGlobals.isAdOpenEnabled()
 * is true. In that case a share report is sent with "1" when the views are set up and with "3" on
 * cancel.
 */
package app.game.quit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.game.CmGameSdk;
import app.game.LayoutIds;
import app.game.StringRes2;
import app.game.StyleRes;
import app.game.ViewIds;
import app.gamedata.request.AccountManager;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SpHelper;
import app.image.request.ImageLoader2;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.sharelib.CmShare;
import com.cmcm.cmgame.sharelib.CmShareBean;
import com.cmcm.cmgame.sharelib.gamemoneysdk_share_info;
import com.cmcm.cmgame.view.CmGameRoundImageView;

/**
 * The dialog is its own click handler, so every wired row goes through the one onClick.
 */
public class GameMoreDialog extends Dialog implements View.OnClickListener {
  /**
   * Game id used to look up the displayed info and passed to every share and report.
   */
  public String gameId;
  /**
   * Scene value sent with shares and reports; it also decides whether buildShareExtParam returns
   * parameters.
   */
  public int action;
  /**
   * Optional; each call site checks it for null before use.
   */
  public GameMoreActionListener listener;

  public GameMoreDialog(
      Activity activity, String gameId, int action) {
    super(activity, StyleRes.cmgamesdk_dialog);
    this.gameId = gameId;
    this.action = action;
  }

  public final void initViews() {
    // The game info is looked up by id each time the views are set up, so the sheet shows the
    // SDK's current data.
    GameInfo infoByGameId = CmGameSdk.getGameInfoByGameId(this.gameId);
    CmGameRoundImageView cmGameRoundImageView = findViewById(ViewIds.icon_image);
    ImageLoader2.loadImage(
        getContext(), infoByGameId.getIconUrlSquare(), cmGameRoundImageView);
    ((TextView) findViewById(ViewIds.text_name)).setText(infoByGameId.getName());
    ((TextView) findViewById(ViewIds.text_des))
        .setText(infoByGameId.getSlogan());

    TextView numTextView = findViewById(ViewIds.text_num);
    // The online count comes from preferences keyed by the game id, and is 0 when nothing is
    // stored.
    int onlineNum = SpHelper.getInt(infoByGameId.getGameId(), 0);
    numTextView.setText(
        String.format(
            getContext()
                .getResources()
                .getString(StringRes2.cmgame_sdk_format_online_num),
            onlineNum));
    ((TextView) findViewById(ViewIds.text_uid))
        .setText("用戶: " + AccountManager.getInstance().getUid2());
    // Fetched here because its text is set only after the login check below, which can return
    // early.
    TextView bindTextView = findViewById(ViewIds.text_bind);
    findViewById(ViewIds.share_wechat_friend_ly).setOnClickListener(this);
    findViewById(ViewIds.share_wechat_friend_circle_ly)
        .setOnClickListener(this);
    findViewById(ViewIds.share_qq_friend_ly).setOnClickListener(this);
    findViewById(ViewIds.share_qzone_ly).setOnClickListener(this);
    findViewById(ViewIds.layout_feedback).setOnClickListener(this);
    findViewById(ViewIds.layout_reload).setOnClickListener(this);
    findViewById(ViewIds.layout_bind).setOnClickListener(this);
    findViewById(ViewIds.butn_cancel).setOnClickListener(this);
    // The share divider, title and group are all removed together, so no empty share area is left
    // behind.
    if (!SdkGlobals.isAdOpenEnabled()) {
      findViewById(ViewIds.line_share).setVisibility(View.GONE);
      findViewById(ViewIds.share_title).setVisibility(View.GONE);
      findViewById(ViewIds.share_group).setVisibility(View.GONE);
    } else {
      CmShareBean shareBean = new CmShareBean();
      shareBean.setGameId(this.gameId);
      shareBean.setAction(this.action);
      // An open event ("1") is reported only when sharing is shown; the cancel button reports "3".
      new gamemoneysdk_share_info().reportShareAction(shareBean, "1");
    }
    // INVISIBLE keeps the bind row's space in the layout, and the early return leaves the bind
    // label at its layout default.
    if (!SdkGlobals.isLoginAllowed()) {
      findViewById(ViewIds.layout_bind).setVisibility(View.INVISIBLE);
      return;
    }
    // The label reads "logged" when a masked mobile number has been saved and "login" when none
    // has been.
    bindTextView.setText(
        TextUtils.isEmpty(SpHelper.getString("key_masked_mobile", ""))
            ? StringRes2.cmgame_sdk_item_login
            : StringRes2.cmgame_sdk_item_logged);
  }

  public void setListener(GameMoreActionListener gameMoreActionListener) {
    this.listener = gameMoreActionListener;
  }

  @Override
  public void onClick(View view) {
    // Both WeChat targets notify onShare after starting the share; the QQ and QZone branches do
    // not.
    if (view.getId() == ViewIds.share_wechat_friend_ly) {
      new CmShare()
          .with(getContext())
          .action(this.action)
          .gameId(this.gameId)
          .extParam(buildShareExtParam(this.action))
          .type(CmShare.SHARE_TYPE.SEND_WEB)
          .media(CmShare.SHARE_MEDIA.WEIXIN)
          .to();
      // The listener is copied to a local so that the null check and the call use the same
      // reference.
      GameMoreActionListener gameMoreActionListener2 = this.listener;
      if (gameMoreActionListener2 != null) {
        gameMoreActionListener2.onShare();
      }
    } else if (view.getId() == ViewIds.share_wechat_friend_circle_ly) {
      new CmShare()
          .with(getContext())
          .action(this.action)
          .gameId(this.gameId)
          .extParam(buildShareExtParam(this.action))
          .type(CmShare.SHARE_TYPE.SEND_WEB)
          .media(CmShare.SHARE_MEDIA.WEIXIN_CIRCLE)
          .to();
      GameMoreActionListener gameMoreActionListener3 = this.listener;
      if (gameMoreActionListener3 != null) {
        gameMoreActionListener3.onShare();
      }
    } else if (view.getId() == ViewIds.share_qq_friend_ly) {
      new CmShare()
          .with(getContext())
          .action(this.action)
          .gameId(this.gameId)
          .extParam(buildShareExtParam(this.action))
          .type(CmShare.SHARE_TYPE.SEND_WEB)
          .media(CmShare.SHARE_MEDIA.QQ)
          .to();
    } else if (view.getId() == ViewIds.share_qzone_ly) {
      new CmShare()
          .with(getContext())
          .action(this.action)
          .gameId(this.gameId)
          .extParam(buildShareExtParam(this.action))
          .type(CmShare.SHARE_TYPE.SEND_WEB)
          .media(CmShare.SHARE_MEDIA.QZONE)
          .to();
    } else if (view.getId() == ViewIds.layout_feedback) {
      GameMoreActionListener gameMoreActionListener4 = this.listener;
      if (gameMoreActionListener4 != null) {
        gameMoreActionListener4.onFeedback();
      }
    } else if (view.getId() == ViewIds.layout_reload) {
      GameMoreActionListener gameMoreActionListener5 = this.listener;
      if (gameMoreActionListener5 != null) {
        gameMoreActionListener5.onReload();
      }
    } else if (view.getId() == ViewIds.layout_bind) {
      GameMoreActionListener gameMoreActionListener6 = this.listener;
      if (gameMoreActionListener6 != null) {
        gameMoreActionListener6.onBind();
      }
    } else {
      // Cancel sends a report only when sharing is enabled, matching the open report made in
      // initViews.
      if (view.getId() == ViewIds.butn_cancel) {
        if (SdkGlobals.isAdOpenEnabled()) {
          CmShareBean shareBean = new CmShareBean();
          shareBean.setGameId(this.gameId);
          shareBean.setAction(this.action);
          new gamemoneysdk_share_info().reportShareAction(shareBean, "3");
        }
      }
    }
    // Runs after every branch, including clicks on views with no matching id, so any click closes
    // the sheet.
    dismiss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Guarded because getWindow() can return null.
    if (getWindow() != null) {
      getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    // Must come before initViews, because the findViewById calls there need this layout to be
    // inflated.
    setContentView(LayoutIds.cmgame_sdk_dialog_game_more_list);
    // Touches outside the sheet do not dismiss it; it closes only through onClick.
    setCanceledOnTouchOutside(false);
    // A fully transparent color, so only the layout's own background shows.
    getWindow().setBackgroundDrawable(new ColorDrawable(0));
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and as tall as the content.
    getWindow().setLayout(-1, -2);
    // 80 is Gravity.BOTTOM, which anchors the sheet to the bottom of the screen.
    getWindow().setGravity(80);
    initViews();
  }

  @Override
  public void show() {
    super.show();
  }

  /**
   * Returns an empty string unless action is between 100002 and 200000 inclusive. For example,
   * action 100005 gives "app_id=<channel>&scene_id=100005&parent_uid=<uid>&timestamp=<current
   * ms>", while action 100001 gives "".
   */
  public final String buildShareExtParam(int action) {
    if (100002 > action || action > 200000) {
      return "";
    }
    return "app_id="
        + SdkGlobals.getChannel()
        + "&scene_id="
        + action
        + "&parent_uid="
        + SdkGlobals.getUid()
        + "&timestamp="
        + System.currentTimeMillis();
  }

  /**
   * The host implements this; onShare fires only for the two WeChat share rows.
   */
  public interface GameMoreActionListener {
    void onBind();

    void onFeedback();

    void onReload();

    void onShare();
  }
}
