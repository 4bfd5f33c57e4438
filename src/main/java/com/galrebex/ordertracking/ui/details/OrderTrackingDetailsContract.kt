package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.model.Order2
import kotlinx.coroutines.flow.Flow
import app.retailer.dto.RetailerDTO
import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto

/**
 * Splits screen state into two sides. ViewData is what the view reads, and Presenter is what the
 * orchestrator writes.
 */
interface OrderTrackingDetailsContract {

    interface ViewData {
        val title: Flow<String?>
        val subtitle: Flow<String?>
        val description: Flow<String?>
        val price: Flow<String?>
        val partnerCode: Flow<String?>
        val vehicleName: Flow<String?>
        val vin: Flow<String?>
        val model: Flow<String?>
        val orderStatus: Flow<String?>
        val deliveryDate: Flow<String?>
        val color: Flow<String?>
        val currentIndex: Flow<Int>
        val imageUrls: Flow<List<String>>
        val dealershipName: Flow<String?>
        val dealershipAddress: Flow<String?>
        val isLoading: Flow<Boolean>
        val isRetailerLoading: Flow<Boolean>
        val isError: Flow<Boolean>
        val isCbvLoading: Flow<Boolean>
        val isCbvError: Flow<Boolean>
        val mileageText: Flow<String?>
    }

    /**
     * Loading and error flags are set separately from data, so callers must clear loading
     * themselves on both success and failure.
     */
    interface Presenter {
        fun setOrder(order: Order2)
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

    /**
     * One object implements both sides, so writes through Presenter appear in ViewData.
     */
    interface PresenterViewData : ViewData, Presenter

    /**
     * This empty companion is the receiver for createPresenter.
     */
    companion object
}
