/*
 * Ends a search by sending the chosen suggestion back. Its title and coordinates are packed into a
 * bundle and passed to navigateUp. The members of ScreenCloser are delegated to backNavigation.
 */
package taldevia.navigation

import android.location.Location
import androidx.core.os.bundleOf
import app.insights.SearchSuggestion
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates as SuggestionCoordinates
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class SearchSuggestionNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    internal fun openSearchResult(suggestion: SearchSuggestion, coordinates: SuggestionCoordinates) {
        val location = Location("").apply {
            latitude = coordinates.latitude
            longitude = coordinates.longitude
        }

        // The previous screen reads the result under these keys, so the key strings must match
        // what it looks up.
        val resultBundle = bundleOf(
            "arg_searched_terms" to suggestion.title,
            "arg_location" to location,
        )

        navigation.navigateUp(resultBundle)
    }
}
