/*
 * Splits the entry point's data into a readable StateFlow of BannerData and a receiver for in-app
 * messages. EntryPointViewDataProvider joins both, so one object serves the view and the
 * orchestrator.
 */
package com.galrebex.velraria.entrypoint

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import kotlinx.coroutines.flow.StateFlow

interface VelraRiaEntryPointContract {
    interface ViewDataFlowProvider {
        val viewDataFlow: StateFlow<BannerData>
    }

    interface InAppMessageReceiver {
        fun onMessagesReceived(messageList: List<AppCommunicationInAppMessage>)
    }

    interface EntryPointViewDataProvider : ViewDataFlowProvider, InAppMessageReceiver

    /**
     * Named companion that serves as receiver for createViewDataMapper.
     */
    companion object Default
}
