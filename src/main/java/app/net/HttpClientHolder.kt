package app.net

import app.net.callback.JsonCallback
import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.upload.listener.FileResponseCallback
import app.upload.listener.ProgressCallback
import app.upload.listener.ResponseCallback
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URLConnection

/**
 * The app's HTTP client on OkHttp: one shared client configured through [HttpBuilder] (BaseApp.initHttp),
 * requests made with [RequestBuilder] (`RequestBuilder(path).binder(owner).addParams(k, v).enqueue(callback)`).
 *
 * A path is resolved against [HttpConfig.baseUrl] when the request is sent, so [baseUrl] can be changed
 * at run time; a full `http(s)://` URL is used as it is. Callbacks run on the main thread: onStart when
 * enqueued, then onResponse (or onFailure) and onEnd. A request bound to an Activity/Fragment delivers
 * nothing once that owner is destroyed. A [FileResponseCallback] turns the request into a download into
 * [RequestBuilder.downloadDir]; a [ProgressCallback] with a File param reports the upload's progress.
 */
object HttpClientHolder {

    /** Last body seen per URL, for requests made with [RequestBuilder.ignoreEqualJson]. */
    val lastJsonSa: MutableMap<String, String> = HashMap()

    /**
     * Session cookies live here and are cleared whenever baseUrl changes.
     */
    private val localCookieJar = SparseCookieJar()

    /**
     * Each client is built once, on first use.
     */
    private val plainClient: OkHttpClient by lazy(ClientProvider.INSTANCE)

    private val loggingClient: OkHttpClient by lazy(InterceptedClientProvider.INSTANCE)

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Calls in flight, by the builder's tag (or the builder itself). */
    private val runningCalls = HashMap<Any, MutableList<Call>>()

    /**
     * HttpConfig.debug is read on every access, so toggling it switches the client for later
     * requests.
     */
    val client: OkHttpClient get() = if (HttpConfig.debug) loggingClient else plainClient

    @JvmStatic
    @JvmName("access\$getLocalCookieJar\$p")
    fun cookieJarOf(holder: HttpClientHolder): SparseCookieJar = holder.localCookieJar

    fun createBuilder(): OkHttpClient.Builder = ClientBuilderProvider.INSTANCE.invoke()

    /**
     * OkHttp's newBuilder shares the current client's connection pool and dispatcher.
     */
    fun newBuilder(): OkHttpClient.Builder = client.newBuilder()

    /** Points every later request at [url], forgetting the old host's session cookies and remembered bodies. */
    @JvmStatic
    fun baseUrl(url: String) {
        HttpConfig.baseUrl = url
        // Any other access to lastJsonSa must hold this same lock. After clearing, the first body
        // from the new host is always delivered.
        synchronized(lastJsonSa) { lastJsonSa.clear() }
        localCookieJar.cookieStore.clear()
    }

    /** Cancels the calls started with `tag(tag)`. */
    @JvmStatic
    fun cancelTask(tag: Any?) {
        if (tag == null) return
        // Calls are removed under the lock and cancelled outside it. Their failure callbacks then
        // find nothing left to remove.
        val calls = synchronized(runningCalls) { runningCalls.remove(tag) } ?: return
        calls.forEach { it.cancel() }
    }

    fun removeRequest(builder: RequestBuilder, request: Request) {
        synchronized(runningCalls) {
            val key = builder.key()
            val calls = runningCalls[key] ?: return
            // Matched by identity, so only this builder's exact request is dropped.
            calls.removeAll { it.request() === request }
            // An empty list is dropped so finished keys do not pile up.
            if (calls.isEmpty()) runningCalls.remove(key)
        }
    }

    /** False once the Activity/Fragment given to [RequestBuilder.binder] is destroyed (or collected). */
    fun isActive(builder: RequestBuilder): Boolean {
        // A request with no owner is always delivered.
        val ref = builder.owner ?: return true
        return when (val owner = ref.get()) {
            // Fragment is tested before LifecycleOwner, and an AndroidX activity matches
            // LifecycleOwner before Activity.
            null -> false
            is Fragment -> owner.isAdded && owner.activity != null
            is LifecycleOwner -> owner.lifecycle.currentState != Lifecycle.State.DESTROYED
            is Activity -> !owner.isDestroyed
            else -> true
        }
    }

