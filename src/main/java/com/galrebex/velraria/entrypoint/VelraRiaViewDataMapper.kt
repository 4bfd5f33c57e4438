/*
 * Holds the banner state the view observes and replaces it when in-app messages arrive.
 */
package com.galrebex.velraria.entrypoint

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import kotlinx.coroutines.flow.MutableStateFlow

internal class VelraRiaViewDataMapper : VelraRiaEntryPointContract.EntryPointViewDataProvider {
    /**
     * Starts in a loading state with a preset title and subtitle, imageUrl "loadingImage", and
     * empty messageId and groupTitle.
     */
    override val viewDataFlow = MutableStateFlow(BannerData("", "Life with an electric car", "Get to know about your electric car and how to best prepare for it", "loadingImage", "", true))

    override fun onMessagesReceived(messageList: List<AppCommunicationInAppMessage>) {
        // Picks the highest-priority message, and on ties maxByOrNull keeps the first. An empty
        // list gives null and leaves the state unchanged, so it stays loading if nothing arrived
        // before.
        val inAppMessage = messageList.maxByOrNull { it.getPriority() }
        inAppMessage?.let {
            // A message without an inboxGroup still ends loading but gives empty title, subtitle,
            // imageUrl and groupTitle.
            val inboxGroup = inAppMessage.inboxGroup
            viewDataFlow.value = BannerData(
                messageId = inAppMessage.id.value,
                title = inboxGroup?.groupTitle ?: "",
                subtitle = inboxGroup?.description ?: "",
                imageUrl = inboxGroup?.imageURL ?: "",
                groupTitle = inboxGroup?.groupTitle ?: "",
                isLoading = false,
            )
        }
    }
}
