package com.jr.android.ui.fans

/**
 * Search entry used by SearchFansActivity: the loader sends keyWord as the "keyword" parameter,
 * so setting it and refreshing reloads the list from page 1 filtered by the new key.
 */
fun FansListFragment.searchKey(key: String) {
    // Set before refresh, so the first page request already carries the new key.
    keyWord = key
    refresh()
}
