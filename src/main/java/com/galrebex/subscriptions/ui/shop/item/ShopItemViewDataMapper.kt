/*
 * Creates the visibility holder that the Koin module provides for the shop item.
 */
package com.galrebex.subscriptions.ui.shop.item

internal fun ShopItemContract.Companion.createVisibility(): ShopItemContract.ShopItemVisibility {
    return ShopItemVisibilityImpl()
}
