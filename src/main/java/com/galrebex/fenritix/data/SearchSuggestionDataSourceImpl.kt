/*
 * Turns the callback-based Places client into suspend calls that each return a Result.
 * Autocomplete predictions for a search string become suggestions carrying primary text, secondary
 * text and a place id, and that place id can then be passed to the coordinate lookup to get a
 * latitude and longitude. Each call suspends until the client's completion listener fires, then
 * resumes the coroutine there exactly once.
 */
package com.galrebex.fenritix.data

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.galrebex.fenritix.domain.entity.SearchSuggestion
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private class SearchSuggestionDataSourceImpl(private val placesClient: PlacesClient) :
    SearchSuggestionDataSource {
    /**
     * suspendCoroutine is not cancellable, so the caller stays suspended until the listener runs.
     */
    override suspend fun getSearchSuggestions(searchedTerms: String): Result<List<SearchSuggestion>> =
        suspendCoroutine { continuation ->
            placesClient.findAutocompletePredictions(
                FindAutocompletePredictionsRequest.newInstance(searchedTerms)
            )
                .addOnCompleteListener {
                    continuation.resume(
                        if (it.isSuccessful) {
                            // Passing null asks for unstyled text, so toString yields the plain
                            // primary and secondary strings.
                            Result.success(it.result.autocompletePredictions.map { prediction ->
                                SearchSuggestion(
                                    prediction.getPrimaryText(null).toString(),
                                    prediction.getSecondaryText(null).toString(),
                                    prediction.placeId
                                )
                            })
                        } else {
                            // A failed task with no exception still becomes a failure, as
                            // NoSuchElementException.
                            Result.failure(it.exception ?: NoSuchElementException())
                        }
                    )
                }
        }

    /**
     * Only LOCATION is requested, so other Place fields are not populated on the returned place.
     */
    override suspend fun getSuggestionCoordinates(placeId: String): Result<SearchSuggestionCoordinates> =
        suspendCoroutine { continuation ->
            placesClient.fetchPlace(
                FetchPlaceRequest.newInstance(
                    placeId,
                    listOf(Place.Field.LOCATION)
                )
            ).addOnCompleteListener {
                continuation.resume(
                    if (it.isSuccessful) {
                        // A missing location resumes with a failure and returns from the listener,
                        // skipping the outer resume, because resuming twice would throw
                        // IllegalStateException.
                        val location =
                            it.result.place.location ?: return@addOnCompleteListener continuation.resume(
                                Result.failure(NoSuchElementException())
                            )
                        Result.success(
                            SearchSuggestionCoordinates(
                                location.latitude,
                                location.longitude
                            )
                        )
                    } else {
                        Result.failure(it.exception ?: NoSuchElementException())
                    }
                )
            }
        }
}

/**
 * Callers reach the private implementation only through the interface.
 */
fun buildSearchSuggestionDataSource(placesClient: PlacesClient): SearchSuggestionDataSource =
    SearchSuggestionDataSourceImpl(placesClient)
