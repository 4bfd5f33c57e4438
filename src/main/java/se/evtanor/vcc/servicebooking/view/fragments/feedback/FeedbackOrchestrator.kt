/*
 * Declares the feedback page's one action and a create extension on the empty companion. create
 * passes the presentable, navigation, analytics, scope and email use case by position to
 * DsbFeedbackViewOrchestratorImp.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedback

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.features.BookingCreationFeedbackEmailUseCase

interface FeedbackOrchestrator : ViewOrchestrator {
    /**
     * Empty, so create can be called on the interface name.
     */
    companion object

    fun onSendFeedback()
}

/**
 * Takes the feedback package's AppointmentDetailsPresentable, which reads the rating and comment.
 */
internal fun FeedbackOrchestrator.Companion.create(
    presentable: AppointmentDetailsPresentable,
    navigation: AppointmentSummaryNavigation,
    analytics: FeedbackAnalytics,
    viewCoroutineScope: CoroutineScope,
    bookingCreationFeedbackEmailUseCase: BookingCreationFeedbackEmailUseCase,
): FeedbackOrchestrator = DsbFeedbackViewOrchestratorImp(
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
    bookingCreationFeedbackEmailUseCase,
)
