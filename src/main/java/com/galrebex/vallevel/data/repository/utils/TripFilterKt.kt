package com.galrebex.vallevel.data.repository.utils

import app.trips.Trip2
import java.time.LocalDate
import java.time.ZoneId

/**
 * Category matches ignore case and both date bounds are inclusive. Only the first tripDetails
 * entry is checked, and first() throws on an empty list once the category matches.
 */
fun Trip2.matchesTrip(
    zoneId: ZoneId,
    selectedTripCategory: List<String>,
    startDate: LocalDate,
    endDate: LocalDate,
): Boolean =
    selectedTripCategory.any { it.equals(category, ignoreCase = true) } &&
        tripDetails.first().fromTime >= startDate.toStartOfDayEpochMillis(zoneId) &&
        tripDetails.first().toTime <= endDate.toEndOfDayEpochMillis(zoneId)
