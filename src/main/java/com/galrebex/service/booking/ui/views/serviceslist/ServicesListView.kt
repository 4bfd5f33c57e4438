/*
 * Hosts the services list as a toolbar fragment whose Compose content renders ServicesListScreen
 * inside the app theme, passing the orchestrator for events and the current state to draw.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.serviceslist.compose.ServicesListScreen

class ServicesListView :
    BaseToolbarFragment<ServicesListViewOrchestrator, ServicesListContract.ServicesListState>() {

    @Composable
    override fun ComposeView(
        orchestrator: ServicesListViewOrchestrator,
        viewData: ServicesListContract.ServicesListState
    ) {
        VolvoAppTheme {
            ServicesListScreen(
                orchestrator,
                viewData
            )
        }
    }
}
