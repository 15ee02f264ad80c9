/*
 * Dispatches clicks on the post screen by view id: back closes the screen, search opens
 * SearchActivity and share opens a share dialog, while other ids do nothing.
 */
package app.ui.remotefree

import android.view.View
import com.juzhe.www.R
import com.jr.android.ui.index.remoteFree.RemoteFreePostActivity
import com.jr.android.ui.search.SearchActivity
import com.jr.android.utils.ShareDialog

/**
 * A plain (View) -> Unit function, so it can be passed to any Kotlin click setter that takes a
 * lambda.
 */
class RemoteFreePostClickListener(val activity: RemoteFreePostActivity) : (View) -> Unit {

  override fun invoke(v: View) {
    when (v.id) {
      R.id.backIv -> {
        activity.onBackPressed()
      }
      R.id.searchTv -> {
        activity.startActivity(SearchActivity::class.java).navigation()
      }
      R.id.shareIv -> {
        //分享
        ShareDialog.shareRemoteFreePost(activity, "分享图片", { RemoteFreeIndexIgnorer.INSTANCE.invoke(it) })
      }

    }
  }
}
