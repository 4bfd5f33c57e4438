/*
 * Sends analytics events for embedded messages to the communication API: receipt, view sessions,
 * dismissals and clicks. Each public method builds its request inside a coroutine launched on the
 * injected scope, so callers return at once and get no result back. Every request carries metadata
 * from buildMetadata, which combines a fresh event id, the device id, the current time, the shared
 * app communication session and the authorized user's id. Each request's failure is caught and
 * logged rather than thrown, and receipts are deduplicated through the analytics counter before
 * posting.
 */
package com.galrebex.communication.embeddedmessages.analytics

import com.galrebex.application.deviceinfo.domain.usecases.DeviceIdUseCase
import com.galrebex.communication.AnalyticsCounter
import com.galrebex.communication.api.CommunicationApiSource
import com.galrebex.communication.api.common.session.AppCommunicationSession
import com.galrebex.communication.api.generated.models.EmbeddedClickPostRequest
import com.galrebex.communication.api.generated.models.EmbeddedMessageDismiss
import com.galrebex.communication.api.generated.models.EmbeddedReceivedPostRequest
import com.galrebex.communication.api.generated.models.EmbeddedSessionPostRequest
import com.galrebex.communication.api.generated.models.EmbeddedSessionPostRequestImpressionsInner
import com.galrebex.communication.api.generated.models.EmbeddedSessionPostRequestSession
import com.galrebex.communication.api.generated.models.Metadata
import com.galrebex.logging.domain.Categories
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import logging.ekoLog
import logging.ekoLogMessage
import messages.EmbeddedMessage
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps no mutable state of its own. Receipt deduplication lives in analyticsCounter and session
 * identity in appCommunicationSession.
 */
internal class EmbeddedMessagesAnalyticsImpl(
    private val communicationApi: CommunicationApiSource,
    private val deviceIdUseCase: DeviceIdUseCase,
    private val analyticsCounter: AnalyticsCounter,
    private val appCommunicationSession: AppCommunicationSession,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val coroutineScope: CoroutineScope
) : EmbeddedMessagesAnalytics {

    override fun trackEmbeddedMessageReceived(messages: List<EmbeddedMessage>) {
        coroutineScope.launch {
            val messagesIds = messages.map { it.messageId }

            // A message whose tracked state can't be read counts as not tracked
            val messagesNotTracked = messagesIds.filterNot {
                analyticsCounter.isTracked(it).getOrDefault(false)
            }

            // Example: for messages A, B and C where only B is already marked, A and C are each
            // posted in their own request with their own metadata, and B is skipped. Duplicate ids
            // in the input are all posted, because the filter runs before any of them is marked.
            messagesNotTracked.forEach { messageId ->
                analyticsCounter.markTracked(messageId)
                // The try sits inside the loop, so one failed post is logged and the remaining
                // messages are still sent.
                try {
                    communicationApi.embeddedMessagesApi.postEmbeddedReceived(
                        EmbeddedReceivedPostRequest(
                            messageId = messageId,
                            metadata = buildMetadata()
                        )
                    )
                } catch (exception: Throwable) {
                    ekoLog(
                        message = "`track embedded message received post` failed with  $exception",
                        throwable = exception,
                        loggingObject = Categories.Product.appCommunication_INMESN4
                    )
                }
            }
        }
    }

    override fun trackEmbeddedMessageSession(sessionInfo: EmbeddedMessageSession) {
        // A session with no impressions sends nothing and launches no coroutine.
        if (sessionInfo.impressions.isEmpty()) return
        coroutineScope.launch {
            try {
                val api = communicationApi.embeddedMessagesApi
                val session = EmbeddedSessionPostRequestSession(
                    id = sessionInfo.id,
                    start = sessionInfo.start,
                    end = sessionInfo.end
                )
                // Each impression becomes one entry carrying its message and placement ids plus
                // its display count and duration.
                val impressions = sessionInfo.impressions.map {
                    EmbeddedSessionPostRequestImpressionsInner(
                        messageId = it.message.messageId,
                        placementId = it.message.placementId,
                        viewCount = it.displayCount,
                        viewTime = it.displayDuration
                    )
                }

                val request = EmbeddedSessionPostRequest(
                    session = session,
                    impressions = impressions,
                    metadata = buildMetadata()
                )
                api.postEmbeddedSession(request)
            } catch (exception: Throwable) {
                ekoLog(
                    message = "`track embedded message session` failed with  $exception",
                    throwable = exception,
                    loggingObject = Categories.Product.appCommunication_INMESN4
                )
            }
        }
    }

    override fun trackEmbeddedMessageDismissal(message: EmbeddedMessage) {
        // Copied to a local so the null check below smart-casts it for use inside the coroutine.
        val campaignId = message.campaignId

        // Checked before launching, so a missing campaign id is logged on the caller's thread and
        // no request is made.
        if (campaignId == null) {
            ekoLogMessage(
                message = "`track embedded message dismissal failed Campaign id is null`",
                loggingObject = Categories.Product.appCommunication_INMESN4
            )
            return
        }

        coroutineScope.launch {
            try {
                communicationApi.embeddedMessagesApi.dismissEmbeddedMessage(
                    EmbeddedMessageDismiss(
                        messageId = message.messageId,
                        campaignId = campaignId,
                        metadata = buildMetadata()
                    )
                )
            } catch (exception: Throwable) {
                ekoLog(
                    message = "`track embedded message delete` failed with  $exception",
                    throwable = exception,
                    loggingObject = Categories.Product.appCommunication_INMESN4
                )
            }
        }
    }

    override fun trackEmbeddedMessageClick(messageId: String, clickedUrl: String) {
        coroutineScope.launch {
            try {
                // The request, including its metadata, is built inside the try, so a failure while
                // reading the device or user id is logged like a failed post.
                communicationApi.embeddedMessagesApi.postEmbeddedClick(
                    buildClickRequest(messageId = messageId, clickedUrl = clickedUrl)
                )
            } catch (exception: Throwable) {
                ekoLog(
                    message = "`track embedded message click` failed with $exception",
                    throwable = exception,
                    loggingObject = Categories.Product.appCommunication_INMESN4
                )
            }
        }
    }

    /**
     * Called once per request, so each request gets a new random eventId. Device id, user id and
     * createdAt are read when the coroutine builds the request, not when the caller invoked the
     * tracking method.
     */
    private fun buildMetadata(): Metadata {
        return Metadata(
            eventId = UUID.randomUUID().toString(),
            deviceId = deviceIdUseCase.invoke(),
            createdAt = OffsetDateTime.now(),
            sessionId = appCommunicationSession.sessionId,
            sessionStarted = appCommunicationSession.timestamp,
            userId = resolveUserId()
        )
    }

    private fun buildClickRequest(
        messageId: String,
        clickedUrl: String
    ): EmbeddedClickPostRequest {
        val metadata = buildMetadata()
        return EmbeddedClickPostRequest(
            messageId = messageId,
            metadata = metadata,
            url = clickedUrl
        )
    }

    /**
     * Returns an empty string when the use case gives a failure, a null user or a null id.
     */
    private fun resolveUserId(): String {
        val userId = getAuthorizedUserUseCase.execute().getOrNull()?.userId
        return userId ?: ""
    }
}
