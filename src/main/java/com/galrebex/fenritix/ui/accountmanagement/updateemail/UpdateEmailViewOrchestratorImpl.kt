/*
 * Handles the update-email screen. onStart fills the presentable with the email passed in at
 * construction. A confirm click runs the update use case inside launchWithLoading, which toggles
 * the presentable's loading state. On success it tracks the event and navigates back. On failure
 * it logs, tracks, reports to the error handler, and then shows an inline error or the error
 * screen depending on the exception message.
 */
package com.galrebex.fenritix.ui.accountmanagement.updateemail

import android.util.Log
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.UpdateEmail
import com.galrebex.fenritix.domain.entity.UserRegistrationError
import com.galrebex.fenritix.domain.usecase.UpdateEmailUseCase
import com.galrebex.fenritix.ui.accountmanagement.updateemail.UpdateEmailContract.AppointmentDetailsPresentable
import kotlinx.coroutines.CoroutineScope

/**
 * Orchestrator implementation for [ChargingSummaryOrchestrator]. Central point for business logic
 * of [UpdateEmailView]. It observes data presented by [AppointmentDetailsPresentable] and provides
 * behaviors for corresponding buttons/toolbar.
 */
class UpdateEmailViewOrchestratorImpl(
    private val presentable: AppointmentDetailsPresentable,
    private val navigation: AppointmentSummaryNavigation,
    private val analytics: AnalyticsTest,
    private val updateEmailUseCase: UpdateEmailUseCase,
    private val userEmail: String,
    private val errorHandler: ErrorHandler,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation = navigation, analytics = analytics, viewCoroutineScope = viewCoroutineScope),
    ChargingSummaryOrchestrator {
    // <editor-fold defaultstate="collapsed" desc="region: Actions">
    override fun onStart() {
        super.onStart()
        // Runs after the base start logic, and resets the field to userEmail each time onStart is
        // called.
        presentable.setEmail(email = userEmail)
    }

    override fun onConfirmButtonClick() {
        launchWithLoading({ presentable.setLoading(it) }) {
            // Reads the field at click time, so the user's edited text is sent, not userEmail.
            val updateEmail = UpdateEmail(presentable.getEmail())
            updateEmailUseCase(updateEmail).fold(
                onSuccess = {
                    Log.d(TAG, "Update email success: $it")
                    analytics.trackUpdateEmailSuccess()
                    navigation.navigateBack()
                },
                onFailure = { exception ->
                    Log.e(TAG, "Update email failed: ${exception.message}")
                    analytics.trackUpdateEmailFailure(exception.message ?: "")
                    errorHandler.handleError("update_email_failure", exception)
                    when (exception.message) {
                        // Matching is by exact message text. An exception whose message is
                        // "ERROR_EMAIL_TAKEN" gets the inline error. Any other message, including
                        // null, goes to the error screen. The error handler has already been
                        // called in both cases.
                        UserRegistrationError.ERROR_EMAIL_TAKEN.name -> {
                            presentable.showError(UserRegistrationError.ERROR_EMAIL_TAKEN)
                        }

                        else -> {
                            navigation.navigateToErrorScreen()
                        }
                    }
                },
            )
        }
    }

    /**
     * Only records analytics and does not navigate.
     */
    override fun onCancelClick() {
        analytics.trackCancelClick()
    }

    override fun onBackClick() {
        analytics.trackBackClick()
        navigation.navigateBack()
    }
    // </editor-fold>

    companion object {
        /**
         * Log lines are tagged with the interface's simple name, "ChargingSummaryOrchestrator",
         * not this class's.
         */
        private val TAG = ChargingSummaryOrchestrator::class.java.simpleName
    }
}
