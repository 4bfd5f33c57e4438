/*
 * Fragment that shows the feedback screen through Compose, clearing the toolbar title and hiding
 * its back indicator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedback

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment

class DsbFeedbackView : BaseComposeViewFragment<FeedbackOrchestrator, FeedbackContract.FeedbackViewData>() {
    override fun configureToolbar() {
        // The base setup runs first, so the two settings below override it.
        super.configureToolbar()
        toolbarManager.setBackIndicatorVisible(false)
        toolbarManager.setTitle("")
    }

    @Composable
    override fun ComposeView(orchestrator: FeedbackOrchestrator, viewData: FeedbackContract.FeedbackViewData) {
        DsbFeedbackComposeView(orchestrator, viewData)
    }
}
