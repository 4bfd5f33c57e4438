/*
 * Declares the shop item's visibility state as two parts: a read side that exposes a StateFlow,
 * and a write side that sets the value.
 */
package com.galrebex.subscriptions.ui.shop.item

import kotlinx.coroutines.flow.StateFlow

internal interface ShopItemContract {
    companion object

    interface ShopItemVisibility : VisibilityFlowProvider, VisibilityWriter {
    }

    interface VisibilityFlowProvider {
        val visibleFlow: StateFlow<Boolean>
    }

    interface VisibilityWriter {
        fun setVisible(isVisible: Boolean)
    }
}
