/*
 * Splits the order tracking details screen into the observable state the UI reads and the setters
 * that push data into it. ViewData exposes each field as a StateFlow, so the UI can collect its
 * current values. Presenter receives the order, retailer, subscription, resource mapper, screen
 * size and loading and error flags. PresenterViewData joins both, so one object can be written by
 * the orchestrator and read by the view.
 */
package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.model.Order
import kotlinx.coroutines.flow.StateFlow
import app.retailer.dto.RetailerDTO
import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto

interface OrderTrackingDetailsContract {

    interface ViewData {
        val imageUrls: StateFlow<List<String>>
        val currentIndex: StateFlow<Int>
        val orderStatus: StateFlow<String>
        val model: StateFlow<String>
        val trim: StateFlow<String>
        val interior: StateFlow<String>
        val colour: StateFlow<String>
        val engine: StateFlow<String>
        val name: StateFlow<String>
        val email: StateFlow<String>
        val phone: StateFlow<String>
        val dealership: StateFlow<String>
        val address: StateFlow<String>
        val orderNumber: StateFlow<String>
        val hasSubscription: StateFlow<Boolean>
        /**
         * Unlike the other text fields, this and monthlyCost are nullable, so an absent value is
         * kept apart from an empty string.
         */
        val miles: StateFlow<String?>
        val monthlyCost: StateFlow<String?>
        val isDealershipLoading: StateFlow<Boolean>
        val isSubscriptionLoading: StateFlow<Boolean>
        val hasDealershipError: StateFlow<Boolean>
        val hasSubscriptionError: StateFlow<Boolean>
    }

    interface Presenter {
        fun setOrder(order: Order)
        fun onImageIndexChanged(index: Int)
        fun setRetailer(retailer: RetailerDTO)
        fun onScreenSizeChanged(screenWidthPixels: Int, screenHeightPixels: Int)
        fun setOrderError(isError: Boolean)
        fun setRetailerLoading(isLoading: Boolean)
        fun setResourceMapper(resourceMapper: ResourceMapper)
        fun setCbvSubscription(cbvSubscriptionDataDTO: CbvSubscriptionDataDto)
        fun setCbvError(isError: Boolean)
        fun setCbvLoading(isLoading: Boolean)
    }

    interface PresenterViewData : ViewData, Presenter

    /**
     * The empty companion gives createPresenter an extension target, reached as
     * OrderTrackingDetailsContract.createPresenter().
     */
    companion object
}
