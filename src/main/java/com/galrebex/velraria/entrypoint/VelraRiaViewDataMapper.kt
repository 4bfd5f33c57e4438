package com.galrebex.velraria.entrypoint

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import kotlinx.coroutines.flow.MutableStateFlow

internal class VelraRiaViewDataMapper : VelraRiaEntryPointContract.EntryPointViewDataProvider {
    /**
     * Placeholder with isLoading true. It stays until the first non-empty message list arrives.
     */
    override val viewDataFlow = MutableStateFlow(BannerData("", "Life with an electric car", "Get to know about your electric car and how to best prepare for it", "loadingImage", "", true))

    override fun onMessagesReceived(messageList: List<AppCommunicationInAppMessage>) {
        // The highest priority wins. On ties maxByOrNull keeps the first. An empty list gives
        // null, leaving the current value untouched.
        val inAppMessage = messageList.maxByOrNull { it.priority }
        inAppMessage?.let {
            val inboxGroup = inAppMessage.inboxGroup
            viewDataFlow.value = BannerData(
                id = inAppMessage.id.value,
                title = inboxGroup?.title ?: "",
                description = inboxGroup?.description ?: "",
                imageUrl = inboxGroup?.imageUrl ?: "",
                imageDescription = inboxGroup?.title ?: "",
                isLoading = false,
            )
        }
    }
}
