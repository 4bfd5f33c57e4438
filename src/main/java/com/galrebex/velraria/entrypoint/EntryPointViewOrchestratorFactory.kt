/*
 * Builds the orchestrator as a VelraRiaEntryPointViewOrchestratorImpl, passing every argument
 * through unchanged and in order; hanging it off the interface's companion keeps callers from
 * naming the implementation.
 */
package com.galrebex.velraria.entrypoint

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import kotlinx.coroutines.CoroutineScope

/**
 * getInAppMessagesForVelraRia is a suspend function that takes types and optional tags and returns
 * its message list wrapped in Result.
 */
internal fun EntryPointViewOrchestrator.Companion.createEntryPointViewOrchestrator(
    presentable: VelraRiaEntryPointContract.InAppMessageReceiver,
    navigation: VelraRiaNavigation,
    analytics: VelraRiaEntryPointAnalytics,
    contentType: String,
    orderId: String?,
    getInAppMessagesForVelraRia: suspend (
        types: String,
        tags: String?
    ) -> Result<List<AppCommunicationInAppMessage>>,
    viewCoroutineScope: CoroutineScope

): EntryPointViewOrchestrator =
    VelraRiaEntryPointViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        contentType,
        orderId,
        getInAppMessagesForVelraRia,
        viewCoroutineScope
    )
