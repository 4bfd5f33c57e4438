/*
 * Sends in-app message analytics events (open, close, click, push open, bulk delivery) and
 * purchase events to remote tracking APIs without blocking the caller. Each public method launches
 * a coroutine on the injected scope and returns at once. Message events build a payload stamped
 * with the current user id and epoch-second time, wrap it with an event name through the request
 * builder, and call one endpoint of the tracking API. Purchases skip that path: they are converted
 * with the installation id and sent to the commerce API. Every launched block catches any
 * Throwable and logs it, so failures never reach the caller. Bulk delivery reads and updates the
 * shared AnalyticsCounter so that messages already marked are not sent again.
 */
package com.galrebex.communication.messages.data.analytics

import app.analytics7.AnalyticsTracker
import app.analytics7.TrackPurchase
import app.analytics7.TrackableMessage
import app.analytics7.TrackablePurchase
import app.analytics2.CommerceApi
import app.analytics2.InAppTrackingApi
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider
import com.galrebex.communication.api.analytics.BulkTrackInAppDeliveryRequestBody
import com.galrebex.communication.api.common.request.AppCommunicationRequestBody
import com.galrebex.communication.api.common.request.AppCommunicationRequestBuilder
import com.galrebex.communication.messages.data.analytics.entity.InAppMessagesAnalyticsPayload
import com.galrebex.communication.messages.data.analytics.local.AnalyticsCounter
import com.galrebex.communication.messages.data.analytics.local.toTrackPurchaseEvent
import com.galrebex.communication.messages.data.analytics.local.toTrackPurchaseEventFromReceipt
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging4.logDebug
import logging4.logError

/**
 * The injected scope decides how long queued requests can live: if it is cancelled, events not yet
 * sent are dropped.
 */
