/*
 * Turns the comment and rating read from the presentable into a feedback email opened through the
 * navigation, with the second argument supplied by the booking-creation feedback use case.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedback

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.features.BookingCreationFeedbackEmailUseCase

class DsbFeedbackViewOrchestratorImp(
    private val presentable: AppointmentDetailsPresentable,
    private val navigation: AppointmentSummaryNavigation,
    analytics: FeedbackAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val bookingCreationFeedbackEmailUseCase: BookingCreationFeedbackEmailUseCase
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
), FeedbackOrchestrator {

    override fun onSendFeedback() {
        launch {
            // fullName holds the comment, not a name; a null comment becomes an empty string, so
            // the email text is never null.
            val fullName: String = presentable.comment() ?: ""
            // itemId holds the rating as text, or an empty string when no rating is set.
            val itemId: String = presentable.rating()?.toString() ?: ""
            // The use case is invoked on every send to produce the second argument.
            navigation.openFeedbackEmail(
                itemId,
                bookingCreationFeedbackEmailUseCase(),
                text = fullName,
                onMailClientError = {})
        }
    }
}
