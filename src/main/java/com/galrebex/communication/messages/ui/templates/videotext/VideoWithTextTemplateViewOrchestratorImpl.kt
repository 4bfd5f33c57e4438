/*
 * Drives the screen through its lifecycle. onStart records a screen view, hands the bundle to the
 * presentable, marks the message as seen, and loads related messages in a coroutine. onStop marks
 * the message as read. Like, play and back callbacks become analytics events, using the screen
 * title as topic and the text title as item. Tapping a related item fetches that message by id and
 * routes to it.
 */
package com.galrebex.communication.messages.ui.templates.videotext

import com.galrebex.navigation.destinations.appcommunication.templates.VideoWithTextTemplateBundle
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import content.TemplateMoreContentModel
import inbox.InboxPayload
import kotlinx.coroutines.CoroutineScope

internal class VideoWithTextTemplateViewOrchestratorImpl(
    private val presentable: VideoWithTextContract.Presentable,
    private val navigation: VideoWithTextRouter,
    private val analytics: VideoWithTextAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val templateBundle: VideoWithTextTemplateBundle,
    private val getMoreRelevantMessages: suspend (groupId: Int, orderId: String) -> Result<List<com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage>>,
    private val getMessageById: suspend (messageId: String) -> Result<com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage?>,
) :
    BaseViewOrchestrator(navigation, viewCoroutineScope),
    VideoWithTextTemplateViewOrchestrator {

    /**
     * Returns without a call when groupId is null or orderId is null or blank, for example "  ".
     * Otherwise it drops the message currently shown and maps the rest, defaulting to "" or false.
     * An exception inside the mapping becomes a failure through mapCatching. On any failure,
     * setRelatedContent is not called.
     */
    private suspend fun fetchRelatedContent(groupId: Int?, orderId: String?) {
        if (groupId == null || orderId == null || orderId.isBlank())
            return

        getMoreRelevantMessages(groupId, orderId)
            .mapCatching { messages ->
                messages
                    .filter { it.id.value != templateBundle.messageId }
                    .map { message ->
                        TemplateMoreContentModel(
                            thumbnailUrl = message.appInboxMessage.inboxMetadata?.icon ?: "",
                            contentTitle = message.title ?: "",
                            contentId = message.id.value,
                            seen = message.appInboxMessage.read ?: false,
                            isVideo = message.payload is InboxPayload.VideoMessagePayload,
                        )
                    }
            }
            .onSuccess { presentable.setRelatedContent(it) }
    }

    override fun renderLiked(liked: Boolean) {
        analytics.trackRateContent(
            topic = templateBundle.screenTitle,
            item = templateBundle.textTitle,
            liked = liked
        )
    }

    override fun renderPlaying(isPlaying: Boolean) {
        analytics.trackVideoToggle(
            topic = templateBundle.screenTitle,
            item = templateBundle.textTitle,
            isPlaying = isPlaying
        )
    }

    override fun onBackPressed(): Boolean {
        analytics.trackBackTap()
        // The back tap is tracked before delegating, so it is recorded whatever the base class
        // returns.
        return super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView(templateBundle.screenTitle, templateBundle.textTitle)
        // The template is pushed synchronously, so the main content appears before the related
        // content, which arrives later from the launched fetch.
        presentable.setTemplate(templateBundle)

        analytics.markAsSeen(templateBundle.messageId)

        launch {
            fetchRelatedContent(templateBundle.groupId, templateBundle.orderId)
        }
    }

    override fun onStop() {
        super.onStop()

        analytics.markAsRead(templateBundle.messageId)
    }

    /**
     * When the fetch fails or returns null, nothing is tracked and no navigation happens. The
     * analytics item is the video payload's title, or "" when the message is not a video message.
     */
    override fun loadContent(contentId: String) {
        launch {
            getMessageById(contentId).onSuccess {
                if (it != null) {
                    val videoPayload = it.payload as? InboxPayload.VideoMessagePayload
                    analytics.trackRelatedContentTap(templateBundle.screenTitle, videoPayload?.title ?: "")
                    navigation.routeMessage(it)
                }
            }
        }
    }
}
