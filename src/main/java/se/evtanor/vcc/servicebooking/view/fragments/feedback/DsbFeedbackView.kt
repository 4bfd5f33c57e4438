package se.evtanor.vcc.servicebooking.view.fragments.feedback

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import se.evtanor.vcc.servicebooking.view.fragments.feedback.compose.DsbFeedbackComposeView

class DsbFeedbackView : BaseComposeViewFragment<FeedbackOrchestrator, Feedback.FeedbackFields>() {
    /**
     * The feedback screen shows no back arrow and an empty title. The base toolbar setup runs
     * first, then these overrides replace it.
     */
    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.setNavigationIconVisible(false)
        toolbarManager.setTitle("")
    }

    @Composable
    override fun ComposeView(orchestrator: FeedbackOrchestrator, viewData: Feedback.FeedbackFields) {
        DsbFeedbackComposeView(orchestrator, viewData)
    }
}
