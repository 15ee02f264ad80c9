package com.jr.android.ui.goodsShare

import org.alnotia.core.common.selectorimg.photoandselectorshow.SelectorAndShowActivity

/** Full-screen preview of the share pictures: the picture viewer, opened with "imgList" and "index". */
class PreviewActivity : SelectorAndShowActivity()
