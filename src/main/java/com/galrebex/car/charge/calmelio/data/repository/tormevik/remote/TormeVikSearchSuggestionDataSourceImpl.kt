/*
 * Turns Google Places lookups into suspend calls that return a Result: a text search yields
 * autocomplete suggestions, and a chosen place id yields its coordinates. Each public method
 * builds a Places request, starts it on the PlacesClient and suspends. A private
 * OnCompleteListener then resumes the coroutine once with success or failure, so task failures
 * arrive as Result.failure instead of as thrown exceptions.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import app.insights.SearchSuggestion
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates as SuggestionCoordinates
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class TormeVikSearchSuggestionDataSourceImpl(private val placesClient: PlacesClient) :
    TormeVikSearchSuggestionDataSource {

    private class AutocompleteCallback(
        private val continuation: Continuation<Result<List<SearchSuggestion>>>
    ) : OnCompleteListener<FindAutocompletePredictionsResponse> {
        override fun onComplete(task: Task<FindAutocompletePredictionsResponse>) {
            if (task.isSuccessful) {
                // Primary text becomes the title and secondary text the address, and passing null
                // for the style gives unstyled text. The place id is kept so
                // getSuggestionCoordinates can be called with it later.
                task.result.autocompletePredictions.map {
                    SearchSuggestion(
                        title = it.getPrimaryText(null).toString(),
                        address = it.getSecondaryText(null).toString(),
                        id = it.placeId
                    )
                }.let { continuation.resume(Result.success(it)) }
            } else {
                // A failed task without an exception still resumes, with NoSuchElementException,
                // so the caller is never left suspended.
                continuation.resume(
                    Result.failure(
                        task.exception ?: NoSuchElementException()
                    )
                )
            }
        }
    }

    override suspend fun getSearchSuggestions(searchedTerms: String): Result<List<SearchSuggestion>> {
        // suspendCoroutine is not cancellable, so cancelling the caller does not stop the Places
        // request, and the coroutine resumes only when the listener fires.
        return suspendCoroutine {
            val autocompleteRequest = FindAutocompletePredictionsRequest.newInstance(
                searchedTerms
            )
            placesClient.findAutocompletePredictions(autocompleteRequest)
                .addOnCompleteListener(AutocompleteCallback(it))
        }
    }

    private class PlaceDetailsCallback(
        private val continuation: Continuation<Result<SuggestionCoordinates>>
    ) : OnCompleteListener<FetchPlaceResponse> {
        override fun onComplete(
            task: Task<FetchPlaceResponse>
        ) {
            if (task.isSuccessful) {
                // A successful fetch with no location is reported as NoSuchElementException, the
                // same type used when a failed task has no exception, so callers cannot tell these
                // two cases apart by exception type.
                task.result.place.location?.let {
                    continuation.resume(
                        Result.success(
                            SuggestionCoordinates(
                                latitude = it.latitude,
                                longitude = it.longitude
                            )
                        )
                    )
                } ?: continuation.resume(Result.failure(NoSuchElementException()))
            } else {
                continuation.resume(
                    Result.failure(
                        task.exception ?: NoSuchElementException()
                    )
                )
            }
        }
    }

    override suspend fun getSuggestionCoordinates(placeId: String): Result<SuggestionCoordinates> {
        return suspendCoroutine {
            // Only LOCATION is requested, so other fields of the returned Place are not filled and
            // must not be read here.
            val request =
                FetchPlaceRequest.newInstance(
                    placeId,
                    listOf(Place.Field.LOCATION)
                )
            placesClient
                .fetchPlace(request)
                .addOnCompleteListener(PlaceDetailsCallback(it))
        }
    }
}
