/*
 * Drives the survey screen by reacting to its events. On start it reports the car type. A feedback
 * choice is forwarded to the presentable. Skip and send both record an analytics event and then
 * finish the flow, with navigation run in a coroutine through the base class's launchUnit.
 */
package com.galrebex.car.garage.ui.endownership.survey

import com.galrebex.car.garage.ui.endownership.survey.RemoveCarFeedbackContract.FeedbackActions
import com.galrebex.car.garage.ui.endownership.survey.RemoveCarFeedbackContract.FeedbackType
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

public class TellUsWhyYouLeavingViewOrchestratorImpl(
    private val presentable: FeedbackActions,
    private val navigation: RemoveCarFeedbackNavigation,
    private val analytics: TellUsWhyYouLeavingAnalytics,
    private val carType: String,
    private val supportsAccountLinking: Boolean,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), RemoveCarFeedbackView {

    override fun onStart() {
        super.onStart()

        // The event is sent after the base class start logic has run.
        analytics.trackCarType(carType)
    }

    /**
     * Reports true for every back press and does nothing else.
     */
    override fun onBackPressed(): Boolean = true

    override fun selectFeedbackType(feedbackType: FeedbackType) {
        presentable.selectFeedback(feedbackType)
    }

    override fun onSkipClicked() {
        // The event is recorded before navigation is launched, so it is sent even if finishing
        // does not complete.
        analytics.trackSkipFeedback(carType)
        launchUnit {
            navigation.finishFeedback()
        }
    }

    override fun onSendFeedbackClicked() {
        // Reads the presentable's selection at the moment of the click, so the event carries the
        // most recent choice.
        analytics.trackSendFeedback(
            feedbackType = presentable.selectedFeedback,
            carType = carType
        )
        launchUnit {
            navigation.finishFeedback()
        }
    }
}
