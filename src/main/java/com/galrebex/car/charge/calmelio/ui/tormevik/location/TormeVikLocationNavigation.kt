/*
 * Opens the legacy search screen and hands its result to a caller's callback. openLegacySearch
 * navigates with the eligibility flag and attaches a bundle handler to the navigation options;
 * deliverSearchResult reads the searched terms and location from that bundle and forwards both.
 * Closing the screen is delegated to the given ScreenCloser.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikLegacySearchViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavOptionsBuilder
import Uo.NavigationController

internal class TormeVikLocationNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun openLegacySearch(ukEligibility: Boolean, resultHandler: (String?, Location?) -> Unit) {
        navigation.navigateTo(TormeVikLegacySearchViewDestination(ukEligibility)) {
            bindSearchResultHandler(resultHandler)
        }
    }

    private fun NavOptionsBuilder.bindSearchResultHandler(
        callback: (String?, Location?) -> Unit
    ) {
        argsCallback = { bundle ->
            deliverSearchResult(callback, bundle)
        }
    }

    private fun deliverSearchResult(
        callback: (String?, Location?) -> Unit,
        bundle: Bundle
    ) {
        val query = bundle.getString("arg_searched_terms")
        // The typed getParcelable overload only exists from API 33 on
        val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("arg_location", Location::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("arg_location") as? Location
        }
        // Either argument may be null when its key is absent from the bundle.
        callback(query, location)
    }
}
