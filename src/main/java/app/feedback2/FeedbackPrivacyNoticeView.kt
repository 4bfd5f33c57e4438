/*
 * Hosts the privacy notice in a Compose-based fragment. renderContent wraps
 * FeedbackPrivacyNoticeComposeView in the app theme so its theme values resolve, and it hands over
 * the orchestrator for accept and decline.
 */
package app.feedback2

import androidx.compose.runtime.Composable
import com.galrebex.parch.ComposeFragment
import app.ui.theme.VolvoAppTheme

internal class FeedbackPrivacyNoticeView :
    ComposeFragment<PrivacyNoticeOrchestrator, PrivacyNoticeModel.PrivacyNoticeViewData>() {

    @Composable
    override fun renderContent(
        orchestrator: PrivacyNoticeOrchestrator,
        viewData: PrivacyNoticeModel.PrivacyNoticeViewData
    ) {
        VolvoAppTheme {
            FeedbackPrivacyNoticeComposeView(orchestrator)
        }
    }

    companion object
}