    fun handleFailure(call: Call, e: IOException, builder: RequestBuilder, listener: ResponseCallback<*>) {
        removeRequest(builder, call.request())
        runOnMain {
            // The owner is checked on the main thread, at delivery time.
            if (isActive(builder)) FailureNotifyAction(listener, e).invoke()
        }
    }

    fun handleResponse(call: Call, response: Response, builder: RequestBuilder, listener: ResponseCallback<*>) {
        val body = response.body()
        // Closing frees the connection. A 404 becomes IOException("HTTP 404 Not Found").
        if (!response.isSuccessful || body == null) {
            response.close()
            handleFailure(call, IOException("HTTP " + response.code() + " " + response.message()), builder, listener)
            return
        }
        if (listener is FileResponseCallback) {
            // A server that ignored the Range header sends the whole file again: write it from the start.
            val append = builder.downloadStartIndex > 0 && response.code() == 206
            val task = FileWriteTask(builder.downloadDir, builder.downloadFileName, body.byteStream(), append,
                    DownloadResultListener(builder, call, listener))
            try {
                // The file is written on OkHttp's callback thread. Only the result goes to the
                // main thread.
                val file = task.onASync()
                runOnMain { task.onAccept(file) }
            } catch (e: Exception) {
                runOnMain { task.onError(if (e is IOException) e else IOException(e)) }
            } finally {
                // Closes the body after success or failure alike.
                response.close()
            }
            return
        }
        val json = try {
            // OkHttp's string() reads the whole body and closes it.
            body.string()
        } catch (e: IOException) {
            handleFailure(call, e, builder, listener)
            return
        }
        // Removed only after the body is read, so cancelTask can still stop the read.
        removeRequest(builder, call.request())
        runOnMain {
            // The global hook runs even when the owner is gone.
            HttpConfig.onResponseCallback?.invoke(json)
            if (isActive(builder)) JsonResponseHandler(builder, json, listener).invoke()
        }
    }

    fun enqueue(builder: RequestBuilder, listener: ResponseCallback<*>) {
        // Queued on the main thread before the call starts, so onStart precedes every result.
        runOnMain { listener.onStart() }
        if (listener is FileResponseCallback) {
            if (builder.downloadFileName.isEmpty()) {
                // "…/v/app.apk?t=1" gives "app.apk".
                builder.downloadFileName = builder.fullUrl().substringBefore('?').substringAfterLast('/')
            }
            val existing = File(builder.downloadDir, builder.downloadFileName)
            // Resumes only when breakpoint is set. 4096 bytes on disk become Range "bytes=4096-".
            builder.downloadStartIndex = if (builder.breakpoint && existing.exists()) existing.length() else 0L
            if (builder.downloadStartIndex > 0) {
                // Asks for the full length first; DownloadResponseCallback then resumes or finishes.
                start(builder, client, builder.buildRequest(null), DownloadResponseCallback(builder, listener))
            } else if (builder.method == "GET") {
                // Here downloadStartIndex is 0, so no Range header is sent.
                downloadByGet(builder, listener)
            } else {
                downloadByPost(builder, listener)
            }
            return
        }
        // Only a ProgressCallback gets upload progress. Its file parts are wrapped in
        // buildRequest.
        val callback = if (listener is ProgressCallback<*>) CallForwardCallback(builder, listener)
        else ForwardCallback(builder, listener)
        start(builder, client, builder.buildRequest(listener as? ProgressCallback<*>), callback)
    }

    fun downloadByGet(builder: RequestBuilder, listener: FileResponseCallback) {
        // The method is forced so buildRequest puts the params in the query.
        builder.method = "GET"
        start(builder, downloadClient(builder, listener), builder.buildRequest(null, true), ProxyCallback(builder, listener))
    }

    fun downloadByPost(builder: RequestBuilder, listener: FileResponseCallback) {
        // Forced to POST so the params go into the body.
        builder.method = "POST"
        start(builder, downloadClient(builder, listener), builder.buildRequest(null, true), RetryCallback(builder, listener))
    }

    /**
     * Each download gets its own client whose network interceptor wraps the body to report read
     * progress.
     */
    private fun downloadClient(builder: RequestBuilder, listener: FileResponseCallback): OkHttpClient =
            client.newBuilder().addNetworkInterceptor { chain ->
                val response = chain.proceed(chain.request())
                val body = response.body()
                if (body == null) response
                else response.newBuilder().body(ProgressResponseBody(builder, body, listener)).build()
            }.build()

