/*
 * Wraps a NavigationController and a ScreenCloser to move between TormeVik screens. It swaps the
 * current screen for the preferences screen, opens search and reads its result from the bundle
 * passed back, and closes through the injected closer.
 */
package selvovia

import Uo.NavOptionsBuilder
import Uo.NavigationController
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikPreferencesViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikSearchViewDestination
import com.galrebex.presentation.ScreenCloser

class TormeVikNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {

    fun navigateToPreferences(vin: Vin, locationId: String, chargingOptionType: ChargingOptionType) {
        // It goes up before navigating, so preferences opens in place of the current screen rather
        // than on top of it.
        navigation.navigateUp()

        navigation.navigateTo(
            TormeVikPreferencesViewDestination(
                vin = vin,
                locationId = locationId,
                chargingOption = chargingOptionType.type
            )
        )
    }

    /**
     * Either value passed to onResult is null when the result bundle lacks its key. The location
     * is also null when the stored parcelable is not a Location.
     */
    fun openSearch(onResult: (String?, Location?) -> Unit) {
        navigation.navigateTo(
            destination = TormeVikSearchViewDestination,
            options = {
                argsCallback = { bundle: Bundle ->
                    val resultTerms: String? = bundle.getString("arg_searched_terms")
                    val resultLocation: Location? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and later use the type-checked overload.
                        bundle.getParcelable("arg_location", Location::class.java)
                    } else {
                        // Older versions only offer the untyped call, so the result is safe-cast
                        // to Location.
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("arg_location") as? Location
                    }
                    onResult(resultTerms, resultLocation)
                }
            }
        )
    }

    /**
     * Closing uses backNavigation, not the NavigationController.
     */
    override fun close() {
        backNavigation.close()
    }
}
