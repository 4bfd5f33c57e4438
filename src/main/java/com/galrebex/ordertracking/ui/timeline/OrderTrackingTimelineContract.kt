package com.galrebex.ordertracking.ui.timeline

import app.model.RetailerCard
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.ordertracking.model.Order2
import app.order.model.OrderCarImages
import kotlinx.coroutines.flow.StateFlow
import app.retailer.dto.RetailerDTO

/**
 * Read-only observable state lives in TimelineState and inputs in TimelineActions; TimelineStore
 * joins both into the one object implementing them.
 */
interface OrderTrackingTimelineContract {
    interface TimelineState {
        val isLoading: StateFlow<Boolean>
        val orderNumber: StateFlow<String>
        val vehicleDetails: StateFlow<RetailerCard>
        val statusTitle: StateFlow<String>
        val isTimelineVisible: StateFlow<Boolean>
        val isCustomizeEnabled: StateFlow<Boolean>
        val retailerName: StateFlow<String>
        val retailerPhone: StateFlow<String>
        val isRetailerMapVisible: StateFlow<Boolean>
        val isErrorVisible: StateFlow<Boolean>
        val labels: StateFlow<Map<String, String>>
        val statusDescription: StateFlow<String>
        val timelineItems: StateFlow<List<TimelineItem>>
        val isRemoteControlEnabled: StateFlow<Boolean>
        val isRetryVisible: StateFlow<Boolean>
    }

    interface TimelineActions {
        /**
         * Pixel sizes, taken by the fragment from its display metrics in onCreate.
         */
        fun setScreenSize(screenWidthPixels: Int, screenHeightPixels: Int)
        fun setCarImages(images: OrderCarImages)
        fun setOrder(order: Order2)
        fun setResourceMapper(resourceMapper: OrderStatusTextFormatter)
        fun setRetailer(retailer: RetailerDTO, partnerCode: String)
        fun setRemoteControlType(type: RemoteControlType)
        fun setSupportsOrderTracking(supportsOrderTrackingUS: Boolean)
    }

    interface TimelineStore : TimelineState, TimelineActions

    /**
     * Empty companion lets factory extensions such as createViewDataMapper be called on the
     * contract.
     */
    companion object
}
