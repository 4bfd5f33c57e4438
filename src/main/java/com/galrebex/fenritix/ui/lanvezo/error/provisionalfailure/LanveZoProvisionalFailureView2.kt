/*
 * This fragment hosts the screen. It renders the Compose content inside the app theme, using the
 * orchestrator and state its base class supplies. It tells the navigator when it is shown on
 * resume and hidden on stop.
 */
package com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class LanveZoProvisionalFailureView2 : BaseToolbarFragment<LanveZoProvisionalFailureView, ProvisionalFailureContract.ProvisionalFailureState>() {

    @Composable
    override fun renderContent(
        orchestrator: LanveZoProvisionalFailureView,
        viewData: ProvisionalFailureContract.ProvisionalFailureState
    ) {
        VolvoAppTheme {
            ProvisionalFailureContent(orchestrator, viewData)
        }
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after the base refresh, so the toolbar loader stays hidden on this screen.
        loader.setVisible(false)
    }
}
