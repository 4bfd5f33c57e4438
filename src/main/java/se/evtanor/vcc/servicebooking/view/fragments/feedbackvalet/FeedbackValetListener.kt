/*
 * Declares the valet feedback orchestrator's actions. Its companion builds
 * DsbFeedbackValetViewOrchestratorImp from the presentable, navigation, analytics and scope, plus
 * three use cases: Luxe authentication, submitting and skipping.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.SkipValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.SubmitValetFeedbackUseCase

/**
 * The valet feedback page: a rating, a comment once rated, then submit or skip. The error dialog
 * of a failed request answers through onErrorConfirmed (retry) and onErrorDismissed (leave).
 */
interface FeedbackValetListener : ViewOrchestrator {
    companion object {
        /**
         * Arguments go by position to the implementation's constructor, so the two orders must
         * stay aligned when one is added or removed.
         */
        internal fun create(
            presentable: FeedbackValetViewModel.FeedbackValetPresentable,
            navigation: FeedbackValetNavigation,
            analytics: FeedbackValetAnalytics,
            coroutineScope: CoroutineScope,
            authenticateUserOnLuxeUseCase: AuthenticateUserOnLuxeUseCase,
            submitValetFeedbackUseCase: SubmitValetFeedbackUseCase,
            skipValetFeedbackUseCase: SkipValetFeedbackUseCase,
        ): FeedbackValetListener = DsbFeedbackValetViewOrchestratorImp(
            presentable,
            navigation,
            analytics,
            coroutineScope,
            authenticateUserOnLuxeUseCase,
            submitValetFeedbackUseCase,
            skipValetFeedbackUseCase,
        )
    }

    /**
     * The rating arrives here as an Int, while the presentable's setRating takes a Float and its
     * rating() returns an Int.
     */
    fun onNumericFeedbackUpdate(rating: Int)

    fun onTextualFeedbackUpdate(text: String)

    fun onSubmit()

    fun onSkipFeedback()

    fun onErrorConfirmed()

    fun onErrorDismissed()
}
