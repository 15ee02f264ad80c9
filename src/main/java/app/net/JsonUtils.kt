package app.net

import android.util.Log
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * JSON helpers on one shared Moshi instance (built by [ConfigProvider]). Parsing never throws:
 * an unreadable body comes back as null, so the callbacks see a null model.
 */
object JsonUtils {

    val moshi: Moshi by lazy(ConfigProvider.INSTANCE)

    private val gson by lazy { Gson() }

    /** Parses [json] into [clazz], parameterised with [types] when given (e.g. ApiResult<List<Goods>>). */
    @JvmStatic
    fun <T> parseFromJson(json: String?, clazz: Class<T>, vararg types: Type): T? {
        // Null or empty text returns null without logging.
        if (json.isNullOrEmpty()) return null
        // Without types, clazz is the target as it stands.
        val type: Type = if (types.isEmpty()) clazz else Types.newParameterizedType(clazz, *types)
        return try {
            @Suppress("UNCHECKED_CAST")
            moshi.adapter<Any>(type).fromJson(json) as T?
        } catch (e: Exception) {
            // Logs the whole body.
            Log.e(JsonUtils::class.java.simpleName, "json or class error , from  " + clazz.simpleName + " \nerror json :" + json, e)
            null
        }
    }

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = parseFromJson(json, clazz)

    /**
     * T::class.java drops type arguments, so List<Goods> parses without its element type.
     */
    inline fun <reified T> fromJson(json: String?): T? = parseFromJson(json, T::class.java)

    /** Parses this JSON text into T; null when it cannot be read. */
    inline fun <reified T> String.parseTo(): T? = parseFromJson(this, T::class.java)

    /** Serialises any model; Kotlin classes (which Moshi's reflection refuses) go through Gson. */
    @JvmStatic
    fun parseToJson(any: Any?): String {
        // Null serialises as the JSON literal null.
        if (any == null) return "null"
        return try {
            moshi.adapter<Any>(any.javaClass).toJson(any)
        } catch (e: IllegalArgumentException) {
            gson.toJson(any)
        }
    }
}
