/*
 * Fragment that renders the vehicle information Compose screen inside the app theme, handing it
 * the orchestrator for user actions and the observable state for display. The base toolbar
 * fragment is parameterised by both types, and ComposeView only forwards them.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.vehicleinformation.compose.VehicleInformationScreen
import theme.AppTheme

class VehicleInformationView : BaseToolbarFragment<VehicleInfoView, VehicleInformationContract.VehicleInformationObservable>() {
    @Composable
    override fun ComposeView(
        orchestrator: VehicleInfoView,
        viewData: VehicleInformationContract.VehicleInformationObservable,
    ) {
        AppTheme {
            VehicleInformationScreen(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
