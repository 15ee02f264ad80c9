/*
 * Shows the outcome of an authorization callback and broadcasts it to the rest of the app.
 * action() opens this screen with the callback URL as "data" and a fixed title, and onInitLayout
 * reads that string back. A success result stores any rid value in prefs and in the saved user
 * info, then sends "BC:authSuc". Every other result shows the failure state and sends
 * "BC:authFailed" with the text after "msg=".
 */
package com.jr.android.ui.auth

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ResourceIds
import app.auth.AuthOpenClickListener
import app.prefs.AppPrefs
import app.event.EventBus
import app.quavavo.util.StringUtils
import app.router.ActivityRouter
import app.util.StatusBarUtils
import com.jr.android.App
import com.jr.android.BaseActivity
import com.juzhe.www.R

// "data" carries the auth callback query: "wo=1" (optionally with "rid=") on success, otherwise the reason follows "msg="
class AuthStatusActivity :BaseActivity() {
    override fun onResultLayoutResId(): Int = R.layout.activity_auth_suc

    override fun start() {

    }

    override fun onBindListener() {
        // The back button gets an AuthOpenClickListener bound to this activity, not a plain
        // finish.
        findViewById<Button>(ResourceIds.backBtn).setOnClickListener(AuthOpenClickListener(this))
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity,true)

    }

    override fun onInitLayout() {
        // Falls back to an empty string when the "data" param is absent, so the next check catches
        // both a missing and a blank value.
        var data = getParams<String>("data","")
        // With no data there is no message to show, so only the failure icon and title are set
        // before returning.
        if(StringUtils.isEmpty(data)){
            findViewById<ImageView>(ResourceIds.hintIv).setImageResource(R.drawable.ic_auth_faild)
            findViewById<TextView>(ResourceIds.dayNumTv).text = "授权失败"
            return
        }
        if(data.contains("wo=-1")){
            // The text after the last "msg=" is the reason. For "wo=-1&msg=denied", lastIndexOf
            // gives 6, so s1 is 10 and the text is "denied". If "msg=" is absent, lastIndexOf
            // gives -1 and the text starts at index 3.
            var s1 = data.lastIndexOf("msg=") +"msg=".length
            var i1 = data.length
            var substring = data.substring(s1, i1)
            EventBus.send("BC:authFailed")
            findViewById<TextView>(ResourceIds.dayNumTv).text = "授权失败"
            findViewById<TextView>(ResourceIds.hintTvMsg).text = substring
            findViewById<TextView>(ResourceIds.hintTvMsg).visibility = View.VISIBLE
            EventBus.send(Intent().putExtra("data",substring),"BC:authFailed")

        }else if(data.contains("wo=1")){

            // rid is optional, so the prefs, user info and extra are only written when "rid=" is
            // present.
            var s = data.indexOf("rid=")
            val intent = Intent().putExtra("data", "授权成功")
            if(s!=-1){
                // The value ends at the next "&" or at the end of the string. For
                // "wo=1&rid=abc&x=y", s is 5 and e is 12, so substring(9, 12) gives "abc".
                var e = data.indexOf("&",s)
                if(e==-1){
                    e = data.length
                }
                var substring = data.substring(s+"rid=".length, e)
                intent.putExtra("taoBaoRid",substring)
                // The rid is written to prefs and to the in-memory user info, and saveUserInfo()
                // persists the user info.
                AppPrefs.INSTANCE.putValue("taoBaoRid",substring)
                App.getInstance().userInfo().data.tb_rid = substring
                App.getInstance().saveUserInfo()
            }


            findViewById<ImageView>(ResourceIds.hintIv).setImageResource(R.drawable.ic_auth_suc)
            findViewById<TextView>(ResourceIds.dayNumTv).text = "授权成功"
            // Hides the message view, because a success result carries no reason text.
            findViewById<TextView>(ResourceIds.hintTvMsg).visibility = View.GONE
            EventBus.send(intent,"BC:authSuc")
        }else{
            // Same "msg=" extraction as the "wo=-1" branch, used for any result that matches
            // neither check.
            var s1 = data.lastIndexOf("msg=") +"msg=".length
            var i1 = data.length
            var substring = data.substring(s1, i1)


            findViewById<ImageView>(ResourceIds.hintIv).setImageResource(R.drawable.ic_auth_faild)
            findViewById<TextView>(ResourceIds.dayNumTv).text = "授权失败"
            findViewById<TextView>(ResourceIds.hintTvMsg).visibility = View.VISIBLE
            findViewById<TextView>(ResourceIds.hintTvMsg).text = substring
            EventBus.send(Intent().putExtra("data",substring),"BC:authFailed")

        }



    }


    companion object {

        /**
         * url becomes the "data" param that onInitLayout parses, and the title is fixed to the
         * authorization prompt text.
         */
        fun action(context: Context,url:String){

            ActivityRouter.ActivityNavigator(context, AuthStatusActivity::class.java)
                .addParams("data", arrayOf(url))
                .addParams("title", arrayOf("授权提示"))
                .navigation()
        }
    }
}
