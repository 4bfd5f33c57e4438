package com.galrebex.fenritix.ui.map.search

import android.location.Location
import androidx.core.os.bundleOf
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.entity.SearchSuggestion
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates
import Uo.NavigationController

/**
 * ScreenCloser is delegated to backNavigation, so calling close() on this class closes the same
 * screen as backNavigation.close().
 */
class SearchNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation {

    fun openSearchResult(
        suggestion: SearchSuggestion,
        coordinates: SearchSuggestionCoordinates
    ) {
        // Hands the picked place back to the previous screen, then closes this one
        val location = Location("").apply {
            latitude = coordinates.latitude
            longitude = coordinates.longitude
        }

        // The keys are plain strings, so whatever reads this result must use the same ones.
        // navigateUp leaves this screen itself.
        navigation.navigateUp(
            bundleOf(
                "searched-terms-arg" to suggestion.primaryText,
                "location-arg" to location
            )
        )
    }
}
