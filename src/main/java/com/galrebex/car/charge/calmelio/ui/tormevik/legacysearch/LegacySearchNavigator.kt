/*
 * Turns a picked search suggestion into a navigate-up result and hands closing to an injected
 * closer. openSuggestionResult copies the suggestion's coordinates into a Location and sends it
 * back up the stack in a bundle, together with the suggestion title.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.legacysearch

import android.location.Location
import androidx.core.os.bundleOf
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController
import app.insights.SearchSuggestion as SearchSuggestionName
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates as SuggestionCoordinates

internal class LegacySearchNavigator(
    val backNavigation: ScreenCloser,
    val navigation: NavigationController,
) : ScreenCloser {

    fun openSuggestionResult(suggestion: SearchSuggestionName, coordinates: SuggestionCoordinates) {
        val location = Location("")

        location.latitude = coordinates.latitude
        location.longitude = coordinates.longitude
        // Only latitude and longitude are set, so the Location carries no accuracy, altitude or
        // time.
        navigation.navigateUp(
            bundleOf(
                "arg_searched_terms" to suggestion.title,
                "arg_location" to location,
            ),
        )
    }

    /**
     * Closing goes to backNavigation, not to navigation.
     */
    override fun close() = backNavigation.close()
}
