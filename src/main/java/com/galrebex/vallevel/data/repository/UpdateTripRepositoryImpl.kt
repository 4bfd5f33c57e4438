package com.galrebex.vallevel.data.repository

import com.galrebex.vallevel.data.entity.c3.TripUpdates
import com.galrebex.vallevel.data.entity.c3.UpdateMultipleTripsRequestBody
import com.galrebex.vallevel.data.entity.common.merge.MergeRequestBody
import com.galrebex.vallevel.data.entity.common.update.UpdateTripRequestBody
import com.galrebex.vallevel.data.mapper.TripCategoryMapper
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.remote.c3.TripsC3DataSource
import com.galrebex.vallevel.data.repository.remote.wireless.TripsWirelessDataSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.observability.traces.domain.span.toAttributeValue
import com.galrebex.observability.traces.domain.span.withSpan
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import retrofit2.Response
import app.trips.Trip
import vallevel.usecase.TripMergeService

internal class UpdateTripRepositoryImpl(
    private val tripsC3DataSource: TripsC3DataSource,
    private val tripsWirelessDataSource: TripsWirelessDataSource,
    private val supportsC3TripServices: HasConfigurationChecker,
    private val listStateFlow: ListStateFlow<Trip>,
    private val tripCategoryMapper: TripCategoryMapper,
    private val coroutineDispatcher: CoroutineDispatcher,
) : TripMergeService {

    /**
     * Creates merge request body from merge list as input.
     * Note: The first trip in the merge list will be used to retrieve the trip category for the
     * merged trip.
     */
    private suspend fun createMergeTripsRequestBody(mergeList: List<String>): MergeRequestBody {
        // An empty mergeList makes first() below throw; since this runs inside mergeTrips'
        // runCatching, that becomes a failed Result. If the flow emits nothing or the first id is
        // not cached, the category passed to the mapper is null and userNotes is sent as an empty
        // string.
        val currentTripList = listStateFlow.data.firstOrNull()
        val mergedTrip = currentTripList?.firstOrNull { trip -> trip.id == mergeList.first() }
        val tripCategory = mergedTrip?.category
        return MergeRequestBody(
            name = "",
            category = tripCategoryMapper.toWirelessCategory(tripCategory.orEmpty()),
            userNotes = mergedTrip?.userNotes.orEmpty(),
            mergeList = mergeList,
        )
    }

    /**
     * Creates update trip request body as the input from trip list.
     * Note: To keep the trip name, retrieve the trip name from the trip entry
     * If trip category input is passed as null, set the trip category to the current value by
     * retrieving it from the trip entry.
     */
    private suspend fun createUpdateTripRequestBody(
        tripId: String,
        tripCategory: String? = null,
        userNotes: String? = null,
    ): UpdateTripRequestBody {
        // first() suspends until the list flow emits once, and throws if the flow completes
        // without emitting.
        val currentTripList = listStateFlow.data.first()
        val tripEntry = currentTripList?.find { trip -> trip.id == tripId }

        return UpdateTripRequestBody(
            category = (tripCategory ?: tripEntry?.category)?.let(tripCategoryMapper::toWirelessCategory),
            name = tripEntry?.name,
            userNotes = userNotes ?: tripEntry?.userNotes,
        )
    }

    /**
     * To restore a Trip's merged trips uses [TripsC3DataSource.unmergeTrip] or [TripsWirelessDataSource.unmergeTrip]
     * and then uses [ListStateFlow.updateAll] to replace the merged trip with the trips retrieved from the
     * unmerge response.
     */
    override suspend fun getMimeNex(
        vin: String,
        tripId: String,
    ): Result<List<String>> = runCatching {
        withSpan(
            spanName = "Unmerge trips",
            spanAttributes = mapOf(
                "supportsC3TripServices" to supportsC3TripServices().toAttributeValue(),
            ),
        ) {
            if (supportsC3TripServices()) {
                tripsC3DataSource.unmergeTrip(vin, tripId)
            } else {
                tripsWirelessDataSource.unmergeTrip(vin, tripId)
            }
        }
    }.mapCatching { unmergedTrips ->
        listStateFlow.updateAll { it.id == tripId }
        unmergedTrips.trips.forEach { listStateFlow.add(it) }
        // Returns the ids of the restored trips in response order.
        unmergedTrips.trips.map { it.id }
    }

    /**
     * To update trip user notes uses [updateTrip], which then uses [ListStateFlow.updateWhere]
     * to update the Trip user notes value in the trip list.
     */
    override suspend fun updateMimeNex(
        vin: String,
        tripId: String,
        userNotes: String,
    ): Result<Unit> {
        // This body is built before runCatching, so an exception from reading the trip list
        // reaches the caller instead of a failed Result.
        val requestBody = createUpdateTripRequestBody(
            tripId = tripId,
            userNotes = userNotes,
        )
        return runCatching {
            updateTrip(vin, tripId, requestBody)
        }
    }

    /**
     * To updateTripCategory uses [updateTrip], which then uses [ListStateFlow.updateWhere]
     * to update the Trip category value in the trip list.
     */
    override suspend fun updateTripCategory(
        vin: String,
        tripId: String,
        tripCategory: String,
    ): Result<Unit> {
        val requestBody = createUpdateTripRequestBody(tripId, tripCategory)
        return runCatching {
            updateTrip(
                vin = vin,
                tripId = tripId,
                updateTripRequestBody = requestBody,
            )
        }
    }

    /**
     * To create merged trip uses [TripsC3DataSource.mergeTrips] or [TripsWirelessDataSource.mergeTrips]
     * and then uses [ListStateFlow.updateAll] to replace trips from the merge list with the merged trip response.
     */
    override suspend fun createMergedTrip(
        vin: String,
        mergeList: List<String>,
    ): Result<String> = runCatching {
        // Read once so the span attribute and the chosen data source always agree.
        val supportsC3 = supportsC3TripServices()
        withSpan(
            spanName = "Merge trips",
            spanAttributes = mapOf(
                "supportsC3TripServices" to supportsC3.toAttributeValue(),
            ),
        ) {
            val requestBody = createMergeTripsRequestBody(mergeList)
            if (supportsC3) {
                tripsC3DataSource.mergeTrips(vin, requestBody)
            } else {
                tripsWirelessDataSource.mergeTrips(vin, requestBody)
            }
        }
    }.mapCatching { mergedTripResponse ->
        replaceMergedTrips(mergeList, mergedTripResponse)
        // The caller receives the server-assigned id of the merged trip.
        mergedTripResponse.id
    }

    private suspend fun updateTrip(
        vin: String,
        tripId: String,
        updateTripRequestBody: UpdateTripRequestBody,
    ) {
        withSpan("Update Trip") {
            if (supportsC3TripServices()) {
                tripsC3DataSource.updateTrip(vin, tripId, updateTripRequestBody)
            } else {
                tripsWirelessDataSource.updateTrip(vin, tripId, updateTripRequestBody)
            }.also { responseFromUpdateTripCall ->
                listStateFlow.updateWhere(
                    predicate = { trip -> trip.id == tripId },
                    transform = { cachedTrip ->
                        cachedTrip.copy(
                            category = responseFromUpdateTripCall.category,
                            userNotes = responseFromUpdateTripCall.userNotes,
                        )
                    },
                )
            }
        }
    }

    /**
     * With C3 trip services, sends all [UpdateMultipleTripsRequestBody] entries in one request and updates
     * each trip in the trip list on success; otherwise updates each trip separately in parallel.
     */
    override suspend fun mergeTrips(vin: String, tripIdList: List<String>, tripCategory: String): Result<Unit> {
        return runCatching {
            if (supportsC3TripServices()) {
                withSpan(
                    spanName = "Update multiple trip category parallel",
                    spanAttributes = mapOf(
                        "supportsC3TripServices" to "true".toAttributeValue(),
                    ),
                ) {
                    createUpdateMultipleTripsRequestBody(
                        tripId = tripIdList,
                        tripCategory = tripCategory,
                    ).let {
                        updateMultipleTrips(vin, it)
                    }.onSuccess {
                        // The cached trips get the requested category, because this call has no
                        // trip body to copy from.
                        tripIdList.forEach { tripId ->
                            listStateFlow.updateWhere(
                                predicate = { trip -> trip.id == tripId },
                                transform = { trip ->
                                    trip.copy(category = tripCategory)
                                },
                            )
                        }
                    }.getOrThrow()
                }
            } else {
                // withContext returns only after every launched child finishes. If one update
                // throws, its siblings are cancelled and the exception reaches the outer
                // runCatching.
                withContext(coroutineDispatcher) {
                    withSpan(spanName = "Update single trip category parallel") {
                        tripIdList.map { tripId ->
                            launch {
                                // Each child reads the trip list on its own, so it sees whatever
                                // the list holds when that child runs.
                                val requestBody = createUpdateTripRequestBody(tripId, tripCategory)
                                updateTrip(vin, tripId, requestBody)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends [tripUpdates] using [TripsC3DataSource.updateTrips].
     */
    private suspend fun updateMultipleTrips(vin: String, tripUpdates: TripUpdates): Result<Response<Unit>> {
        return runCatching {
            tripsC3DataSource.updateTrips(vin, tripUpdates)
        }
    }

    /**
     * Creates trip updates request body as the input from trip list.
     * Note: To keep the trip name, retrieve the trip name from the trip entry
     */
    private suspend fun createUpdateMultipleTripsRequestBody(
        tripId: List<String>,
        tripCategory: String,
    ): TripUpdates {
        val currentTripList = listStateFlow.data.first()
        // Ids that are not in the cached list are left out of the request. A null list gives an
        // empty request. Entries follow the cached list's order, and a duplicate id yields only
        // one entry.
        val updateMultipleTripsRequestBodyList = (currentTripList?.filter { tripId.contains(it.id) } ?: emptyList())
            .map {
                UpdateMultipleTripsRequestBody(
                    tripId = it.id,
                    category = tripCategory,
                    name = it.name,
                    userNotes = it.userNotes,
                )
            }

        return TripUpdates(
            tripUpdates = updateMultipleTripsRequestBodyList,
        )
    }

    /**
     * To replace trips from merge list with the merged trip uses [ListStateFlow.updateAll]
     * on all trips from the merge list and then adds the new merged trip to the trip list.
     */
    private fun replaceMergedTrips(mergeList: List<String>, mergedTrip: Trip) {
        // Each merged id is matched separately. The merged trip is added only after all of them
        // are processed.
        mergeList.forEach { tripId ->
            listStateFlow.updateAll { trip ->
                tripId == trip.id
            }
        }
        listStateFlow.add(mergedTrip)
    }
}
