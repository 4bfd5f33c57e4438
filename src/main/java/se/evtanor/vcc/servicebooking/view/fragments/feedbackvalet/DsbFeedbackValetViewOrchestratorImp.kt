/*
 * Drives a valet feedback screen: rating and comment edits are pushed into the presentable, and
 * submit or skip runs authentication and then the matching use case in a coroutine started through
 * the base orchestrator. On success loading is cleared and navigation moves on: back after a skip,
 * to the feedback-sent screen after a submit. On failure loading is cleared, the failure is
 * tracked and a dialog callback is stored before the error is shown. Dialog answers pass through
 * answerErrorDialog, where confirming retries the original action and any other answer navigates
 * back.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.SkipValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.SubmitValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption

internal class DsbFeedbackValetViewOrchestratorImp(
    private val presentable: FeedbackValetViewModel.FeedbackValetPresentable,
    private val navigation: FeedbackValetNavigation,
    private val analytics: FeedbackValetAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val authenticateUserOnLuxeUseCase: AuthenticateUserOnLuxeUseCase,
    private val submitValetFeedbackUseCase: SubmitValetFeedbackUseCase,
    private val skipValetFeedbackUseCase: SkipValetFeedbackUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    FeedbackValetListener {
    // The retry or leave choice of the error dialog that is up, if any.
    private var errorDialogAction: ((DialogOption) -> Unit)? = null

    /**
     * The integer rating is stored as a float, so 4 becomes 4.0f.
     */
    override fun onNumericFeedbackUpdate(rating: Int) {
        presentable.setRating(rating.toFloat())
    }

    override fun onTextualFeedbackUpdate(text: String) {
        presentable.setComment(text)
    }

    override fun onErrorConfirmed() = answerErrorDialog(DialogOption.ConfirmOption)

    override fun onErrorDismissed() = answerErrorDialog(DialogOption.DismissOption)

    private fun answerErrorDialog(dialogOption: DialogOption) {
        presentable.setError(false)
        // The callback is cleared before it is invoked, so a retry that fails again can store its
        // own callback without it being wiped afterwards. An answer given when no callback is
        // stored only hides the error.
        errorDialogAction?.also { errorDialogAction = null }?.invoke(dialogOption)
    }

    private fun showErrorDialog(onDialogOption: (DialogOption) -> Unit) {
        // Replaces any earlier callback, so only the latest failure's retry is kept.
        errorDialogAction = onDialogOption
        presentable.setError(true)
    }

    override fun onSubmit() {
        // The rating is passed to the use case as its string form.
        val rating = presentable.rating().toString()
        // Missing text becomes an empty string, so submit always sends a non-null comment.
        val feedback = presentable.feedbackText() ?: ""

        // Loading is shown before the launch, and both the success and failure branches clear it.
        presentable.setLoading(true)
        analytics.trackSubmitFeedbackClicked()
        launchSubmitFeedback(rating, feedback)
    }

    override fun onSkipFeedback() {
        presentable.setLoading(true)
        analytics.trackSkipFeedbackClicked()
        launchSkipFeedback()
    }

    /**
     * Authenticates the user on Luxe and, when that succeeds, skips the valet feedback.
     */
    private fun launchSkipFeedback() {
        launch {
            // Through mapCatching, a failed authentication skips the use case, and an exception
            // thrown inside it becomes a failure, so both kinds of error reach onFailure.
            authenticateUserOnLuxeUseCase()
                .mapCatching {
                    // getOrThrow rethrows the use case's failure so that mapCatching returns a
                    // failed result.
                    skipValetFeedbackUseCase().getOrThrow()
                }.onSuccess {
                    presentable.setLoading(false)
                    navigation.navigateBack()
                }.onFailure {
                    presentable.setLoading(false)
                    analytics.trackSkipFeedbackFailed()
                    showErrorDialog { dialogOption ->
                        handleDialogOption(dialogOption) {
                            onSkipFeedback()
                        }
                    }
                }
        }
    }

    /**
     * Authenticates the user on Luxe and, when that succeeds, submits the valet feedback.
     */
    private fun launchSubmitFeedback(
        rating: String,
        feedback: String,
    ) {
        launch {
            authenticateUserOnLuxeUseCase()
                .mapCatching {
                    submitValetFeedbackUseCase(rating, feedback).getOrThrow()
                }.onSuccess {
                    presentable.setLoading(false)
                    navigation.navigateToFeedbackSent()
                }.onFailure {
                    presentable.setLoading(false)
                    analytics.trackSubmitFeedbackFailed()
                    showErrorDialog { dialogOption ->
                        handleDialogOption(dialogOption) {
                            // Retrying goes through onSubmit, so rating and text are read
                            // again, loading is shown again and the click is tracked a second
                            // time.
                            onSubmit()
                        }
                    }
                }
        }
    }

    private fun handleDialogOption(
        dialogOption: DialogOption,
        successCallBack: () -> Unit,
    ) {
        // Only ConfirmOption runs the retry callback, and every other option, including
        // DismissOption, leaves the screen.
        when (dialogOption) {
            is DialogOption.ConfirmOption -> successCallBack()
            else -> navigation.navigateBack()
        }
    }
}
