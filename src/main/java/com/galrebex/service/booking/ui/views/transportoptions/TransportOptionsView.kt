/*
 * Fragment that draws the transport selection screen inside the app theme, passing the
 * orchestrator and state object it receives straight to the composable screen.
 */
package com.galrebex.service.booking.ui.views.transportoptions

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme
import app.transportoptions.SelectTransportScreen

class TransportOptionsView : BaseToolbarFragment<TransportOptionsView2, TransportOptionsContract.TransportOptionsState>() {

    @Composable
    override fun renderContent(orchestrator: TransportOptionsView2, viewData: TransportOptionsContract.TransportOptionsState) {
        AppTheme {
            SelectTransportScreen(orchestrator, viewData)
        }
    }
}
