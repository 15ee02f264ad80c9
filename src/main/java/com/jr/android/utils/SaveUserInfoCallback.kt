/*
 * Parses a raw JSON string into UserModel with Moshi, saves it through App.instance when its code
 * is 1, and otherwise logs a failure; network failures are ignored.
 */
package com.jr.android.utils

import android.util.Log
import app.net.JsonUtils
import app.upload.listener.ResponseCallback
import app.log.Logger2
import com.jr.android.App
import com.jr.android.model.UserModel

class SaveUserInfoCallback : ResponseCallback<String>() {
    override fun onFailure(e: Throwable, isNetValid: Boolean) {
    }

    override fun onResponse(json: String?) {
        // 解析失败时记录日志并返回null
        val userBean = try {
            JsonUtils.moshi.adapter(UserModel::class.java).fromJson(json)
        } catch (e: Exception) {
            Log.e(JsonUtils::class.java.simpleName, "json or class error , from  " + UserModel::class.java.simpleName + " \nerror json :" + json)
            e.printStackTrace()
            null
        }
        // A parse failure leaves userBean null, so it falls into the else branch and is logged,
        // not saved.
        if (userBean?.code == 1) {
            App.instance.saveUserInfo(userBean)
        }else{
            Logger2.e("userInfo","获取用户信息失败")
        }
    }
}
