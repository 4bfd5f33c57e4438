/*
 * Serves trip detail, route and recency for one vehicle from a shared trip list held in
 * ListStateFlow. Details are a flow that follows the list, while route and report read its current
 * value once and return a Result. Route fetches go through one stored Deferred, so a new fetch
 * cancels the one before it, and feature checks choose the C3 source, the wireless source or no
 * route.
 */
package com.galrebex.vallevel.data.repository

import com.galrebex.vallevel.data.mapper.TripAgeMapper
import com.galrebex.vallevel.data.mapper.TripMapper
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.remote.c3.TripsC3DataSource
import com.galrebex.vallevel.data.repository.remote.wireless.TripsWirelessDataSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.observability.traces.domain.span.toAttributeValue
import com.galrebex.observability.traces.domain.span.withSpan
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import trip.CurrentTripElapsedTimeInformation
import trip.TripDetailInformation
import trip.TripRoute
import app.trips.Trip
import vallevel.usecase.TripDetailsRepository

class TripDetailRepositoryImpl(
    private val tripsC3DataSource: TripsC3DataSource,
    private val tripsWirelessDataSource: TripsWirelessDataSource,
    private val supportsC3TripServices: HasConfigurationChecker,
    private val supportsTripWaypoints: HasConfigurationChecker,
    private val listStateFlow: ListStateFlow<Trip>,
    private val tripMapper: TripMapper,
    private val tripElapsedTimeMapper: TripAgeMapper,
) : TripDetailsRepository {
    /**
     * Latest route request, kept so the next fetchTripRoute can cancel it; it is shared by all
     * calls whatever the vin or trip id.
     */
    private var routeJob: Deferred<TripRoute?>? = null

    override suspend fun observeTripDetails(
        vin: String,
        tripId: String,
    ): Flow<TripDetailInformation> = withSpan("Get Trip Detail") {
        // Emits again on every list update, skipping the updates while the list is null or lacks
        // the trip.
        listStateFlow.data.map {
            val tripDetailInfo = it?.find { trip -> trip.id == tripId }

            if (tripDetailInfo != null) tripMapper.mapTripDetail(vin, tripDetailInfo) else null
        }.filterNotNull()
    }

    override suspend fun fetchTripDetails(
        vin: String,
        tripId: String,
    ): Result<TripRoute> = withSpan(spanName = "Find Trip id for Trip Route api") {
        // runCatching turns the NoSuchElementException below and any error from the route fetch
        // into a failed Result.
        runCatching {
            // first() uses only the current list; a route is fetched only if the trip is already
            // in it, otherwise the result is a failure.
            listStateFlow.data.map {
                val tripDetailInfo = it?.find { trip -> trip.id == tripId }
                // A null from fetchTripRoute, as when C3 is on but waypoints are off, also reaches
                // the throw, so that case fails as well.
                if (tripDetailInfo != null) fetchTripRoute(vin, tripId = tripId) else null
            }.first() ?: throw NoSuchElementException("No route for trip $tripId")
        }
    }

    override suspend fun fetchTripReport(
        vin: String,
        tripId: String,
    ): Result<CurrentTripElapsedTimeInformation> = runCatching {
        // A null list is passed on as empty rather than failing here.
        val tripListData = listStateFlow.data.first()
        tripElapsedTimeMapper.getTripRecency(tripListData ?: emptyList(), tripId = tripId)
    }

    private fun cancelRouteJob(job: Job) = job.cancel()

    private suspend fun fetchTripRoute(
        vin: String,
        tripId: String,
    ): TripRoute? {
        // A caller still awaiting the cancelled Deferred gets a CancellationException from await.
        routeJob?.let { cancelRouteJob(it) }
        return withContext(Dispatchers.IO) {
            // The async is a child of the withContext scope, so it is stored in routeJob before
            // awaiting, letting a later call cancel it mid-flight.
            val job = async {
                val supportsC3TripServices = supportsC3TripServices.invoke()
                // Records the flag on the span as a string attribute.
                val data = mapOf("supportsC3TripServices" to supportsC3TripServices.toString().toAttributeValue())
                return@async withSpan("Trip Route Api", data) {
                    // C3 on with waypoints uses the C3 source, C3 on without waypoints gives null,
                    // and C3 off uses the wireless source without checking waypoints.
                    when {
                        supportsC3TripServices && supportsTripWaypoints.invoke() ->
                            tripsC3DataSource.getTripRoute(vin, tripId = tripId)

                        supportsC3TripServices -> null

                        else -> tripsWirelessDataSource.getTripRoute(vin, tripId = tripId)
                    }
                }
            }
            routeJob = job
            job.await()
        }
    }
}
