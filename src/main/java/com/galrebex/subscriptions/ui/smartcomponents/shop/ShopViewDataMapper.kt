/*
 * Keeps the shop data, an insurance offer and products, in a MutableStateFlow that
 * showInsuranceOffer and showProducts change one field at a time. ShopOfferMapper.buildOffers
 * turns that data into a UI state. The UI state is shared in the given scope only while collected
 * and starts from buildOffers on the empty data. buildTrackingMap reads the current UI state to
 * pair shown item ids with positions.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop

import app.insurance.InsuranceSalesOffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import merchandise.Products
import shop.ShopOfferMapper
import shop.insurance.InsuranceOfferUi
import shop.insurance.ProductUi
import shop.insurance.ShopOfferState
import shop.insurance.ShopStateData

class ShopViewDataMapper(
    private val shopStateFactory: ShopOfferMapper,
    coroutineScope: CoroutineScope,
) : ShopContract.ShopPresentable {

    private val mutableState = MutableStateFlow(
        value = ShopStateData.EMPTY,
    )

    /**
     * Reads the raw data, not the mapped UI state.
     */
    override val insuranceOffer get() = mutableState.value.insuranceOffer

    private val uiState = mutableState.map {
        shopStateFactory.buildOffers(data = it)
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = shopStateFactory.buildOffers(data = mutableState.value),
    )
    override fun observeState() = uiState

    /**
     * Returns an empty map unless the current state is OfferList. Indexes are positions in the
     * filtered list, not the original ones, so indexSet {2, 5} maps those items to 0 and 1. Other
     * item types are skipped, and on duplicate ids toMap keeps the last.
     */
    override fun buildTrackingMap(
        indexSet: Set<Int>,
    ) =
        (observeState().value as? ShopOfferState.OfferList)
            ?.items
            ?.filterIndexed { index, _ -> index in indexSet }
            ?.mapIndexedNotNull { index, offerItemData ->
                when (offerItemData) {
                    is InsuranceOfferUi -> offerItemData.id to index
                    is ProductUi -> offerItemData.id to index
                    else -> null
                }
            }?.toMap()
            ?: emptyMap()

    override fun showInsuranceOffer(insuranceOffer: InsuranceSalesOffer) {
        // update applies the copy atomically, so concurrent calls keep each other's field.
        mutableState.update { oldState ->
            oldState.copy(
                insuranceOffer = insuranceOffer,
            )
        }
    }

    override fun showProducts(products: Products) {
        mutableState.update { oldState ->
            oldState.copy(
                products = products,
            )
        }
    }
}
