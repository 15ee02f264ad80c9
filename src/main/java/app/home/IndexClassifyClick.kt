/*
 * Opens ClassifyActivity from the index fragment on any click. The clicked view is not used.
 */
package app.home

import android.view.View
import com.jr.android.ui.classfiy.ClassifyActivity
import com.jr.android.ui.index.IndexFragment

class IndexClassifyClick(val fragment: IndexFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(ClassifyActivity::class.java).navigation().run {  }
    }
}