internal class InAppMessagesAnalyticsImpl(
    private val inAppMessagesAnalyticsApi: InAppTrackingApi,
    private val inAppMessagesAnalyticsV2Api: CommerceApi,
    private val coroutineScope: CoroutineScope,
    private val requestBuilder: AppCommunicationRequestBuilder,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val counter: AnalyticsCounter,
    private val getDeviceIdUseCase: InstallationIdProvider,
) : AnalyticsTracker {
    /**
     * Create & send in app message opened analytics request.
     * @param messageId id of message that is opened.
     * @param campaignId id of campaign where message is opened, or -1.
     */
    override fun trackInAppOpen(messageId: String, campaignId: Int?, templateId: Int?) {
        logDebug(TAG, "Sending `trackInAppOpen` event with messageId: $messageId, campaignId: $campaignId")

        coroutineScope.launch {
            try {
                // The payload is built inside the coroutine, so the user id and createdAt are read
                // when the coroutine runs, not when trackInAppOpen was called.
                val payload = createPayload(messageId, campaignId, templateId)

                val requestBody = requestBuilder.createRequestBody(
                    eventName = ANALYTICS_IN_APP_OPEN_EVENT,
                    payload = payload,
                )

                inAppMessagesAnalyticsApi.trackInAppOpen(requestBody)
            } catch (e: Throwable) {
                // This catch also receives the scope's cancellation, which is then logged as a
                // failure like any other error.
                e.printStackTrace()
                logError(TAG, "`trackInAppOpen` failed with $e")
            }
        }
    }

    /**
     * Create & send in app message close analytics request.
     * @param messageId id of message that is closed.
     * @param campaignId id of campaign where message is closed, or -1.
     */
    override fun trackInAppClose(
        messageId: String,
        campaignId: Int?,
        templateId: Int?,
        closeAction: String?,
    ) {
        logDebug(
            TAG,
            "Sending `trackInAppClose` event with messageId: $messageId, " +
                "campaignId: $campaignId",
        )

        coroutineScope.launch {
            try {
                // Only closeAction is filled here; clickedUrl keeps its null default.
                val payload = createPayload(
                    messageId = messageId,
                    campaignId = campaignId,
                    templateId = templateId,
                    closeAction = closeAction,
                )

                val requestBody = requestBuilder.createRequestBody(
                    eventName = ANALYTICS_IN_APP_CLOSE_EVENT,
                    payload = payload,
                )

                inAppMessagesAnalyticsApi.trackInAppClose(requestBody)
            } catch (e: Throwable) {
                e.printStackTrace()
                logError(TAG, "`trackInAppClose` failed with $e")
            }
        }
    }

    override fun trackPurchase(purchase: TrackPurchase) {
        coroutineScope.launch {
            try {
                // The installation id is fetched inside the coroutine on every call. No debug log
                // precedes purchase events, unlike the message events.
                val event = purchase.toTrackPurchaseEvent(getDeviceIdUseCase())
                inAppMessagesAnalyticsV2Api.trackPurchase(event)
            } catch (e: Throwable) {
                logError(TAG, "`trackPurchase` failed with $e")
            }
        }
    }

    override fun trackTrackablePurchase(purchase: TrackablePurchase) {
        coroutineScope.launch {
            try {
                // This goes to the same commerce endpoint as trackPurchase and differs only in the
                // conversion used. Its error log reuses the `trackPurchase` text, so the two paths
                // are indistinguishable in logs.
                val event = purchase.toTrackPurchaseEventFromReceipt(getDeviceIdUseCase())
                inAppMessagesAnalyticsV2Api.trackPurchase(event)
            } catch (e: Throwable) {
                logError(TAG, "`trackPurchase` failed with $e")
            }
        }
    }

    /**
     * Create & send in app message push open analytics request.
     * @param messageId id of message that is displayed as push.
     * @param campaignId id of campaign where message is displayed as push, or -1.
     */
    override fun trackPushOpen(messageId: String, campaignId: Int?, templateId: Int?) {
        logDebug(TAG, "Sending `trackPushOpen` event with messageId: $messageId, campaignId: $campaignId")

        coroutineScope.launch {
            try {
                val payload = createPayload(messageId, campaignId, templateId)

                val requestBody = requestBuilder.createRequestBody(
                    eventName = ANALYTICS_PUSH_OPEN_EVENT,
                    payload = payload,
                )

                // Same payload shape as an in-app open; only the event name and endpoint differ.
                inAppMessagesAnalyticsApi.trackPushOpen(requestBody)
            } catch (e: Throwable) {
                e.printStackTrace()
                logError(TAG, "`trackPushOpen` failed with $e")
            }
        }
    }

    /**
     * Create & send in app message link click analytics request.
     * @param messageId id of message that is clicked.
     * @param campaignId id of campaign where message is clicked, or -1.
     * @param url link that is clicked.
     */
    override fun trackInAppClick(
        messageId: String,
        campaignId: Int?,
        templateId: Int?,
        url: String,
    ) {
        logDebug(
            TAG,
            "Sending `trackInAppClick` event with messageId: $messageId, " +
                "campaignId: $campaignId, url: $url",
        )

        coroutineScope.launch {
            try {
                // The clicked url goes into the payload as clickedUrl, and closeAction stays null.
                val payload = createPayload(
                    messageId = messageId,
                    campaignId = campaignId,
                    templateId = templateId,
                    clickedUrl = url,
                )

                val requestBody = requestBuilder.createRequestBody(
                    eventName = ANALYTICS_IN_APP_CLICK_EVENT,
                    payload = payload,
                )

                inAppMessagesAnalyticsApi.trackInAppClick(requestBody)
            } catch (e: Throwable) {
                e.printStackTrace()
                logError(TAG, "`trackInAppClick` failed with $e")
            }
        }
    }

    /**
     * Tracks InApp message delivery events in bulk and will not send for already tracked messages.
     */
    override fun trackPurchases(messages: List<TrackableMessage>) {
        // Despite its name, this sends trackInAppDelivery events for messages, as one batched
        // request.
        coroutineScope.launch {
            try {
                // Messages already marked in the counter are dropped here. If the counter lookup
                // fails, the message counts as untracked and is included.
                val bodies = createBodies(messages = messages)

                logDebug(TAG, "Sending `trackInAppDelivery` event with ${bodies.size} messages.")

                // Covers both an empty input list and a list whose messages were all marked
                // earlier; no request is made in either case.
                if (bodies.isEmpty()) {
                    logDebug(TAG, "All messages are already delivered. Skipping `trackInAppDelivery`.")
                    return@launch
                }

                sendBulkDelivery(requestBody = bodies)
                // This runs only if the bulk send returned without throwing, so a failed send
                // leaves messages unmarked and a later call retries them. It marks every input
                // message, including ones already marked. If marking throws partway, the remaining
                // messages stay unmarked and the error is logged below.
                messages.forEach { counter.markMessageAsTrackedDelivery(it.messageId) }
            } catch (e: Throwable) {
                logError(TAG, "`bulkTrackInAppDelivery` failed with $e")
            }
        }
    }

    /**
     * Null campaignId or templateId become -1. For example, campaignId null and templateId 7 give
     * campaignId -1 and templateId 7. createdAt is whole epoch seconds, with the fraction dropped.
     */
    private fun createPayload(
        messageId: String,
        campaignId: Int?,
        templateId: Int?,
        clickedUrl: String? = null,
        closeAction: String? = null,
    ): InAppMessagesAnalyticsPayload {
        return InAppMessagesAnalyticsPayload(
            userId = getUserId(),
            messageId = messageId,
            createdAt = Instant.now().epochSecond,
            campaignId = campaignId ?: -1,
            templateId = templateId ?: -1,
            clickedUrl = clickedUrl,
            closeAction = closeAction,
        )
    }

    /**
     * Input order is kept. Each untracked message becomes its own request body tagged with the
     * delivery event name, and all bodies are later sent together.
     */
    private suspend fun createBodies(messages: List<TrackableMessage>): List<AppCommunicationRequestBody> {
        return messages
            .filter { !it.isTracked() }
            .map { it.toPayload() }
            .map { sendDeliveryRequest(payload = it) }
    }

    private fun getUserId(): String {
        // If the current-user lookup fails or yields no user, the payload carries an empty string
        // instead of failing the event.
        return getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.subject ?: ""
    }

    private suspend fun TrackableMessage.isTracked(): Boolean {
        // A failed lookup defaults to false, so the message is sent again instead of being
        // skipped.
        return counter.isMarkedAsTracked(this.messageId).getOrDefault(false)
    }

    private suspend fun sendBulkDelivery(requestBody: List<AppCommunicationRequestBody>) {
        // The whole list goes out as one request, so the delivery events of a batch succeed or
        // fail together.
        return inAppMessagesAnalyticsApi.bulkTrackInAppDelivery(
            BulkTrackInAppDeliveryRequestBody(
                bulk = requestBody,
            ),
        )
    }

    private suspend fun sendDeliveryRequest(payload: InAppMessagesAnalyticsPayload): AppCommunicationRequestBody {
        return requestBuilder.createRequestBody(
            eventName = ANALYTICS_IN_APP_DELIVERY_EVENT,
            payload = payload,
        )
    }

    /**
     * Delivery payloads never carry a template: templateId is null here, so createPayload stores
     * -1.
     */
    private fun TrackableMessage.toPayload() =
        createPayload(
            messageId = messageId,
            campaignId = campaignId,
            templateId = null,
        )

    /**
     * The public constants are the event names passed to the request builder. They match the
     * method names they are used with.
     */
    companion object {
        private const val TAG = "InAppMessagesAnalytics"
        const val ANALYTICS_IN_APP_CLICK_EVENT = "trackInAppClick"
        const val ANALYTICS_IN_APP_DELIVERY_EVENT = "trackInAppDelivery"
        const val ANALYTICS_IN_APP_CLOSE_EVENT = "trackInAppClose"
        const val ANALYTICS_IN_APP_OPEN_EVENT = "trackInAppOpen"
        const val ANALYTICS_PUSH_OPEN_EVENT = "trackPushOpen"
    }
}
