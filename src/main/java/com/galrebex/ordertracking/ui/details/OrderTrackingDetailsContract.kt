package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.model.Order
import kotlinx.coroutines.flow.e0_2
import retailer.RetailerDTO
import subscriptions.dto.CbvSubscriptionDataDto

/**
 * Splits screen state into two sides. ViewData is what the view reads, and Presenter is what the
 * orchestrator writes.
 */
interface OrderTrackingDetailsContract {

    interface ViewData {
        val title: e0_2<String?>
        val subtitle: e0_2<String?>
        val description: e0_2<String?>
        val price: e0_2<String?>
        val partnerCode: e0_2<String?>
        val vehicleName: e0_2<String?>
        val vin: e0_2<String?>
        val model: e0_2<String?>
        val orderStatus: e0_2<String?>
        val deliveryDate: e0_2<String?>
        val color: e0_2<String?>
        val currentIndex: e0_2<Int>
        val imageUrls: e0_2<List<String>>
        val dealershipName: e0_2<String?>
        val dealershipAddress: e0_2<String?>
        val isLoading: e0_2<Boolean>
        val isRetailerLoading: e0_2<Boolean>
        val isError: e0_2<Boolean>
        val isCbvLoading: e0_2<Boolean>
        val isCbvError: e0_2<Boolean>
        val mileageText: e0_2<String?>
    }

    /**
     * Loading and error flags are set separately from data, so callers must clear loading
     * themselves on both success and failure.
     */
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

    /**
     * One object implements both sides, so writes through Presenter appear in ViewData.
     */
    interface PresenterViewData : ViewData, Presenter

    /**
     * This empty companion is the receiver for createPresenter.
     */
    companion object
}
