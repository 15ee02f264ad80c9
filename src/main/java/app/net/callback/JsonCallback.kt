/*
 * Turns a raw JSON response string into an ApiResult envelope and dispatches it by code to suc,
 * sucOther or failed. onResponse calls parse, which builds a Moshi type of ApiResult over
 * tCurrentClz and tTClass. When tCurrentClz is List or ArrayList, the data array is parsed
 * separately and stored in the envelope. A network failure goes to failed with a fixed message,
 * which by default is shown as a toast.
 */
package app.net.callback

import app.data.model.ApiResult
import app.util.AppUtils
import app.quavavo.util.StringUtils
import app.net.JsonUtils
import app.upload.listener.ResponseCallback
import com.squareup.moshi.Types
import org.json.JSONObject

abstract class JsonCallback<M> : ResponseCallback<String>() {

    /**
     * Called for code 1; the data is cast to M unchecked.
     */
    abstract    fun        suc(data: M)
    /**
     * Called for codes other than 1 and -1; it does nothing unless overridden.
     */
    open        fun        sucOther(data: M, code: Int, msg: String) {}
    /**
     * haveNet and parseJsonError let overrides tell network failures from parse failures; the
     * default ignores both.
     */
    open        fun        failed(e: Throwable?, msg: String, haveNet: Boolean, parseJsonError: Boolean) = AppUtils.toast(msg)

//                ----------------------------------------  实现  ----------------------------------------

                val     baseJsonErrorHint              = "数据解析失败"          // baseJson解析失败时错误提示
                val     dataJsonErrorHint              = "数据Data解析失败"      // dataJson解析失败时错误提示

                val     dataKey                        = "data"                // Json数据层的key名. 例: { "data": ["aNum", bNum, ...] }

    /**
     * Returns null for empty input, or after printing the stack trace of any exception; onResponse
     * reports that null as a parse failure.
     */
    private fun <T> parse(s: String?): T? = if (StringUtils.isEmpty(s)) null else {
        val canonicalName = tCurrentClz.canonicalName
        var flag = when (canonicalName) {
            List::class.java.canonicalName  -> true
            ArrayList::class.java.canonicalName -> true
            else -> false
        }
        val type = when (flag) {
            true -> { Types.newParameterizedType(ApiResult::class.java, List::class.java, *tTClass.toTypedArray()) }
            false -> { Types.newParameterizedType(ApiResult::class.java, tCurrentClz, *tTClass.toTypedArray()) }
        }
        try {
            when (flag) {
                false   -> { JsonUtils.moshi.adapter<Any>(type).fromJson(s) as T }
                else    -> {
                    // The array under dataKey is read with org.json and re-parsed with the List
                    // type, replacing whatever the envelope parse put in data.
                    val dataJsonArr = JSONObject(s!!)
                        .getJSONArray(dataKey)
                    val baseJsonObj = JsonUtils.moshi.adapter<ApiResult<Any>>(type).fromJson(s)

                    val t_Type = when (flag) {
                        true -> { Types.newParameterizedType(List::class.java, *tTClass.toTypedArray()) }
                        false -> { Types.newParameterizedType(tCurrentClz, *tTClass.toTypedArray()) }
                    }

                    when (baseJsonObj) {
                        // This throw is caught below, so parse returns null.
                        null -> throw ClassCastException(baseJsonErrorHint)
                        else -> {
                            baseJsonObj.data = JsonUtils.moshi.adapter<ArrayList<Any>>(t_Type).fromJson(dataJsonArr.toString())
                            baseJsonObj as T
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

//                ----------------------------------------  网络  ----------------------------------------

    override fun onFailure(e: Throwable, haveNet: Boolean) = failed(e, "服务器异常，请联系管理员", haveNet, false)

    override fun onResponse(s: String?) {
        val baseJsonObj = parse<ApiResult<Any>>(s!!)
        when (baseJsonObj) {
            null -> failed(NullPointerException(baseJsonErrorHint), baseJsonErrorHint, false, true)
            else -> {
                when (baseJsonObj.code) {
                    -1 -> failed(ClassCastException(baseJsonObj.msg), baseJsonObj.msg, false, false)
                    // With code 1 and a non-String M, the call succeeds if data is present; when M
                    // is Any, null data becomes an empty string rather than a failure.
                    1  -> when {
                        tCurrentClz == String::class.java -> {
                            // For String results the data value is read as text straight from the
                            // raw JSON, e.g. {"code":1,"data":"ok"} gives "ok"; a missing key
                            // gives "".
                            val msgJsonStr = try { JSONObject(s).getString(dataKey) } catch (e: Exception) { e.printStackTrace(); "" }
                            suc(msgJsonStr as M)
                        }
                        (baseJsonObj.data != null || tCurrentClz == Any::class.java) -> suc((baseJsonObj.data ?: "") as M)
                        else -> failed(ClassCastException(dataJsonErrorHint), baseJsonObj.msg ?: dataJsonErrorHint, false, true)
                    }
                    else               -> when {
                        // These branches mirror code 1 but have no Any fallback, so null data here
                        // always goes to failed.
                        tCurrentClz == String::class.java -> {
                            val msgJsonStr = try { JSONObject(s).getString(dataKey) } catch (e: Exception) { e.printStackTrace(); "" }
                            sucOther(msgJsonStr as M, baseJsonObj.code, baseJsonObj.msg)
                        }
                        (baseJsonObj.data != null) -> sucOther(baseJsonObj.data as M, baseJsonObj.code, baseJsonObj.msg)
                        else -> failed(ClassCastException(dataJsonErrorHint), baseJsonObj.msg ?: dataJsonErrorHint, false, true)
                    }
                }
            }
        }
    }
}
