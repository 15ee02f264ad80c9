/*
 * No-op singleton that fits GetBalanceCallback's suc parameter and discards the balance.
 */
package com.jr.android.utils

import com.jr.android.newModel.GoldBalance

/**空操作*/
object GetBalanceEmptyBalanceAction : (GoldBalance) -> Unit {
    override fun invoke(it: GoldBalance) {}
}