    private fun start(builder: RequestBuilder, client: OkHttpClient, request: Request, callback: okhttp3.Callback) {
        val call = client.newCall(request)
        // Registered before enqueue so cancelTask can reach a call already in flight.
        synchronized(runningCalls) { runningCalls.getOrPut(builder.key()) { ArrayList() }.add(call) }
        call.enqueue(callback)
    }

    private fun runOnMain(action: () -> Unit) {
        // Inline on the main thread, otherwise posted, so main-thread callbacks keep their order.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    /** One request: the path (or full URL), its params, method, owner and download settings. */
    class RequestBuilder(val url: String) {

        /**
         * Insertion order is the order of the query or the form fields.
         */
        val params = LinkedHashMap<String, Any?>()

        /**
         * Read once at construction. Changing isGet later does not affect existing builders.
         */
        var method: String = if (HttpConfig.isGet) "GET" else "POST"

        /**
         * Weak, so a pending request does not keep a destroyed Activity alive.
         */
        var owner: WeakReference<Any>? = null
            private set

        var tag: Any? = null
            private set

        var ignoreEqualJson = false

        var breakpoint = false

        @get:JvmName("getDownloadDir\$bradarel_release")
        var downloadDir: String = HttpConfig.cachePath

        @get:JvmName("getDownloadFileName\$bradarel_release")
        var downloadFileName: String = ""

        @get:JvmName("getDownloadStartIndex\$bradarel_release")
        @set:JvmName("setDownloadStartIndex\$bradarel_release")
        var downloadStartIndex: Long = 0L

        @get:JvmName("getDownloadEndIndex\$bradarel_release")
        @set:JvmName("setDownloadEndIndex\$bradarel_release")
        var downloadEndIndex: Long = 0L

        fun get(): RequestBuilder = apply { method = "GET" }

        fun post(): RequestBuilder = apply { method = "POST" }

        fun addParams(key: String, value: Any?): RequestBuilder = apply { params[key] = value }

        /**
         * True for a key added with a null value too.
         */
        fun container(key: String): Boolean = params.containsKey(key)

        /** Ties the callbacks to an Activity/Fragment: nothing is delivered after it is destroyed. */
        fun binder(owner: Any?): RequestBuilder = apply { this.owner = if (owner == null) null else WeakReference(owner) }

        fun tag(tag: Any?): RequestBuilder = apply { this.tag = tag }

        /** Skips onResponse when this URL answers with the same body as last time. */
        fun ignoreEqualJson(): RequestBuilder = apply { ignoreEqualJson = true }

        /** Resumes into an existing file instead of downloading it again from the start. */
        fun downloadBreakpoint(breakpoint: Boolean): RequestBuilder = apply { this.breakpoint = breakpoint }

        fun downloadDir(dir: String): RequestBuilder = apply { downloadDir = dir }

        fun downloadFileName(name: String): RequestBuilder = apply { downloadFileName = name }

        fun enqueue(callback: ResponseCallback<*>) = HttpClientHolder.enqueue(this, callback)

        /** Hands the answer's data, parsed as [T], to [onData]; a failure hands over null. */
        inline fun <reified T> enqueue(noinline onData: (T?) -> Unit) = enqueue(object : JsonCallback<T>() {
            // A null handed to onData can mean a failure.
            override fun suc(data: T) = onData(data)
            override fun failed(e: Throwable?, msg: String, haveNet: Boolean, parseJsonError: Boolean) = onData(null)
        })

        /**
         * Without a tag, only this builder object can cancel its calls.
         */
        internal fun key(): Any = tag ?: this

        fun fullUrl(): String {
            if (url.startsWith("http://") || url.startsWith("https://")) return url
            return HttpConfig.baseUrl.trimEnd('/') + "/" + url.trimStart('/')
        }

        internal fun buildRequest(progress: ProgressCallback<*>?, ranged: Boolean = false): Request {
            // Global params go first. A request param with the same key replaces them.
            val all = LinkedHashMap<String, Any?>(HttpConfig.params)
            all.putAll(params)
            val request = Request.Builder().tag(key())
            // Open-ended range: from the offset to the end of the file.
            if (ranged && downloadStartIndex > 0) request.header("Range", "bytes=$downloadStartIndex-")
            if (method == "GET") {
                // HttpUrl.get throws IllegalArgumentException for a url it cannot parse.
                val httpUrl = HttpUrl.get(fullUrl()).newBuilder()
                // A null value is sent as an empty string, not dropped.
                all.forEach { (k, v) -> httpUrl.addQueryParameter(k, v?.toString() ?: "") }
                return request.url(httpUrl.build()).get().build()
            }
            request.url(fullUrl())
            // One File switches the whole body to multipart. Otherwise the body is form-encoded.
            if (all.values.any { it is File }) {
                val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
                all.forEach { (k, v) ->
                    if (v is File) {
                        // The type is guessed from the file name, with octet-stream when unknown.
                        val type = MediaType.get(URLConnection.guessContentTypeFromName(v.name) ?: "application/octet-stream")
                        val part = if (progress != null) ProgressRequestBody(type, k, v, progress) else RequestBody.create(type, v)
                        multipart.addFormDataPart(k, v.name, part)
                    } else {
                        multipart.addFormDataPart(k, v?.toString() ?: "")
                    }
                }
                return request.post(multipart.build()).build()
            }
            val form = FormBody.Builder()
            all.forEach { (k, v) -> form.add(k, v?.toString() ?: "") }
            return request.post(form.build()).build()
        }
    }

    /** Settings shared by every request; written through [HttpBuilder]. */
    object HttpConfig {
        var debug = false

        var baseUrl = ""

        /** Default method of a builder that calls neither get() nor post(). */
        var isGet = false

        /** Params sent with every request (e.g. source=android). */
        val params = LinkedHashMap<String, Any?>()

        /**
         * Seconds, as HttpBuilder's parameter names say.
         */
        @get:JvmName("getConnectTimeout\$bradarel_release")
        var connectTimeout = 10L

        @get:JvmName("getReadTimeout\$bradarel_release")
        var readTimeout = 10L

        @get:JvmName("getWriteTimeout\$bradarel_release")
        var writeTimeout = 10L

        @get:JvmName("isRetryConnection\$bradarel_release")
        var isRetryConnection = true

        @get:JvmName("getCachePath\$bradarel_release")
        var cachePath: String = File(System.getProperty("java.io.tmpdir") ?: ".", "http-cache").path

        /**
         * 10 MiB = 10485760 bytes.
         */
        @get:JvmName("getCacheSize\$bradarel_release")
        var cacheSize = 10L * 1024 * 1024

        /** Told of every failure after the request's own callback: (exception, isConnectError). */
        @get:JvmName("getOnFailedCallback\$bradarel_release")
        var onFailedCallback: ((IOException, Boolean) -> Unit)? = null

        /** Sees every response body before the request's own callback. */
        var onResponseCallback: ((String) -> Unit)? = null
    }

    /** Fluent writer of [HttpConfig], used once at start-up by BaseApp.initHttp. */
    object HttpBuilder {
        fun debug(debug: Boolean) = apply { HttpConfig.debug = debug }
        fun addParams(key: String, value: Any?) = apply { HttpConfig.params[key] = value }
        fun cachePath(path: String) = apply { HttpConfig.cachePath = path }
        fun cacheSize(size: Long) = apply { HttpConfig.cacheSize = size }
        /** true: builders default to GET; false: to POST. */
        fun method(isGet: Boolean) = apply { HttpConfig.isGet = isGet }
        /**
         * Goes through HttpClientHolder.baseUrl, so cookies and remembered bodies are cleared too.
         */
        fun baseUrl(url: String) = apply { HttpClientHolder.baseUrl(url) }
        fun readTimeout(seconds: Long) = apply { HttpConfig.readTimeout = seconds }
        fun writeTimeout(seconds: Long) = apply { HttpConfig.writeTimeout = seconds }
        fun connectTimeout(seconds: Long) = apply { HttpConfig.connectTimeout = seconds }
        fun retryConnection(retry: Boolean) = apply { HttpConfig.isRetryConnection = retry }
        fun onFailedCallback(callback: ((IOException, Boolean) -> Unit)?) = apply { HttpConfig.onFailedCallback = callback }
        fun onResponseCallback(callback: ((String) -> Unit)?) = apply { HttpConfig.onResponseCallback = callback }
    }
}
