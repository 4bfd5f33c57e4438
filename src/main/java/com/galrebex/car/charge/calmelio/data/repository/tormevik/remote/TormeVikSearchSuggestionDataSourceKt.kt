/*
 * Builds the search-suggestion data source from a Google Places PlacesClient and returns its
 * implementation behind the interface type.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import com.google.android.libraries.places.api.net.PlacesClient

fun TormeVikSearchSuggestionDataSource.Factory.createSearchSuggestionDataSource(
    placesClient: PlacesClient,
): TormeVikSearchSuggestionDataSource {
    return TormeVikSearchSuggestionDataSourceImpl(
        placesClient = placesClient,
    )
}
