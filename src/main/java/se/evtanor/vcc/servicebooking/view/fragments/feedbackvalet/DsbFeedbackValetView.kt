package se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet.compose.DsbFeedbackValetComposeView

/**
 * The fragment's orchestrator is handed straight to DsbFeedbackValetComposeView as its listener.
 */
class DsbFeedbackValetView : BaseComposeViewFragment<FeedbackValetListener, FeedbackValetViewModel.FeedbackValetState>() {
    @Composable
    override fun ComposeView(orchestrator: FeedbackValetListener, viewData: FeedbackValetViewModel.FeedbackValetState) {
        // The Scaffold's inner padding goes to the page so its content is laid out inside the
        // space the Scaffold reserves.
        Scaffold { padding ->
            DsbFeedbackValetComposeView(
                modifier = Modifier.padding(padding),
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }
}
