package com.galrebex.ordertracking.ui.group

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import kotlinx.coroutines.flow.StateFlow
import app.model.BannerData

/**
 * Contract for the order tracking 'Guide' group screen. Holds interfaces for
 * outputs and input
 */
interface BannerGroupContract {
    /**
     * This empty companion exists so that createPresenter can be declared as an extension on it.
     */
    companion object

    interface BannerGroupOutputs {
        val banners: StateFlow<List<BannerData>>
        val selectedBanner: StateFlow<BannerData?>
    }

    interface BannerGroupInput {
        /**
         * Function for receiving messages from a call using the message use case. The banner group
         * id determines which type of banners will be displayed on the screen
         */
        fun onMessagesReceived(messages: List<AppCommunicationInAppMessage>, bannerGroupId: Int)
    }

    /**
     * One object is both the state the view reads and the input that receives loaded messages.
     */
    interface BannerGroupPresenter : BannerGroupOutputs, BannerGroupInput
}
