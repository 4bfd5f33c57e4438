/*
 * Drives the valet feedback screen by turning UI events from FeedbackValetListener into use-case
 * calls, and their results into navigation, analytics and Presentable updates. On the listener
 * path, submit and skip first authenticate the user on Luxe and then run the matching use case,
 * while onSubmitClicked submits directly. Submit is disabled when a submission starts and
 * re-enabled on each failure path shown here.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.SkipValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.SubmitValetFeedbackUseCase

internal class DsbFeedbackValetViewOrchestratorImpl(
    private val presentable: FeedbackManager.Presentable,
    private val navigation: FeedbackValetNavigation,
    private val analytics: FeedbackValetAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val authenticateUserOnLuxeUseCase: AuthenticateUserOnLuxeUseCase,
    private val submitValetFeedbackUseCase: SubmitValetFeedbackUseCase,
    private val skipValetFeedbackUseCase: SkipValetFeedbackUseCase,
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope
), FeedbackValetListener {

    // Runs [execute] once the user is authenticated; re-enables submitting when authentication fails.
    fun authenticateUser(execute: () -> Unit) {
        launch {
            authenticateUserOnLuxeUseCase()
                .onSuccess {
                    execute()
                }
                .onFailure {
                    presentable.setSubmitEnabled(true)
                }
        }
    }

    /**
     * Closes the screen only on success; a failed skip leaves the screen open with no other
     * handling here.
     */
    fun skipFeedback() {
        launchWithLoading(presentable::presentLoading) {
            skipValetFeedbackUseCase()
            .onSuccess {
                navigation.close()
            }
        }
    }

    fun submitFeedback() {
        launchWithLoading(presentable::presentLoading) {
            // toInt drops any fraction, so a rating of 4.7 is sent as "4".
            val rating = presentable.rating.value.toInt().toString()
            val comment = presentable.comment.value
            submitValetFeedbackUseCase(rating, comment)
                .onSuccess {
                    navigation.navigateToConfirmation()
                }
                .onFailure { e ->
                    analytics.trackError(e.message ?: "")
                    presentable.setSubmitEnabled(true)
                }
        }
    }

    /**
     * Authentication runs first, and submitFeedback is reached only through its success callback.
     */
    override fun onSubmitFeedback() {
        launchWithLoading(presentable::presentLoading) {
            authenticateUser {
                submitFeedback()
            }
        }
    }

    override fun onSkipFeedback() {
        launchWithLoading(presentable::presentLoading) {
            authenticateUser {
                skipFeedback()
            }
        }
    }

    /**
     * Tracks a screen view on every resume, after the base class handles it.
     */
    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    override fun onCancel() {
        presentable.setSubmitEnabled(false)
        navigation.close()
    }

    override fun onCommentChanged(value: String) {
        presentable.setComment(value)
    }

    override fun onRatingChanged(rating: Int) {
        analytics.trackRatingChanged()
        presentable.setRating(rating)
    }

    /**
     * Disables submit before starting, so it stays off unless a failure in submitFeedback
     * re-enables it.
     */
    override fun onSubmitClicked() {
        presentable.setSubmitEnabled(false)
        submitFeedback()
    }
}
