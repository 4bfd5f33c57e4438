package se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.SkipValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.SubmitValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption

internal class DsbFeedbackValetViewOrchestratorImp(
    private val presentable: FeedbackValetContract.FeedbackPresentable,
    private val navigation: EventFactory,
    private val analytics: FeedbackAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val authenticateUserOnLuxeUseCase: AuthenticateUserOnLuxeUseCase,
    private val submitValetFeedbackUseCase: SubmitValetFeedbackUseCase,
    private val skipValetFeedbackUseCase: SkipValetFeedbackUseCase,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    EventTracker {
    override fun onSubmitFeedback() {
        val rating = presentable.rating().toString()
        // A missing feedback text is submitted as an empty string.
        val feedback = presentable.feedbackText() ?: ""

        // Loading is switched on before the coroutine starts and cleared in both the success and
        // failure branches.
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
            // Skipping runs only after Luxe authentication succeeds; an authentication failure
            // goes straight to the error dialog.
            authenticateUserOnLuxeUseCase()
                .map {
                    skipValetFeedbackUseCase()
                }.onSuccess {
                    presentable.setLoading(false)
                    navigation.navigateBack()
                }.onFailure {
                    presentable.setLoading(false)
                    analytics.trackSkipFeedbackFailed()
                    navigation.showErrorDialog { dialogOption ->
                        handleDialogOption(dialogOption) {
                            // Retrying goes through onSkipFeedback, so loading is shown again and
                            // the skip click is tracked a second time.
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
                .map {
                    submitValetFeedbackUseCase(rating, feedback)
                }.onSuccess {
                    presentable.setLoading(false)
                    navigation.navigateToFeedbackSent()
                }.onFailure {
                    presentable.setLoading(false)
                    analytics.trackSubmitFeedbackFailed()
                    navigation.showErrorDialog { dialogOption ->
                        handleDialogOption(dialogOption) {
                            // Retrying goes through onSubmitFeedback, so rating and text are read
                            // again, loading is shown again and the click is tracked a second
                            // time.
                            onSubmitFeedback()
                        }
                    }
                }
        }
    }

    private fun handleDialogOption(
        dialogOption: DialogOption,
        successCallBack: () -> Unit,
    ) {
        // Confirm retries the action; dismiss leaves the screen.
        when (dialogOption) {
            is DialogOption.ConfirmOption -> successCallBack()
            is DialogOption.DismissOption -> navigation.navigateBack()
        }
    }
}
