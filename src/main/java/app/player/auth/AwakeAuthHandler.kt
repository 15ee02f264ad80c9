/*
 * Authorizer that runs BCUtils auth only for type "tb". Other types do nothing, and the context
 * must be a BaseActivity or the cast throws.
 */
package app.player.auth

import android.content.Context
import app.install.Authorizer
import com.jr.android.BaseActivity
import com.jr.android.utils.BCUtils

class AwakeAuthHandler : Authorizer {

    override fun auth(context: Context, type: String) {
        when (type) {
            "tb" -> {
                BCUtils.auth(context as BaseActivity)
            }
        }
    }

}
