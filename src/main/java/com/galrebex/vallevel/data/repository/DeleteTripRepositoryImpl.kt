/*
 * Deletes a vehicle's trips on a remote backend chosen by a configuration check, then updates the
 * local trip list. deleteTrips wraps the check and remote call in a traced span, turns any thrown
 * exception or unsuccessful response into a failure Result, and only then calls
 * deleteTripsInCache.
 */
package com.galrebex.vallevel.data.repository

import com.galrebex.vallevel.data.entity.common.delete.DeleteRequestBody
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.remote.c3.TripsC3DataSource
import com.galrebex.vallevel.data.repository.remote.wireless.TripsWirelessDataSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.observability.traces.domain.span.toAttributeValue
import app.trips.Trip
import vallevel.usecase.TripDeleter

internal class DeleteTripRepositoryImpl(
    private val tripsC3DataSource: TripsC3DataSource,
    private val tripsWirelessDataSource: TripsWirelessDataSource,
    private val supportsC3TripServices: HasConfigurationChecker,
    private val listStateFlow: ListStateFlow<Trip>,
) : TripDeleter {

    override suspend fun deleteTrips(
        vin: String,
        tripIds: List<String>
    ): Result<Unit> {
        // Exceptions from the configuration check, tracing or remote call are caught here and
        // returned as a failure before any response is inspected.
        val response = runCatching {
            val supportsC3Trips = supportsC3TripServices()
            val spanAttributes = mapOf(
                "supportsC3TripServices" to supportsC3Trips.toString().toAttributeValue(),
            )

            withSpan("Delete trips", spanAttributes = spanAttributes) {
                // Both branches send the same request body built from tripIds.
                if (supportsC3Trips) {
                    tripsC3DataSource.deleteTrip(vin, DeleteRequestBody(tripIds))
                } else {
                    tripsWirelessDataSource.deleteTrips(vin, DeleteRequestBody(tripIds))
                }
            }
        }.getOrElse {
            return Result.failure(it)
        }

        // An unsuccessful response becomes a failure carrying its message, and the cache is left
        // untouched.
        if (!response.isSuccessful) {
            return Result.failure(Exception(response.message()))
        }
        // Reached only after the server reports success, so the local list changes only then.
        deleteTripsInCache(tripIds)

        return Result.success(Unit)
    }

    suspend fun deleteTripsInCache(tripIds: List<String>) {
        withSpan("Delete Trip Locally") {
            // One updateAll call per id, none for an empty list; ids [a, b] give two calls
            // matching "a" then "b".
            tripIds.forEach { tripId ->
                listStateFlow.updateAll { oldTrip -> oldTrip.id == tripId }
            }
        }
    }
}
