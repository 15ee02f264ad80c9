/*
 * Runs as a task that converts a raw JSON reply to the callback's declared type, logs it and hands
 * it to onResponse; with ignoreEqualJson set, a reply equal to the last one stored for that URL
 * only triggers onEnd.
 */
package app.net

import app.upload.listener.ResponseCallback
import app.log.Logger2

/**
 * 解析json的具体处理
 */
class JsonResponseHandler(private val config: HttpClientHolder.RequestBuilder, private val json: String, private val callback: ResponseCallback<*>) : () -> Unit {
    override fun invoke() {
        handle()
    }

    fun handle() {
        // The per-URL stored reply is read and written only while this flag is set.
        if (config.ignoreEqualJson) {
            if (HttpClientHolder.lastJsonSa[config.url] == json) {
                callback.onEnd()

                Logger2.println("已忽略相同的JSON：$json")
                return
            } else {
                HttpClientHolder.lastJsonSa[config.url] = json
            }
        }

        var entity: Any? = null //实体类

        if (callback.tClass == String::class.java) {
            entity = json
        } else {
            entity = JsonUtils.parseFromJson(json, callback.tClass, *callback.tTClass.toTypedArray())
        }

        val out = if (entity != null) JsonUtils.parseToJson(entity) else json  //格式化过一次
        Logger2.printJson(out)

        @Suppress("UNCHECKED_CAST") (callback as ResponseCallback<Any?>).onResponse(entity)
        callback.onEnd()
    }
}
