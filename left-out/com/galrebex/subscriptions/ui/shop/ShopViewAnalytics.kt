/*
 * Sends shop analytics for the screen view, the list of shown items and single item views. Each id
 * is first turned into an ecommerce item: the insurance offer for the car insurance id, or a
 * product fetched by id. The item is then passed to the ecommerce tracker, with shop as the fixed
 * list name or shopping type.
 */
package com.galrebex.subscriptions.ui.shop

import com.galrebex.analytics.domain.EcommerceAnalytics
import com.galrebex.insurance.domain.model.EcommerceItemCategory
import com.galrebex.insurance.domain.usecase.EcommerceInsuranceOfferUseCase
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.subscriptions.domain.usecase.EcommerceProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductByIdUseCase
import analytics.BaseAnalytics
import ecommerce.EcommerceItem

class ShopViewAnalytics(
    screenName: String,
    baseAnalytics: BaseAnalytics,
    private val getProductByIdUseCase: GetProductByIdUseCase,
    private val ecommerceAnalytics: EcommerceAnalytics,
    private val ecommerceProductUseCase: EcommerceProductUseCase,
    private val ecommerceInsuranceOfferUseCase: EcommerceInsuranceOfferUseCase
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenView() = trackScreen()

    suspend fun trackViewItemList(itemIdsMap: Map<String, Int>) {
        // mapNotNull drops ids whose product lookup fails, so the tracked list can be shorter than
        // the map. Each map value goes into building its item.
        val items = itemIdsMap.mapNotNull { (id, value) ->
            if (id == "car_insurance") {
                ecommerceInsuranceOfferUseCase.getOfferItem(EcommerceItemCategory.OUTBOUND_SALES, value)
            } else {
                getProductByIdUseCase(id).getOrNull()?.let { product ->
                    ecommerceProductUseCase.getItem(product, value)
                }
            }
        }
        ecommerceAnalytics.trackViewItemList(
            items = items,
            listName = "shop",
            categories = emptyMap()
        )
    }

    suspend fun trackOnProductClick(productId: String) {
        // If the product lookup fails, no event is sent.
        val product = getProductByIdUseCase(productId).getOrNull() ?: return
        trackItemView(ecommerceProductUseCase.getItem(product))
    }

    suspend fun trackInsuranceOffer() =
        trackItemView(ecommerceInsuranceOfferUseCase.getOfferItem(EcommerceItemCategory.OUTBOUND_SALES))

    private suspend fun trackItemView(item: EcommerceItem) {
        ecommerceAnalytics.trackItem(
            item = item,
            itemList = item.offerName.toOfferName(),
            shoppingType = "shop"
        )
    }

    /**
     * Builds the list name by adding _offer to the item's offerName, so basic becomes basic_offer.
     * One specific name maps to connected_services_offer instead.
     */
    private fun String.toOfferName() =
        if (this == "volvo_cars_app") {
            "connected_services_offer"
        } else {
            "${this}_offer"
        }
}
