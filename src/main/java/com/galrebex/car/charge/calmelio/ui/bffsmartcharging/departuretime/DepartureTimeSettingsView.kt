/*
 * Hosts the departure-time settings screen as a toolbar fragment that renders Compose content from
 * the orchestrator and view data. Its companion packs the vehicle, location and departure time
 * into fragment arguments and unpacks them into DepartureTimeSettingsData, which the DI module
 * hands to the orchestrator.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.insights.DepartureTime
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.DayOfWeek
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.DepartureTimeBundle
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class DepartureTimeSettingsView :
    BaseToolbarFragment<
        DepartureTimeSettingsViewOrchestrator,
        DepartureTimeSettingsContract.DepartureTimeSettingsViewData
        >() {

    @Composable
    override fun ComposeView(
        orchestrator: DepartureTimeSettingsViewOrchestrator,
        viewData: DepartureTimeSettingsContract.DepartureTimeSettingsViewData
    ) {
        AppTheme {
            DepartureTimeSettingsComposeView(orchestrator, viewData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation from saved state, asking the orchestrator
        // to dismiss feedback.
        orchestrator.onDismissFeedback()
    }

    override fun onStart() {
        super.onStart()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Hides the loader after the base refresh, so whatever the base set, this screen shows no
        // loader once the toolbar is refreshed.
        loader.setVisible(false)
    }

    companion object {
        fun newInstance(
            vin: Vin,
            locationId: String,
            departureTime: DepartureTimeBundle
        ) = DepartureTimeSettingsView().apply {
            // These keys must match the ones read back in readDepartureTime and readSettingsData.
            arguments = Bundle().apply {
                putString("vin", vin.value)
                putString("location_id", locationId)
                putString("departure_time_id", departureTime.id)
                putString("departure_time", departureTime.time)
                putStringArrayList("departure_time_days", ArrayList(departureTime.days))
                putBoolean("departure_time_activated", departureTime.activated)
            }
        }

        /**
         * Missing strings become empty strings, and a missing activated flag reads as false.
         */
        private fun readDepartureTime(arguments: Bundle): DepartureTime =
            DepartureTime(
                departureTime = arguments.getString("departure_time") ?: "",
                days = arguments.getStringArrayList("departure_time_days")?.mapNotNull {
                    // Entries that DayOfWeek.fromDay maps to null are dropped, so three strings
                    // with one such entry yield two days; a missing list gives an empty list.
                    DayOfWeek.fromDay(it)
                } ?: emptyList(),
                activated = arguments.getBoolean("departure_time_activated"),
                id = arguments.getString("departure_time_id") ?: ""
            )

        fun readSettingsData(arguments: Bundle) = DepartureTimeSettingsData(
            vin = Vin(arguments.getString("vin") ?: ""),
            locationId = arguments.getString("location_id") ?: "",
            departureTime = readDepartureTime(arguments)
        )
    }
}
