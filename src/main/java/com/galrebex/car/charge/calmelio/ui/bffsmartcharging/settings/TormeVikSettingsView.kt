/*
 * Hosts the smart charging settings screen as a toolbar fragment that renders its Compose content
 * inside the app theme, using the orchestrator and view data from its scope. newInstance packs a
 * VIN and the settings into the arguments bundle under fixed keys. vinFrom and settingsFrom read
 * them back with the same keys when the module builds the orchestrator. Lifecycle callbacks ask
 * the orchestrator to show the settings on creation and tell the navigator when the screen becomes
 * visible or hidden.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.insights.Coordinates
import app.insights.DepartureTime
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.DayOfWeek
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikSettingsBundle
import com.galrebex.presentation.volvo.BaseToolbarFragment

class TormeVikSettingsView :
    BaseToolbarFragment<TormeVikSettingsViewOrchestrator, TormeVikSettingsContract.ViewDataState>() {
    @Composable
    override fun renderContent(
        orchestrator: TormeVikSettingsViewOrchestrator,
        viewData: TormeVikSettingsContract.ViewDataState,
    ) {
        VolvoAppTheme {
            TormeVikSettingsComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate on every creation, including recreation after a configuration
        // change.
        orchestrator.showSettingsData()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onHidden in onStop, so the navigator sees each start and stop. A null
        // navigator skips both calls.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Hides the loader each time the toolbar is refreshed, after the base class has applied
        // its own refresh.
        loader.setVisible(false)
    }

    companion object Factory {
        fun newInstance(
            vin: Vin,
            settings: TormeVikSettingsBundle,
        ): TormeVikSettingsView {
            return TormeVikSettingsView().apply {
                arguments =
                    Bundle().also { bundle ->
                        bundle.putString("vin", vin.value)
                        bundle.putString("location_id", settings.locationId)
                        bundle.putString("address", settings.address)
                        bundle.putDouble("latitude", settings.latitude)
                        bundle.putDouble("longitude", settings.longitude)
                        bundle.putString("departure_time_id", settings.departureTimeId)
                        bundle.putString("departure_time", settings.departureTime)
                        // Copied into an ArrayList because putStringArrayList takes that type.
                        bundle.putStringArrayList(
                            "departure_time_days",
                            ArrayList(settings.departureTimeDays),
                        )
                        bundle.putBoolean("departure_time_activated", settings.departureTimeActivated)
                        bundle.putInt("minimum_soc", settings.minimumSoC)
                        bundle.putBoolean("account_is_linked", settings.accountIsLinked)
                    }
            }
        }

        fun vinFrom(arguments: Bundle): Vin {
            // A missing vin key gives an empty value instead of an exception.
            return Vin(arguments.getString("vin") ?: "")
        }

        /**
         * Missing number keys read as 0 or 0.0, and missing booleans read as false, following the
         * Bundle getter defaults; missing strings become empty. Day entries for which
         * DayOfWeek.fromDay returns null are dropped, so three stored days with one unrecognised
         * day give a two-day list.
         */
        fun settingsFrom(arguments: Bundle): TormeVikSettingsData {
            return TormeVikSettingsData(
                locationId = arguments.getString("location_id") ?: "",
                address = arguments.getString("address") ?: "",
                coordinates =
                    Coordinates(
                        latitude = arguments.getDouble("latitude"),
                        longitude = arguments.getDouble("longitude"),
                    ),
                departureTime =
                    DepartureTime(
                        departureTime = arguments.getString("departure_time") ?: "",
                        days =
                            arguments
                                .getStringArrayList("departure_time_days")
                                ?.mapNotNull { DayOfWeek.fromDay(it) }
                                ?: emptyList(),
                        activated = arguments.getBoolean("departure_time_activated"),
                        id = arguments.getString("departure_time_id") ?: "",
                    ),
                minimumSoC = arguments.getInt("minimum_soc"),
                accountIsLinked = arguments.getBoolean("account_is_linked"),
            )
        }
    }
}
