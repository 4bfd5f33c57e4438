/*
 * Defines the timeline screen's data as read-only StateFlows in TimelineState and the setters that
 * feed them in TimelineActions. TimelineStore joins the two, so one object can be written through
 * the actions and read as state. The nested interfaces declare no defaults, so whatever implements
 * TimelineStore must supply every flow and setter. The empty companion object gives extension
 * factories such as createViewDataMapper a receiver, so callers can write
 * OrderTrackingTimelineContract.createViewDataMapper().
 */
package com.galrebex.ordertracking.ui.timeline

import app.model.RetailerCard
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.ordertracking.model.Order
import app.order.model.OrderCarImages
import kotlinx.coroutines.flow.StateFlow
import app.retailer.dto.RetailerDTO

interface OrderTrackingTimelineContract {
    interface TimelineState {
        val headline: StateFlow<String?>
        val source: StateFlow<String>
        val aboutCarSource: StateFlow<String>
        val activeStatusTitle: StateFlow<String?>
        val activeStatusDescription: StateFlow<String>
        val showPairYourCard: StateFlow<Boolean>
        val showConnectYourCard: StateFlow<Boolean>
        val showActiveStatusInProgress: StateFlow<Boolean>
        val showTimelineMidway: StateFlow<Boolean>
        val showSpecsDisclaimer: StateFlow<Boolean>
        val showRetailerCard: StateFlow<Boolean>
        val showViewConfiguration: StateFlow<Boolean>
        val items: StateFlow<List<TimelineItem>>
        val placeholderMap: StateFlow<Map<String, String>>
        val retailerInfo: StateFlow<RetailerCard>
    }

    interface TimelineActions {
        fun setScreenSize(screenWidthPixels: Int, screenHeightPixels: Int)
        fun setCarImages(images: OrderCarImages)
        fun setOrder(order: Order)
        fun setResourceMapper(resourceMapper: OrderStatusTextFormatter)
        fun setRetailer(retailer: RetailerDTO, partnerCode: String)
        fun setRemoteControlType(type: RemoteControlType)
        fun setSupportsOrderTracking(supportsOrderTrackingUS: Boolean)
    }

    interface TimelineStore : TimelineState, TimelineActions

    companion object
}
