/*
 * Turns in-app messages into banner data for one banner group and publishes the outcome through
 * two state flows. Each call to onMessagesReceived maps video and image payloads first to a
 * ContentPayload and then to a BannerData, and drops every other payload kind. It then sorts the
 * banners by group priority and item priority, both descending, and keeps only the requested
 * group. Each call replaces both flow values, so observers always see the latest message list and
 * never a merge with earlier ones.
 */
package com.galrebex.ordertracking.ui.group

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import inbox.InboxPayload
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.BannerData

internal class BannerGroupPresenterImpl : BannerGroupContract.BannerGroupPresenter {

    /**
     * Starts as null, then holds the first banner of the latest result, or null again when no
     * message matched the group.
     */
    override val selectedBanner = MutableStateFlow<BannerData?>(null)
    override val banners = MutableStateFlow(emptyList<BannerData>())

    /**
     * Missing inbox-group fields fall back to empty strings or 0. Because of that, a message
     * without an inbox group gets groupId 0 and is shown only when bannerGroupId is 0.
     */
    override fun onMessagesReceived(messages: List<AppCommunicationInAppMessage>, bannerGroupId: Int) {
        // each banner designed on order tracking has the format of messages with either video or image payloads.
        // The sorting and filtering of those message will eventually end into banners on the order tracking screen.
        val result = messages.mapNotNull {
            // Any payload that is neither video nor image leaves the lambda with null, so
            // mapNotNull skips that message entirely.
            when (val payload = it.payload) {
                is InboxPayload.VideoMessagePayload -> ContentPayload(
                    contentUrl = payload.videoUrl,
                    contentTitle = payload.title,
                    contentBody = payload.description,
                    disclaimer = payload.disclaimer,
                    shortDescription = payload.shortDescription,
                    isVideo = true,
                    showFeedback = payload.showFeedback,
                )
                is InboxPayload.ImageMessagePayload -> ContentPayload(
                    contentUrl = payload.imageUrl,
                    contentTitle = payload.title,
                    contentBody = payload.description,
                    disclaimer = payload.disclaimer,
                    shortDescription = payload.shortDescription,
                    isVideo = false,
                    showFeedback = payload.showFeedback,
                )
                else -> return@mapNotNull null
            }.let { payload ->
                BannerData(
                    thumbnail = it.appInboxMessage.inboxMetadata?.icon ?: "",
                    groupTitle = it.inboxGroup?.groupTitle ?: (it.title ?: ""),
                    subtitle = payload.shortDescription ?: "",
                    groupId = it.inboxGroup?.groupPriority ?: 0,
                    itemId = it.inboxGroup?.itemPriority ?: 0,
                    orderId = it.inboxGroup?.orderId ?: "",
                    contentId = it.id.value,
                    campaignId = it.campaignId,
                    // content
                    contentUrl = payload.contentUrl,
                    contentTitle = payload.contentTitle,
                    contentBody = payload.contentBody,
                    disclaimer = payload.disclaimer,
                    isVideo = payload.isVideo,
                    groupImageUrl = it.inboxGroup?.imageURL ?: "",
                    groupDescription = it.inboxGroup?.description ?: "",
                    // show feedback
                    showFeedback = payload.showFeedback,
                )
            }
        }
            // the larger the groupId and itemId, the earlier the banner
            .sortedWith(compareBy({ -it.groupId }, { -it.itemId }))
            .filter {
                // only banners of the requested group are shown on the screen
                it.groupId == bannerGroupId
            }

        // After the filter every banner has the same groupId, so the order comes from itemId
        // alone. For example, itemIds 1, 5 and 3 become 5, 3 and 1, and the banner with item 5
        // becomes the selected one.
        selectedBanner.value = result.firstOrNull()
        banners.value = result
    }
}
