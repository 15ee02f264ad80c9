/*
 * Drives a RecyclerViewX's loading state from a request's callbacks. onStart shows the swipe
 * spinner for a refresh and notifies the bind listener. onResponse reads a status code from the
 * JSON and, on success, parses the whole body into the listener's type and passes it to
 * listener.onRefresh or onLoadMore. onFailure shows an error, and onEnd stops the spinner or
 * finishes load-more. Every step decides between refresh and load-more by calling view.isRefresh()
 * again.
 */
package app.list.listener

import android.util.Log
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.model.ResultStatus
import app.net.JsonUtils
import org.alnotia.core.widgets.RecyclerViewX

class ResponseCallback<T>(val view: RecyclerViewX, val listener: RecyclerViewX.OnBindListener<T>) : app.upload.listener.ResponseCallback<String>() {

    override fun onEnd() {
        // pageNumber is incremented after this try, even when listener.onEnd throws, so the next
        // request asks for the following page. RecyclerRefreshListener resets it to the default
        // page on pull-to-refresh.
        try {
            if (view.isRefresh()) {
                //刷新完成
                if (view.parent is SwipeRefreshLayout) {
                    val recyclerRefreshLayout = view.parent as SwipeRefreshLayout
                    recyclerRefreshLayout.isRefreshing = false
                }
                view.removeLoadMore()
                view.isLoading = false
            } else {
                //加载更多完成
                view.loadMoreComplete()
            }
            listener.onEnd(view.isRefresh(), view.pageNumber)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //页码自增
        view.pageNumber++
    }

    override fun onFailure(e: Throwable, isInternetOpened: Boolean) {
        e.printStackTrace()
        if (isInternetOpened) {
            if (view.isRefresh()) {
                view.loadError("请检查网络链接")
            } else {
                view.loadMoreFailed("网络异常，请检查")
            }

        } else {
            if (view.isRefresh()) {
                view.loadError("网络异常，请检查")
            } else {
                view.loadMoreFailed()
            }
        }
    }

    override fun onResponse(s: String?) {
        // A null body throws here instead of being shown as an error.
        val json = s!!
        val status = try {
            JsonUtils.moshi.adapter(ResultStatus::class.java).fromJson(json)
        } catch (e: Exception) {
            Log.e(JsonUtils::class.java.simpleName, "json or class error , from  " + ResultStatus::class.java.simpleName + " \nerror json :" + json)
            e.printStackTrace()
            null
        }

        // A null status means the body could not be read as ResultStatus. A refresh then shows
        // errorHint, and a load-more is marked failed.
        if (status == null) {
            if (!view.isRefresh()) {
                view.loadMoreFailed()
            } else {
                view.loadError(view.errorHint)
            }
            return
        }

        // Code 1 carries data, and -200 and -201 mean nothing more to show. Code -1 calls
        // loadError even during a load-more.
        when (status.code) {
            -1 -> view.loadError("网络异常，请检查")

            1 -> {

                view.isMoreEnd = false

                // The full JSON is parsed a second time, using tClass with the tTClass entries as
                // type arguments.
                val o = JsonUtils.parseFromJson(json, listener.tClass, *listener.tTClass.toTypedArray())

                if (!view.isRefresh()) {
                    //加载更多

                    if (o != null) {
                        try {
                            // The cast is unchecked, so an exception thrown by the listener is
                            // also reported as a failed load-more.
                            listener.onLoadMore(o as T)
                        } catch (e: Exception) {
                            view.loadMoreFailed()
                        }

                    } else {
                        // The argument is always true, because this branch runs only when not
                        // refreshing.
                        view.loadMoreEnd(!view.isRefresh())
                    }
                } else {
                    //刷新操作
                    if (o != null) {
                        try {
                            listener.onRefresh(o as T)
                        } catch (e: Exception) {
                            view.loadError(view.errorHint)
                        }

                    } else {
                        view.noData()
                    }
                }
            }

            -200, -201 -> if (view.isRefresh()) {
                view.noData()
            } else {
                view.loadMoreEnd(!view.isRefresh())
            }

            else -> if (!view.isRefresh()) {
                view.loadMoreFailed()
            } else {
                view.loadError(view.errorHint)
            }
        }
    }

    override fun onStart() {
        if (view.isRefresh()) {
            if (view.parent is SwipeRefreshLayout) {
                val recyclerRefreshLayout = view.parent as SwipeRefreshLayout
                // The spinner shows only if the layout is enabled.
                recyclerRefreshLayout.isRefreshing = recyclerRefreshLayout.isEnabled
            }
        }
        listener.onStart(view.isRefresh(), view.pageNumber)
    }
}
