/*
 * Works out how many whole days have passed since the given trip started, and whether it is the
 * most recently started trip in the list. A trip's start is the start time of its first detail.
 */
package com.galrebex.vallevel.data.mapper

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import trip.CurrentTripElapsedTimeInformation
import app.trips.Trip

class TripAgeMapper(private val zoneId: ZoneId) {

    fun getTripRecency(tripResponse: List<Trip>, tripId: String): CurrentTripElapsedTimeInformation {
        // maxOf throws on an empty list, and first() throws on a trip with no details.
        val latestTripTimeStamp = tripResponse.maxOf { it.tripDetails.first().startTime }
        val tripWithId = tripResponse.find { it.id == tripId }

        // A tripId that is not in the list falls back to 0, the epoch.
        val startTripTimeStamp = tripWithId?.tripDetails?.first()?.startTime ?: 0

        val elapsedDays = Duration.between(
            Instant.ofEpochMilli(startTripTimeStamp)
                .atZone(zoneId)
                .toLocalDateTime(),
            LocalDateTime.now(zoneId),
        ).toDays()

        return CurrentTripElapsedTimeInformation(
            elapsedDays.toString(),
            startTripTimeStamp == latestTripTimeStamp,
        )
    }
}
