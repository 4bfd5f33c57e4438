/*
 * Extends ShopContract's companion so callers get a ShopPresentable while the ShopViewDataMapper
 * implementation stays behind the interface.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop

import kotlinx.coroutines.CoroutineScope
import shop.ShopOfferMapper

fun ShopContract.Companion.createShopPresentable(
    shopStateFactory: ShopOfferMapper,
    coroutineScope: CoroutineScope,
): ShopContract.ShopPresentable {
    return ShopViewDataMapper(
        shopStateFactory = shopStateFactory,
        coroutineScope = coroutineScope,
    )
}
