/*
 * Loads and shows the embedded messages for one placement, and turns user actions on them into
 * navigation, analytics and presenter updates. Loading starts when the object is built, not in
 * onStart. Taps and dismissals are reported to analytics before navigation or the presenter acts
 * on them. A session is opened in onStart and closed in onStop, where its result goes to
 * analytics, so visibility changes count toward the session open between those calls.
 */
package com.galrebex.communication.embeddedmessages

import com.galrebex.communication.embeddedmessages.analytics.EmbeddedMessageSessionHandler
import com.galrebex.communication.embeddedmessages.analytics.EmbeddedMessagesAnalytics
import com.galrebex.communication.embeddedmessages.entity.Placement
import com.galrebex.communication.embeddedmessages.usecases.GetEmbeddedMessagesUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import model.EmbeddedMessage2
import model.EmbeddedMessageAction2

internal class EmbeddedMessageItemViewOrchestratorImpl(
    private val useCase: GetEmbeddedMessagesUseCase,
    private val placement: Placement,
    private val presentable: LoadPoliciesUseCase.DalraLixPresenter,
    private val navigation: EmbeddedMessageNavigation,
    private val embeddedMessagesAnalytics: EmbeddedMessagesAnalytics,
    private val embeddedMessageSessionHandler: EmbeddedMessageSessionHandler,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), EmbeddedMessageItemViewOrchestrator {

    init {
        // Only a successful result is shown and tracked; on failure, nothing reaches the presenter
        // or analytics.
        launchInViewScope {
            useCase.execute(placement).onSuccess {
                embeddedMessagesAnalytics.onEmbeddedMessagesLoaded(it)
                presentable.showEmbeddedMessages(it)
            }
        }
    }

    override fun onEmbeddedMessageAction(embeddedMessage: EmbeddedMessage2) {
        // A message without an action does nothing on tap, and no click is tracked for it.
        embeddedMessage.action?.let { action ->
            embeddedMessagesAnalytics.onEmbeddedMessageActionClicked(embeddedMessage.trackingId, action.url)
            when (action) {
                is EmbeddedMessageAction2.EmbeddedMessageLinkAction -> {
                    navigation.openUrl(action.url)
                }
                is EmbeddedMessageAction2.EmbeddedMessageInAppBrowserAction -> {
                    navigation.openInAppBrowser(action.url)
                }
            }
        }
    }

    override fun onEmbeddedMessageDismissed(embeddedMessage: EmbeddedMessage2) {
        embeddedMessagesAnalytics.onEmbeddedMessageDismissed(embeddedMessage)
        // Dismissing a message also reports it as hidden to the session, as onVisibilityChanged
        // would, before the presenter removes it.
        embeddedMessageSessionHandler.setVisibility(embeddedMessage, false)
        presentable.removeEmbeddedMessage(embeddedMessage)
    }

    override fun onVisibilityChanged(message: EmbeddedMessage2, isVisible: Boolean) {
        embeddedMessageSessionHandler.setVisibility(message, isVisible)
    }

    override fun onStart() {
        // The session opens before the base class's start logic runs.
        embeddedMessageSessionHandler.startSession()
        super.onStart()
    }

    override fun onStop() {
        // endSession hands back the closed session, which goes straight to analytics before the
        // base class's stop logic runs.
        val embeddedMessageSession = embeddedMessageSessionHandler.endSession()
        embeddedMessagesAnalytics.onSessionEnded(embeddedMessageSession)
        super.onStop()
    }
}
