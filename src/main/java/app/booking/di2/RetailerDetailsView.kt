/*
 * A fragment that renders the retailer details screen in Compose inside AppTheme. It gives the
 * screen the presenter for user actions and the read-only state for display.
 */
package app.booking.di2

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.retailerdetails.compose.RetailerDetailsScreen
import app.booking.di2.RetailerDetailsContract.RetailerDetailsState
import theme.AppTheme

internal class RetailerDetailsView : BaseToolbarFragment<ServiceBookingPresenter, RetailerDetailsState>() {
    @Composable
    override fun ComposeView(orchestrator: ServiceBookingPresenter, viewData: RetailerDetailsState) {
        AppTheme {
            RetailerDetailsScreen(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
