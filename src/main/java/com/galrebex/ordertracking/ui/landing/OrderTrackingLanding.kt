/*
 * Declares the contract for the landing screen's data mapper. A single orchestrator type combines
 * the actions, which take inputs such as the order, user, retailer, flags and screen size, with
 * the view state, which is exposed as read-only StateFlows.
 */
package com.galrebex.ordertracking.ui.landing

import app.model.BannerData
import app.model.ContentState
import app.model.VelraRia
import app.model.RetailerCard
import app.retailer.dto.RetailerDTO
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.ordertracking.model.Order
import com.galrebex.ordertracking.model.OrderStatus
import com.galrebex.user.domain.entity.User
import inbox.InboxResult
import kotlinx.coroutines.flow.StateFlow

interface OrderTrackingLanding {

    /**
     * Gives extension functions such as createDataMapper a receiver, so they are called as
     * OrderTrackingLanding.createDataMapper().
     */
    companion object

    /**
     * Both parents declare supportsUsFlow with the same type, so an implementation provides one
     * property that satisfies both.
     */
    interface OrderTrackingLandingOrchestrator : ViewState, OrderTrackingLandingActions

    interface OrderTrackingLandingActions {
        fun setOrder(order: Order)
        fun setResourceMapper(resourceMapper: LandingStrings)
        fun setUser(user: User)
        fun setShowCarSwitch(showCarSwitch: Boolean)
        /**
         * The partner code arrives only together with a retailer, never on its own.
         */
        fun setRetailer(retailer: RetailerDTO, partnerCode: String)
        fun setRemoteControlType(type: RemoteControlType)
        fun setSupportsOrderTrackingUs(supportsOrderTrackingUS: Boolean)
        fun setInboxResult(inboxResult: InboxResult)
        fun updateScreenSize(screenWidthPixels: Int, screenHeightPixels: Int)
        fun setMessages(messages: List<AppCommunicationInAppMessage>)
        fun setVelraRia(velraRia: VelraRia)
        fun setSupportFlag(support: Boolean)
        fun setSupportFlagAlt(support: Boolean)
        val supportsUsFlow: StateFlow<Boolean>
    }

    /**
     * Every flow always holds a current value; nullable ones such as orderStatusFlow, bodyFlow and
     * timelineFlow can hold null, which for timelineFlow is distinct from an empty list.
     */
    interface ViewState {
        val orderStatusFlow: StateFlow<OrderStatus?>
        val isLoadingFlow: StateFlow<Boolean>
        val isErrorFlow: StateFlow<Boolean>
        val velraRiaFlow: StateFlow<VelraRia?>
        val titleFlow: StateFlow<String>
        val subtitleFlow: StateFlow<String>
        val bodyFlow: StateFlow<String?>
        val contentPayloadFlow: StateFlow<ContentState?>
        val buttonTextFlow: StateFlow<String?>
        val retailerFlow: StateFlow<RetailerCard?>
        val showCarSwitchFlow: StateFlow<Boolean>
        val supportsUsFlow: StateFlow<Boolean>
        val contentListFlow: StateFlow<List<BannerData>>
        val footerTextFlow: StateFlow<String>
        val headerTextFlow: StateFlow<String>
        val isBannerVisibleFlow: StateFlow<Boolean>
        val isOnboardingFlow: StateFlow<Boolean>
        val settingsMapFlow: StateFlow<Map<String, String>>
        val linkTextFlow: StateFlow<String?>
        val timelineFlow: StateFlow<List<TimelineItem>?>
        val isSupportedFlow: StateFlow<Boolean>
        val isEnabledFlow: StateFlow<Boolean>
        val isVisibleFlow: StateFlow<Boolean>
        val progressFlow: StateFlow<Int>
    }

}
