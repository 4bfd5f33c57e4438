/*
 * Opens the departure-time, minimum-charge and legacy search screens and hands each screen's
 * result bundle back to a handler supplied by the caller. Each navigate method passes a
 * destination to the navigation controller together with an argsCallback, which reads fixed keys
 * out of the returned bundle. Closing the screen goes through the separate ScreenCloser, not the
 * controller.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import android.location.Location
import android.os.Build
import android.os.Parcelable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.DepartureTimeBundle
import com.galrebex.navigation.destinations.car.charge.tormevik.DepartureTimeSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.MinimumSocSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikLegacySearchViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class TormeVikNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {

    fun navigateToDepartureTimeSettings(
        vin: Vin,
        locationId: String,
        departureTime: DepartureTimeBundle,
        resultHandler: (address: String?) -> Unit
    ) {
        navigation.navigateTo(DepartureTimeSettingsViewDestination(vin, locationId, departureTime)) {
            // Bundle.getString yields null when the key is absent, so the handler can receive
            // null.
            argsCallback = { bundle ->
                resultHandler(bundle.getString("arg_departure_time"))
            }
        }
    }

    fun navigateToMinimumSocSettings(
        vin: Vin,
        locationId: String,
        minimumSoc: Int,
        resultHandler: (minimum: Int?) -> Unit
    ) {
        navigation.navigateTo(MinimumSocSettingsViewDestination(vin, locationId, minimumSoc)) {
            // Bundle.getInt yields 0 when the key is absent, so in that case the handler gets 0
            // rather than null.
            argsCallback = { bundle ->
                resultHandler(bundle.getInt("arg_minimum_soc"))
            }
        }
    }

    fun navigateToLegacySearch(resultHandler: (searchedTerms: String?, location: Location?) -> Unit) {
        navigation.navigateTo(TormeVikLegacySearchViewDestination(true)) {
            argsCallback = { bundle ->
                val searchedTerms = bundle.getString("arg_searched_terms")
                val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above, the typed overload returns the value only if it is a
                    // Location.
                    bundle.getParcelable("arg_location", Location::class.java)
                } else {
                    // Older releases have only the untyped, deprecated overload, so the safe cast
                    // turns any non-Location value into null.
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("arg_location") as? Location
                }
                resultHandler(searchedTerms, location)
            }
        }
    }

    /**
     * Back navigation is its own ScreenCloser, separate from the controller that opens screens.
     */
    override fun close() {
        backNavigation.close()
    }
}
