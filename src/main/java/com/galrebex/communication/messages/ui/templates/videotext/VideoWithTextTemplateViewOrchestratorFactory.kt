/*
 * Builds the orchestrator by handing every dependency to
 * VideoWithTextTemplateViewOrchestratorImpl, so callers depend only on the interface. The message
 * lookups arrive as suspend functions that return Result, which keeps failures as values. One
 * takes a limit and an order id and returns a list of related messages. The other fetches a single
 * message by id, and its success value may be null.
 */
package com.galrebex.communication.messages.ui.templates.videotext

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.navigation.destinations.appcommunication.templates.VideoWithTextTemplateBundle
import kotlinx.coroutines.CoroutineScope

@Suppress("LongParameterList")
internal fun VideoWithTextTemplateViewOrchestrator.Companion.createOrchestrator(
    presentable: VideoWithTextContract.Presentable,
    navigation: VideoWithTextRouter,
    analytics: VideoWithTextAnalytics,
    viewCoroutineScope: CoroutineScope,
    templateBundle: VideoWithTextTemplateBundle,
    getMoreRelevantMessages: suspend (limit: Int, orderId: String) -> Result<List<AppCommunicationInAppMessage>>,
    getMessageById: suspend (messageId: String) -> Result<AppCommunicationInAppMessage?>,
): VideoWithTextTemplateViewOrchestrator = VideoWithTextTemplateViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    templateBundle = templateBundle,
    getMoreRelevantMessages = getMoreRelevantMessages,
    getMessageById = getMessageById,
)
