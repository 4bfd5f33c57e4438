/*
 * Holds the shop item's visibility in a StateFlow that starts false and is overwritten by every
 * setVisible call.
 */
package com.galrebex.subscriptions.ui.shop.item

import kotlinx.coroutines.flow.MutableStateFlow

internal class ShopItemVisibilityImpl : ShopItemContract.ShopItemVisibility {
    override val visibleFlow = MutableStateFlow(false)

    override fun setVisible(isVisible: Boolean) {
        // Setting an equal value emits nothing, because StateFlow skips unchanged values.
        visibleFlow.value = isVisible
    }
}
