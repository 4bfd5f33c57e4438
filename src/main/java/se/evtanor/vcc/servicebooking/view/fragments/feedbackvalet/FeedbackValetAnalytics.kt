/*
 * Each method takes one Tracker enum value and sends its action and label. The submit and skip
 * clicks go out as interactions, and their failures as errors. DsbScreenTracker receives the
 * screen name, the tracker and a dealer that may be null.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet

import app.servicebooking.tracking.DsbScreenTracker
import app.tracking.ScreenEventTracker
import booking.model.DealerModel
import se.evtanor.vcc.servicebooking.Tracker.FeedbackValetAction
import se.evtanor.vcc.servicebooking.Tracker.FeedbackValetError

/**
 * The valet feedback events of Tracker, sent with the selected dealer.
 */
class FeedbackValetAnalytics(
    presentableName: String,
    tracker: ScreenEventTracker,
    dealer: DealerModel?,
) : DsbScreenTracker(presentableName, tracker, dealer) {

    fun trackSubmitFeedbackClicked() = FeedbackValetAction.SUBMIT_FEEDBACK_VALET.let { trackDsbInteraction(it.action(), it.label()) }

    fun trackSkipFeedbackClicked() = FeedbackValetAction.SKIP_FEEDBACK_VALET.let { trackDsbInteraction(it.action(), it.label()) }

    /**
     * Failures go through trackDsbError, not trackDsbInteraction, so they are reported as errors.
     */
    fun trackSubmitFeedbackFailed() = FeedbackValetError.SUBMIT_FEEDBACK_VALET_FAILED.let { trackDsbError(it.action(), it.label()) }

    fun trackSkipFeedbackFailed() = FeedbackValetError.SKIP_FEEDBACK_VALET_FAILED.let { trackDsbError(it.action(), it.label()) }
}
