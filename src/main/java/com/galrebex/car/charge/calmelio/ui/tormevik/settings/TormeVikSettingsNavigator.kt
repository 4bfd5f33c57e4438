package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import android.location.Location
import android.os.Build
import android.os.Parcelable
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikLegacySearchViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Either value is null when the search screen returns without setting it.
 */
private typealias SearchResultHandler = (searchTerms: String?, location: Location?) -> Unit

/**
 * Provides Navigation for the Settings for Smart Charging.
 */
internal class TormeVikSettingsNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    /**
     * Opens the search screen and hands the picked search terms and location to [resultHandler].
     */
    fun openSearch(resultHandler: SearchResultHandler) {
        navigation.navigateTo(TormeVikLegacySearchViewDestination(false)) {
            argsCallback = { bundle ->
                // Find the Arguments of search screen and retrieve them.
                val searchTerms = bundle.getString("arg_searched_terms")
                // Typed lookup on API 33+. On older releases the safe cast turns a value of the
                // wrong type into null instead of throwing.
                val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("arg_location", Location::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("arg_location") as? Location
                }

                // Set the actual values.
                resultHandler.invoke(searchTerms, location)
            }
        }
    }
}
