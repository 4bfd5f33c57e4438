/*
 * Fragment that draws the feedback privacy notice in Compose inside AppTheme and passes its
 * orchestrator to FeedbackPrivacyNotice. The companion writes the accepted flag into an argument
 * Bundle and reads it back under one private key, so createArguments and isPrivacyNoticeAccepted
 * must be used as a pair.
 */
package se.evtanor.vcc.feedbackprivacynotice.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.galrebex.parch.ComposeFragment
import theme.AppTheme

class FeedbackPrivacyNoticeView :
    ComposeFragment<FeedbackPrivacyNoticeOrchestrator, FeedbackPrivacyNoticeContract.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: FeedbackPrivacyNoticeOrchestrator,
        viewData: FeedbackPrivacyNoticeContract.ViewData
    ) {
        AppTheme {
            FeedbackPrivacyNotice(orchestrator = orchestrator)
        }
    }

    companion object {
        private const val PRIVACY_NOTICE_ACCEPTED_BUNDLE_KEY = "PRIVACY_NOTICE_ACCEPTED_BUNDLE_KEY"

        /**
         * Returns false when the key is absent, because Bundle.getBoolean defaults to false.
         */
        fun isPrivacyNoticeAccepted(arguments: Bundle): Boolean =
            arguments.getBoolean(PRIVACY_NOTICE_ACCEPTED_BUNDLE_KEY)

        /**
         * Function used for creating argument for privacy notice view screen.
         */
        fun createArguments(isPrivacyNoticeAccepted: Boolean) = bundleOf(
            PRIVACY_NOTICE_ACCEPTED_BUNDLE_KEY to isPrivacyNoticeAccepted
        )
    }
}
