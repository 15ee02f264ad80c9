/*
 * Hosts the game view. On init it fetches a stored game account over HTTP, restores it into the
 * game SDK when it is non-empty, inflates the game view, and registers this activity as the SDK's
 * play-time and account callback. Play-time reports of at least six minutes send a task-completion
 * request. Account reports are sent back to the server. onDestroy removes both callbacks, so the
 * registration lasts only as long as the activity.
 */
package com.jr.android.ui.cmGame

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.game.CmGameSdk
import com.cmcm.cmgame.GameView
import app.game.GameAccountCallback as IGameAccountCallback
import app.game.GamePlayTimeCallback as IGamePlayTimeCallback
import app.log.Logger2
import com.jr.android.BaseActivity
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R

import app.router.ActivityRouter
import app.quavavo.util.StringUtils
import app.cmgame.list.AccountUpdateAction
import app.cmgame.list.GameListBackClickListener
import app.cmgame.list.GameTimeSuccessAction
import app.cmgame.list.GameTimeFailureAction

class CmGameListActivity(
): BaseActivity(), IGameAccountCallback, IGamePlayTimeCallback {
    /**
     * The layout from onResultLayoutResId holds its own title container, tvTitle and back button,
     * and onInit looks these up directly.
     */
    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override fun onInitLayout() {
    }

    override fun onBindListener() {

    }

    override fun onInit() {
        fitSystemWindows(findViewById<ConstraintLayout>(R.id.titleContainer))
        // The title comes from the "title" launch parameter and is empty when that parameter was
        // not passed.
        findViewById<TextView>(R.id.tvTitle).text=getParams("title","")
        findViewById<ImageView>(R.id.backIv).setOnClickListener(
             GameListBackClickListener(this)
        )
        // Start the game with the stored account, or without one when none is available
        HttpRequestUtils.obtainGameAccount(this,
                { initGame(it) }, { initGame("") } )
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_cm_game_list
    }

    override fun start() {
    }


    companion object {
        fun action(context: Context) {
            ActivityRouter.ActivityNavigator(context,CmGameListActivity::class.java).navigation()
        }
    }
    /**
     * Callers pass the fetched account, or "" when the fetch fails. An empty string skips the
     * restore, so the SDK starts with no restored account. The callbacks are registered only after
     * the view is inflated.
     */
    fun initGame(it:String) {
        if(!StringUtils.isEmpty(it)){
            CmGameSdk.restoreCmGameAccount(it)
        }
        val  gameView=findViewById<GameView>(R.id.gameView)
        //游戏视图的加载
        gameView.inflate(this)
        //游戏的回调
        CmGameSdk.setGamePlayTimeCallback(this)
        CmGameSdk.setGameAccountCallback(this)
    }

    override fun gamePlayTimeCallback(gameId: String?, playTimeInSeconds: Int) {
        Logger2.e("gamePlayTimeCallback gameId:$gameId playTimeInSeconds:$playTimeInSeconds")
        // The threshold is 6*60 = 360 seconds. A report of 359 sends nothing, while a report of
        // 360 or more requests completion of task "9". Every report at or above the threshold
        // sends its own request.
        if(playTimeInSeconds >= 6*60){
            HttpRequestUtils.taskComplete(this,"9",
                    GameTimeSuccessAction(this), GameTimeFailureAction.INSTANCE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // These calls unregister the SDK callbacks set in initGame, so the SDK stops calling into
        // this destroyed activity.
        CmGameSdk.removeGamePlayTimeCallback()
        CmGameSdk.removeGameAccountCallback()
    }

    override fun onGameAccount(loginInfo: String?) {
        Logger2.e("loginInfo:$loginInfo")
        // Null login info is only logged and is not sent to the server.
        if (loginInfo!=null){
            HttpRequestUtils.updateGameAccount(this,loginInfo,AccountUpdateAction.INSTANCE);
        }
    }
}
