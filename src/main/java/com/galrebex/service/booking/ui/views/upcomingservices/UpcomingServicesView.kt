/*
 * Fragment for the upcoming-services screen: BaseToolbarFragment supplies the orchestrator and
 * view data, and renderContent passes both to the Compose view inside the app theme.
 */
package com.galrebex.service.booking.ui.views.upcomingservices

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.upcomingservices.compose.UpcomingServicesComposeView
import theme.AppTheme

internal class UpcomingServicesView : BaseToolbarFragment<UpcomingServicesOrchestrator, UpcomingServicesContract.UpcomingServicesViewData>() {
    @Composable
    override fun renderContent(orchestrator: UpcomingServicesOrchestrator, viewData: UpcomingServicesContract.UpcomingServicesViewData) {
        // Wrapping in AppTheme gives the Compose content the app's theme values.
        AppTheme {
            UpcomingServicesComposeView(orchestrator, viewData)
        }
    }
}
