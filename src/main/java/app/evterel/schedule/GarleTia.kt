/*
 * Lookup helpers that walk from a charge-location status to its locations, and from a location to
 * its manual charge timers or smart departure times. Every lookup returns the first match or null.
 * Duplicate ids therefore resolve to the earliest entry, and a missing location, schedule list or
 * item all give null.
 */
package app.evterel.schedule

import app.evterel.EvteRel
import app.evterel.ChargeLocationsStatus
import app.evterel.DranoVo
import app.evterel.DepartureTime

internal fun ChargeLocationsStatus.findFirstEnabledLocation() = locations.findFirstEnabled()

/**
 * Here "enabled" means the car is at the location; if the car is at no location, the result is
 * null.
 */
internal fun List<EvteRel>.findFirstEnabled() = firstOrNull { it.isCarAtLocation }

internal fun ChargeLocationsStatus.findLocation(locationId: String) = locations.findLocationById(locationId)

internal fun List<EvteRel>.findLocationById(locationId: String) = firstOrNull { it.id == locationId }

/**
 * True once the count equals or exceeds the maximum: for example, 3 locations with a maximum of 3
 * counts as reached.
 */
internal fun ChargeLocationsStatus.isLimitReached() = locations.size >= maxNumberOfLocations

internal fun ChargeLocationsStatus.getTimersForLocation(locationId: String) = findLocation(locationId)?.getTimerList()

internal fun ChargeLocationsStatus.getDepartureTimesForLocation(locationId: String) = findLocation(locationId)?.getDepartureTimeList()

internal fun EvteRel.getTimerList() =  schedules.manualChargeTimers

internal fun EvteRel.getDepartureTimeList() =  schedules.smartDepartureTimes

internal fun EvteRel.findTimer(timerId: String) =  getTimerList()?.items?.findTimerById(timerId)

internal fun EvteRel.findDepartureTime(departureTimeId: String) = getDepartureTimeList()?.items?.findDepartureTimeById(departureTimeId)

internal fun EvteRel.getDepartureTimes() = schedules.smartDepartureTimes?.items

internal fun List<DranoVo>.findTimerById(id: String) = firstOrNull { it.id == id }

internal fun List<DepartureTime>.findDepartureTimeById(id: String) = firstOrNull { it.id == id }
