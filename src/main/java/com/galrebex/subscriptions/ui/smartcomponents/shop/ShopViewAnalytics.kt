/*
 * Reports shop-screen ecommerce analytics through the ecommerce tracker. An item comes from the
 * insurance offer use case or from a product looked up by id and converted. Single-item views go
 * through trackItem, which derives the screen name from the item name. List views resolve every id
 * in one pass and report them together under the "shop" screen.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop

import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.insurance.domain.model.EcommerceItemCategory
import com.galrebex.insurance.domain.usecase.EcommerceItemUseCase
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.subscriptions.domain.usecase.GetEcommerceProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductByIdUseCase
import app.analytics4.EcommerceItem
import app.tracking.ScreenEventTracker

class ShopViewAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val getProductByIdUseCase: GetProductByIdUseCase,
    private val ecommerceAnalytics: EcommerceTracker,
    private val ecommerceProductUseCase: GetEcommerceProductUseCase,
    private val ecommerceInsuranceOfferUseCase: EcommerceItemUseCase,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Turns an item name into the screen name: "volvo_cars_app" becomes
     * "connected_services_offer", and any other name gets "_offer" appended, e.g. "abc" becomes
     * "abc_offer".
     */
    private fun String.toOfferName() =
        when (this) {
            "volvo_cars_app" -> "connected_services_offer"
            else -> "${this}_offer"
        }

    suspend fun trackOutboundSales() {
        EcommerceItemCategory.OUTBOUND_SALES.let {
            ecommerceInsuranceOfferUseCase(
                action = it,
            )
        }.let { ecommerceItem ->
            trackItem(ecommerceItem)
        }
    }

    suspend fun trackOnProductClick(productId: String) {
        getProductByIdUseCase(productId = productId).let {
            ecommerceProductUseCase.getEcommerceProduct(
                product = it.getOrNull() ?: return@trackOnProductClick,
            )
        }.also {
            trackItem(it)
        }
    }

    private suspend fun trackItem(item: EcommerceItem) {
        // The previous step is always reported as "shop", whichever public method started the
        // call.
        ecommerceAnalytics.trackViewItem(
            item = item,
            screenName = item.name.toOfferName(),
            previousStep = "shop",
        )
    }

    suspend fun trackViewItemList(
        itemIdsMap: Map<String, Int>,
    ) {
        // The "car_insurance" id goes to the insurance use case, and every other id goes through
        // product lookup. Ids whose lookup fails are dropped by mapNotNull, so the list can be
        // shorter than the map, while each item keeps its map value as index. An empty map still
        // reports an empty list.
        itemIdsMap.mapNotNull { (assetId, index) ->
            if (assetId == "car_insurance") {
                ecommerceInsuranceOfferUseCase(
                    action = EcommerceItemCategory.OUTBOUND_SALES,
                    index = index,
                )
            } else {
                getProductByIdUseCase(productId = assetId).getOrNull()?.run {
                    ecommerceProductUseCase.getEcommerceProduct(
                        product = this,
                        index = index,
                    )
                }
            }
        }.let { ecommerceItemList ->
            ecommerceAnalytics.trackViewItemList(
                items = ecommerceItemList,
                screenName = "shop",
                extras = emptyMap(),
            )
        }
    }
}
