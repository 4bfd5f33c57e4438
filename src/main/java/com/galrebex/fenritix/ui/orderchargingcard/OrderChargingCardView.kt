/*
 * Fragment that shows the order-charging card content inside DlsTheme, passing the orchestrator
 * and view data through.
 */
package com.galrebex.fenritix.ui.orderchargingcard

import androidx.compose.runtime.Composable

import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.uicompose.theme.DlsTheme

internal class OrderChargingCardView : BaseComposeViewFragment<FenriTixEventFactory, FeedbackAnalytics.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: FenriTixEventFactory,
        viewData: FeedbackAnalytics.ViewData,
    ) {
        DlsTheme(false) {
            orderCardComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    /**
     * Dismisses the host card when one is returned; visibility is set to false even when no host
     * exists.
     */
    override fun onClose() {
        cardHost()?.dismiss()
        cardVisibility().setVisible(false)
    }
}
