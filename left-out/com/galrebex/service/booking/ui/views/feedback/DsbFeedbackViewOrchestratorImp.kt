/*
 * Sends feedback: it reads the rating and comment from the presentable, gets the target address
 * from the email use case, and hands all three to navigation to open a feedback email.
 */
package com.galrebex.service.booking.ui.views.feedback

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import usecases.BookingCreationFeedbackEmailUseCase

class DsbFeedbackViewOrchestratorImp(
    private val presentable: ChargeLimitSettingsPresentable,
    private val navigation: DrivenNavigation,
    analytics: AppointmentAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val bookingCreationFeedbackEmailUseCase: BookingCreationFeedbackEmailUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    DsbFeedbackViewOrchestrator {

    override fun onSendFeedback() {
        launchInScope {
            val comment = presentable.getComment().orEmpty()
            // A null rating or comment becomes an empty string, and a rating of 4 is passed on as
            // "4".
            val rating = presentable.getRating()?.toString().orEmpty()
            val navigationEmail = bookingCreationFeedbackEmailUseCase.invoke()
            navigation.openFeedbackEmail(rating, navigationEmail, comment) {
            }
        }
    }
}
