/*
 * Filters trips by category and date window, using the first trip detail's times.
 */
package com.galrebex.vallevel.data.repository.utils

import app.trips.Trip
import java.time.LocalDate
import java.time.ZoneId

/**
 * Category matching ignores case, so an empty list never matches; the time bounds are inclusive;
 * first() throws on empty tripDetails.
 */
fun Trip.matchesTrip(
    zoneId: ZoneId,
    selectedTripCategory: List<String>,
    startDate: LocalDate,
    endDate: LocalDate,
): Boolean =
    selectedTripCategory.any { it.equals(category, ignoreCase = true) } &&
        tripDetails.first().startTime >= startDate.toStartOfDayEpochMillis(zoneId) &&
        tripDetails.first().endTime <= endDate.toEndOfDayEpochMillis(zoneId)
