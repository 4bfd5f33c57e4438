package com.galrebex.service.booking.ui.views.retailerselection

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.retailerselection.compose.RetailerSelectionScreen

/**
 * Hosts the Compose screen inside the shared toolbar fragment.
 */
class RetailerSelectionView : BaseToolbarFragment<RetailerSelectionOrchestrator, RetailerSelectionContract.RetailerSelectionViewData>() {

    @Composable
    override fun ComposeView(orchestrator: RetailerSelectionOrchestrator, viewData: RetailerSelectionContract.RetailerSelectionViewData) {
        VolvoAppTheme {
            RetailerSelectionScreen(orchestrator, viewData)
        }
    }

    /**
     * Hiding the loader after super makes it the last visibility setting applied on each refresh.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setVisible(false)
    }
}
