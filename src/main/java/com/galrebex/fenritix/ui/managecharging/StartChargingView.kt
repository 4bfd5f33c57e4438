/*
 * Hosts the start-charging screen as a toolbar fragment. newInstance packs the location, connector
 * and VIN into the arguments bundle, and the Koin module reads them back through the internal
 * getters to build the orchestrator. ComposeView picks one of two composables depending on whether
 * a charging session is active. refreshToolbar retitles the toolbar each time sessionState emits.
 */
package com.galrebex.fenritix.ui.managecharging

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.resources2.StringResourceIds
import theme.AppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData

class StartChargingView : BaseToolbarFragment<StartChargingViewOrchestrator, StartChargingContract.StartChargingViewData>() {

    companion object {
        private const val ARG_EVS_LOCATION: String = "ARG_EVS_LOCATION"
        private const val ARG_CONNECTOR: String = "ARG_CONNECTOR"

        fun newInstance(
            evsLocation: EVSLocation,
            connector: ConnectorDetailViewData,
            vin: Vin
        ): StartChargingView {
            val fragment = StartChargingView()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_EVS_LOCATION, evsLocation)
                putParcelable(ARG_CONNECTOR, connector)
                // The VIN is stored as its raw string under a literal key, so getVin must read the
                // same "vin" key and wrap the value back into a Vin.
                putString("vin", vin.value)
            }
            return fragment
        }

        internal fun getEvsLocation(args: Bundle): EVSLocation {
            // A missing entry throws instead of returning null, so a fragment built without these
            // arguments fails when its orchestrator is created.
            return args.getParcelable<EVSLocation>(ARG_EVS_LOCATION)
                ?: throw IllegalArgumentException("no '$ARG_EVS_LOCATION' argument found")
        }

        internal fun getConnector(args: Bundle): ConnectorDetailViewData {
            return args.getParcelable<ConnectorDetailViewData>(ARG_CONNECTOR)
                ?: throw IllegalArgumentException("no '$ARG_CONNECTOR' argument found")
        }

        internal fun getVin(arguments: Bundle): Vin {
            return Vin(arguments.getString("vin") ?: throw IllegalArgumentException("Missing VIN!"))
        }
    }

    @Composable
    public override fun ComposeView(orchestrator: StartChargingViewOrchestrator, viewData: StartChargingContract.StartChargingViewData) {
        // collectAsState triggers recomposition when the flow changes, which switches between the
        // two screens below.
        val isChargingSessionActive = viewData.isChargingSessionActive.collectAsState().value

        AppTheme {
            if (isChargingSessionActive) {
                StartChargingComposeView(orchestrator, viewData)
            } else {
                UserNotRegisteredStartChargingComposeView(orchestrator, viewData)
            }
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. The
        // emitted value is ignored, and the current flow values decide the title, with the close
        // indicator shown only while navigation is disabled.
        viewData.sessionState.observe(viewLifecycleOwner) {
            if (viewData.isChargingSessionActive.value) {
                loader.setTitle(this.getString(StringResourceIds.fenriTix_session_title))
            } else {
                loader.setTitle(this.getString(StringResourceIds.fenriTix_station_title_page))
            }
            loader.setCloseIndicatorVisible(!viewData.navigationEnabled.value)
        }
    }
}
