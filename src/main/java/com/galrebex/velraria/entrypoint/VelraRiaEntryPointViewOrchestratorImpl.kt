/*
 * Drives the banner entry point. On start it records a card view and fetches in-app messages for
 * the given content type and optional order. Successful results go to the receiver, and failures
 * are recorded as analytics events. Taps and image errors from the view also become analytics
 * events, and a tap navigates to the topics list for the tapped group.
 */
package com.galrebex.velraria.entrypoint

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class VelraRiaEntryPointViewOrchestratorImpl(
    private val presentable: VelraRiaEntryPointContract.InAppMessageReceiver,
    private val navigation: VelraRiaNavigation,
    private val analytics: VelraRiaEntryPointAnalytics,
    private val contentType: String,
    private val orderId: String?,
    private val getInAppMessagesForVelraRia: suspend (contentType: String, orderId: String?) -> Result<List<AppCommunicationInAppMessage>>,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(
    coroutineScope = viewCoroutineScope,
), EntryPointViewOrchestrator {

    override fun onImageLoadError(throwable: Throwable) {
        analytics.trackImageLoadError(throwable)
    }

    override fun onCardClick(groupTitle: String) {
        analytics.trackCardTap()
        navigation.navigateToTopicsList(groupTitle)
    }

    override fun onStart() {
        super.onStart()
        launchUnit {
            analytics.trackCardView()

            val result = getInAppMessagesForVelraRia.invoke(contentType, orderId)
            if (result.isSuccess) {
                val inAppMessages = result.getOrThrow()
                // An empty list is still delivered to the receiver; here it also adds a no-content
                // event.
                if (inAppMessages.isEmpty()) {
                    analytics.trackNoContent()
                }
                presentable.onMessagesReceived(inAppMessages)
            }
            if (result.isFailure) {
                // A failed Result always holds an exception, so the non-null assertion does not
                // throw on this branch.
                analytics.trackContentLoadError(result.exceptionOrNull()!!)
            }
        }
    }
}
