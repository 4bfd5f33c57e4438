/*
 * Runs the image-with-text template screen. On start it passes the navigation bundle to the
 * presentable, records analytics, and loads related messages in the background. Rating, back and
 * related-content taps become analytics events and, for taps, navigation. Messages are fetched
 * through two injected suspend functions, and the view receives data only through setBundle and
 * setContent. Every handler reads the same templateBundle.
 */
package com.galrebex.communication.messages.ui.templates.imagetext

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.navigation.destinations.appcommunication.templates.ImageWithTextTemplateBundle
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import content.TemplateMoreContentModel
import inbox.InboxPayload
import kotlinx.coroutines.CoroutineScope

internal class ImageWithTextTemplateViewOrchestratorImpl(
    private val presentable: ImageWithTextContract.ImageWithTextActions,
    private val navigation: ImageWithTextNavigator,
    private val analytics: ImageWithTextAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val templateBundle: ImageWithTextTemplateBundle,
    private val getMoreRelevantMessages: suspend (groupId: Int, orderId: String) -> Result<List<AppCommunicationInAppMessage>>,
    private val getMessageById: suspend (messageId: String) -> Result<AppCommunicationInAppMessage?>
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
), ImageWithTextTemplateView2 {

    /**
     * super.onStart runs first, then the topic view is tracked. The bundle is handed over before
     * the related-content load is launched.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackTopicView(
            topic = templateBundle.screenTitle,
            item = templateBundle.textTitle
        )
        presentable.setBundle(templateBundle)
        analytics.trackMessageOpened(messageId = templateBundle.messageId)
        // The load runs in a coroutine, so onStart returns without waiting for it.
        launch { getMoreContent(templateBundle.groupId, templateBundle.orderId) }
    }

    /**
     * This pairs with trackMessageOpened in onStart, so each start and stop gives one open event
     * and one close event for the same message id.
     */
    override fun onStop() {
        super.onStop()
        analytics.trackMessageClosed(messageId = templateBundle.messageId)
    }

    override fun onLikedChanged(liked: Boolean) {
        analytics.trackRateContent(
            topic = templateBundle.screenTitle,
            item = templateBundle.textTitle,
            liked = liked
        )
    }

    /**
     * The tap is tracked before delegating, and the result from super decides whether the back
     * press counts as handled.
     */
    override fun onBackPressed(): Boolean {
        analytics.trackBackTap()
        return super.onBackPressed()
    }

    override fun onMoreContentClicked(contentId: String) {
        launch {
            // If the lookup fails or returns a null message, nothing is tracked and no navigation
            // happens.
            getMessageById(contentId).map { message ->
                message?.let {
                    // Only image payloads carry a title; other payloads are tracked with an empty topic
                    analytics.trackRelatedContentTap(
                        topic = templateBundle.screenTitle,
                        item = (it.payload as? InboxPayload.ImageMessagePayload)?.title.orEmpty()
                    )
                    // Navigation happens only after the tap is tracked, and it uses the message
                    // that was fetched, not the id that was clicked.
                    navigation.navigateToMessage(it)
                }
            }
        }
    }

    /**
     * The fetch is skipped when groupId is null or orderId is null or blank (for example "  "). In
     * that case setContent is never called, and the presentable keeps whatever content it already
     * had.
     */
    private suspend fun getMoreContent(groupId: Int?, orderId: String?) {
        if (groupId == null || orderId.isNullOrBlank()) {
            return
        }
        // mapCatching turns an exception thrown while mapping into a failure, so setContent runs
        // only on success. The current message is dropped: three results that include it give two
        // entries. A null read flag counts as not seen.
        getMoreRelevantMessages.invoke(groupId, orderId).mapCatching { messages ->
            messages
                .filterNot { it.id.value == templateBundle.messageId }
                .map { message ->
                    TemplateMoreContentModel(
                        thumbnailUrl = message.appInboxMessage.inboxMetadata?.icon.orEmpty(),
                        contentTitle = message.title.orEmpty(),
                        contentId = message.id.value,
                        seen = message.appInboxMessage.read == true,
                        isVideo = message.payload is InboxPayload.VideoMessagePayload
                    )
                }
        }.onSuccess { content ->
            presentable.setContent(content)
        }
    }
}
