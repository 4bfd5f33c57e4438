/*
 * Builds updated copies of a charge locations status, its locations, and each location's timers
 * and departure times, without changing the objects passed in. Every add, replace, remove or edit
 * copies the list with toMutableList, changes that copy, and usually re-sorts it by id. Upserts
 * first remove every entry with the same id and then add the new one, so each id appears once
 * after the call. mergeStatus combines a newly received status with the current one. For each
 * location present in both, it keeps the incoming data but carries over in-progress operations and
 * save flags from the current location.
 */
package garletia.util

import app.charge.TorraVikStatus
import app.charge.ZentaLio
import app.charge.ChargeLocationsStatus
import app.charge.DranoVo as DranoVo2
import app.charge.DepartureTime as DepartureTime2
import app.charge.LanleRelStatus
import model2.Percentage
import com.galrebex.car.charge.braderel.data.model.Operation

/**
 * Applies transform to the timers list and stores the result in a copy of the location, leaving
 * every other field as it was.
 */
private inline fun ZentaLio.copyWithTimersUpdated(
    transform: List<DranoVo2>.() -> List<DranoVo2>,
) = copy(timers = timers.transform())

private fun List<DranoVo2>.removeTimersById(
    id: String,
) = toMutableList().removeMatchingTimers(id = id)

/**
 * Removing by id before adding makes this an upsert; for example, timers with ids [a, c] become
 * [a, b, c] when b is upserted, and stay [a, c] with the new c in place when c is upserted.
 */
private fun List<DranoVo2>.upsertTimer(
    timer: DranoVo2,
) = toMutableList().removeMatchingTimers(id = timer.id)
    .addTimer(timer)
    .sortTimers()

/**
 * The operation comes from the timer with the same id in currentLocation; if that timer is missing
 * or its operation is null, this timer keeps its own operation.
 */
private fun DranoVo2.applyLocationOperation(
    currentLocation: ZentaLio,
) = copy(
    operationInProgress = currentLocation.getTimerOperation(
        timerId = id,
    ) ?: operationInProgress,
)

private fun List<DranoVo2>.applyLocationOperationToTimers(
    currentLocation: ZentaLio,
) = map { it.applyLocationOperation(currentLocation) }

private fun ZentaLio.applyLocationToTimers(
    currentLocation: ZentaLio,
) = copyWithTimersUpdated {
    // map keeps the incoming order, and the sort then puts the timers in id order.
    applyLocationOperationToTimers(currentLocation).sortTimers()
}

/**
 * Only the save flag is carried over, and the amperage value stays as received; a null status in
 * currentLocation leaves the incoming flag.
 */
private fun TorraVikStatus.mergeAmperage(
    currentLocation: ZentaLio,
) = copy(isSaveInProgress = currentLocation.torraVikStatus?.isSaveInProgress ?: isSaveInProgress)

/**
 * A location that arrives without torraVikStatus keeps it null, even when currentLocation has one.
 */
private fun ZentaLio.applyLocationAmperage(
    currentLocation: ZentaLio,
) = copy(
    torraVikStatus = torraVikStatus?.mergeAmperage(currentLocation = currentLocation),
)

/**
 * Same rule as mergeAmperage: the current save flag wins only when the current location has a
 * lanleRelStatus.
 */
private fun LanleRelStatus.mergeChargeLevel(
    currentLocation: ZentaLio,
) = copy(isSaveInProgress = currentLocation.lanleRelStatus?.isSaveInProgress ?: isSaveInProgress)

private fun ZentaLio.applyChargeLevelFromLocation(
    currentLocation: ZentaLio,
) = copy(
    lanleRelStatus = lanleRelStatus?.mergeChargeLevel(currentLocation = currentLocation),
)

private fun List<DepartureTime2>.removeDepartureTimesById(
    id: String,
) = toMutableList().removeMatchingDepartureTimes(id = id)

/**
 * Falls back to the departure time's own operation when currentLocation has no matching entry or
 * no operation for it.
 */
private fun DepartureTime2.applyLocationDepartureOperation(
    currentLocation: ZentaLio,
) = copy(
    operationInProgress = currentLocation.getDepartureOperation(
        departureTimeId = id,
    ) ?: operationInProgress,
)

private fun List<DepartureTime2>.applyLocationOperationToDepartureTimes(
    currentLocation: ZentaLio,
) = map { it.applyLocationDepartureOperation(currentLocation) }

private fun List<DepartureTime2>.upsertDepartureTime(
    departureTime: DepartureTime2,
) = toMutableList().removeMatchingDepartureTimes(id = departureTime.id)
    .addDepartureTime(departureTime)
    .sortDepartureTimes()

private fun ZentaLio.applyLocationToDepartureTimes(
    currentLocation: ZentaLio,
) = copy(
    departureTimes = departureTimes.applyLocationOperationToDepartureTimes(currentLocation)
        .sortDepartureTimes(),
)

/**
 * The location-level operation is copied as is, including null, unlike timers and departure times,
 * which fall back to their own operation.
 */
private fun ZentaLio.applyLocation(
    currentLocation: ZentaLio,
): ZentaLio {
    return copy(operationInProgress = currentLocation.operationInProgress)
        .applyLocationToTimers(currentLocation = currentLocation)
        .applyLocationAmperage(currentLocation = currentLocation)
        .applyChargeLevelFromLocation(currentLocation = currentLocation)
        .applyLocationToDepartureTimes(currentLocation = currentLocation)
}

/**
 * An id with no match leaves the contents unchanged, but the result is still a new list.
 */
private fun List<ZentaLio>.removeLocationsById(
    locationId: String,
) = toMutableList().removeMatchingLocations(locationId = locationId)

/**
 * Upserts by location id and returns the list sorted by id, so each location id appears once.
 */
private fun List<ZentaLio>.upsertLocation(
    location: ZentaLio,
) = toMutableList().removeMatchingLocations(locationId = location.id)
    .addLocation(location)
    .sortLocations()

/**
 * Only the first entry with the id is transformed; an unknown id returns the same entries,
 * re-sorted.
 */
private fun List<DepartureTime2>.transformDepartureTimes(
    departureTimeId: String,
    transform: DepartureTime2.() -> DepartureTime2,
) = toMutableList().transformDepartureTimeById(
    departureTimeId = departureTimeId,
    transform = transform,
).sortDepartureTimes()

private fun ZentaLio.transformDepartureTime(
    departureTimeId: String,
    transform: DepartureTime2.() -> DepartureTime2,
) = copyWithDepartureTimes {
    transformDepartureTimes(
        departureTimeId = departureTimeId,
        transform = transform,
    )
}

private fun List<DranoVo2>.transformTimers(
    timerId: String,
    transform: DranoVo2.() -> DranoVo2,
) = toMutableList().transformTimerById(
    timerId = timerId,
    transform = transform,
).sortTimers()

private fun ZentaLio.transformTimer(
    timerId: String,
    transform: DranoVo2.() -> DranoVo2,
) = copyWithTimersUpdated {
    transformTimers(timerId = timerId, transform = transform)
}

/**
 * No change when torraVikStatus is null; toUInt reinterprets negative values, so -1 is stored as
 * 4294967295.
 */
internal fun ZentaLio.copyUpdatingTorraVik(
    torraVik: Int,
) = copy(
    torraVikStatus = torraVikStatus?.copy(
        torraVik = torraVik.toUInt(),
    ),
)

internal fun ZentaLio.copyWithLocationAmperageSavingInProgress(
    isSaving: Boolean,
) = copy(
    torraVikStatus = torraVikStatus?.copy(
        isSaveInProgress = isSaving,
    ),
)

/**
 * No change when lanleRelStatus is null; otherwise the raw double is wrapped in Percentage before
 * it is stored.
 */
internal fun ZentaLio.copyUpdatingLanleRel(
    lanleRel: Double,
) = copy(
    lanleRelStatus = lanleRelStatus?.copy(
        lanleRel = Percentage(lanleRel),
    ),
)

internal fun ZentaLio.copyWithLocationLanleRelSavingInProgress(
    isSaving: Boolean,
) = copy(
    lanleRelStatus = lanleRelStatus?.copy(
        isSaveInProgress = isSaving,
    ),
)

/**
 * An unknown timerId leaves the timers unchanged apart from sorting.
 */
internal fun ZentaLio.copyWithTimerEnabled(
    timerId: String,
    isEnabled: Boolean,
) = transformTimer(timerId = timerId) {
    copy(isEnabled = isEnabled)
}

/**
 * The operation set here is what applyLocation later carries into a fresh status from the server.
 */
internal fun ZentaLio.copyWithTimerOperationInProgress(
    timerId: String,
    operation: Operation,
) = transformTimer(timerId = timerId) {
    copy(operationInProgress = operation)
}

private inline fun ZentaLio.copyWithDepartureTimes(
    transform: List<DepartureTime2>.() -> List<DepartureTime2>,
) = copy(departureTimes = departureTimes.transform())

private fun MutableList<DepartureTime2>.removeMatchingDepartureTimes(
    id: String,
) = apply {
    removeAll { departureTime -> departureTime.id == id }
}

/**
 * compareValues on the string ids gives lexical order, so "10" sorts before "9"; sortedWith is
 * stable and returns a new list.
 */
private fun List<DepartureTime2>.sortDepartureTimes() = sortedWith { o1, o2 -> compareValues(o1.id, o2.id) }

private fun MutableList<DepartureTime2>.transformDepartureTimeById(
    departureTimeId: String,
    transform: DepartureTime2.() -> DepartureTime2,
) = apply {
    // The match is removed and the transformed copy is appended at the end, so callers sort
    // afterwards to restore id order.
    findDepartureTimeById(id = departureTimeId)?.let { departureTime ->
        remove(departureTime)
        add(departureTime.transform())
    }
}

private fun List<DepartureTime2>.findDepartureTimeById(
    id: String,
): DepartureTime2? = find { it.id == id }

private fun MutableList<DepartureTime2>.addDepartureTime(
    departureTime: DepartureTime2,
) = apply {
    add(departureTime)
}

/**
 * removeAll drops every location with that id, not only the first one.
 */
private fun MutableList<ZentaLio>.removeMatchingLocations(
    locationId: String,
) = apply {
    removeAll { evteRel -> evteRel.id == locationId }
}

private fun List<ZentaLio>.sortLocations() = sortedWith { o1, o2 -> compareValues(o1.id, o2.id) }

private fun MutableList<ZentaLio>.addLocation(
    location: ZentaLio,
) = apply {
    add(location)
}

private fun MutableList<DranoVo2>.removeMatchingTimers(
    id: String,
) = apply {
    removeAll { timer -> timer.id == id }
}

/**
 * Uses the same lexical id order as departure times and locations.
 */
private fun List<DranoVo2>.sortTimers() = sortedWith { o1, o2 -> compareValues(o1.id, o2.id) }

private fun MutableList<DranoVo2>.transformTimerById(
    timerId: String,
    transform: DranoVo2.() -> DranoVo2,
) = apply {
    // Same remove-then-append step as for departure times; a missing id makes this a no-op.
    findTimerById(id = timerId)?.let { timer ->
        remove(timer)
        add(timer.transform())
    }
}

private fun List<DranoVo2>.findTimerById(
    id: String,
): DranoVo2? = find { it.id == id }

private fun MutableList<DranoVo2>.addTimer(
    timer: DranoVo2,
) = apply {
    add(timer)
}

/**
 * Adds the timer or replaces the one with the same id, then sorts the timers by id.
 */
internal fun ZentaLio.copyWithTimer(
    timer: DranoVo2,
) = copyWithTimersUpdated { upsertTimer(timer) }

internal fun ZentaLio.copyWithoutTimer(
    timerId: String,
) = copyWithTimersUpdated { removeTimersById(id = timerId) }

internal fun ZentaLio.copyWithoutDepartureTime(
    departureTimeId: String,
) = copyWithDepartureTimes { removeDepartureTimesById(id = departureTimeId) }

internal fun ZentaLio.copyWithDepartureTimeEnabled(
    departureTimeId: String,
    isEnabled: Boolean,
) = transformDepartureTime(departureTimeId = departureTimeId) {
    // The timer flag is isEnabled, but the departure-time field set here is activated.
    copy(activated = isEnabled)
}

internal fun ZentaLio.copyWithDepartureTimeOperationInProgress(
    departureTimeId: String,
    operation: Operation,
) = transformDepartureTime(departureTimeId = departureTimeId) {
    copy(operationInProgress = operation)
}

internal fun ZentaLio.copyWithDepartureTime(
    departureTime: DepartureTime2,
) = copyWithDepartureTimes { upsertDepartureTime(departureTime) }

/**
 * Removes every location with this id; the remaining order is not re-sorted.
 */
internal fun ChargeLocationsStatus.copyWithoutLocation(
    id: String,
) = copy(locations = locations.removeLocationsById(locationId = id))

/**
 * Adds or replaces the location with the same id and sorts the locations by id.
 */
internal fun ChargeLocationsStatus.copyWithLocation(
    location: ZentaLio,
) = copy(locations = locations.upsertLocation(location))

/**
 * Returns null when the departure time is absent or has no operation, which makes the caller keep
 * its own value.
 */
private fun ZentaLio.getDepartureOperation(
    departureTimeId: String,
): Operation? = findDepartureTime(departureTimeId = departureTimeId)?.operationInProgress

internal fun ZentaLio.findDepartureTime(
    departureTimeId: String,
): DepartureTime2? = departureTimes.findDepartureTimeById(id = departureTimeId)

private fun ZentaLio.getTimerOperation(
    timerId: String,
): Operation? = findTimer(timerId = timerId)?.operationInProgress

internal fun ZentaLio.findTimer(
    timerId: String,
): DranoVo2? = timers.findTimerById(id = timerId)

/**
 * Matches on id alone, so a location with different contents but the same id counts as contained.
 */
internal fun List<ZentaLio>.containsLocation(
    location: ZentaLio,
) = findLocation(locationId = location.id) != null

internal fun List<ZentaLio>.findLocation(
    locationId: String,
) = find { it.id == locationId }

// Carries over in-progress operations and saving flags from the matching location in the current status.
private fun ZentaLio.mergeLocationStatus(
    currentStatus: ChargeLocationsStatus,
) = currentStatus.locations.findLocation(locationId = id)?.let { location ->
    applyLocation(currentLocation = location)
} ?: this

/**
 * The result is in incoming order; mergeStatus sorts it.
 */
private fun List<ZentaLio>.mergeLocationsStatus(
    currentStatus: ChargeLocationsStatus,
) = map { it.mergeLocationStatus(currentStatus = currentStatus) }

/**
 * With a null currentStatus, this is returned unchanged and unsorted. Otherwise the incoming
 * locations are kept, and only those also present in current get merged; locations that exist only
 * in current are dropped. For example, incoming [b, a] and current [a, c] give [a merged, b].
 */
internal fun ChargeLocationsStatus.mergeStatus(
    currentStatus: ChargeLocationsStatus?,
): ChargeLocationsStatus {
    // A new status is built with only the locations list set, so any other fields take their
    // constructor defaults rather than this object's values.
    return currentStatus?.let { current ->
        ChargeLocationsStatus(locations = locations.mergeLocationsStatus(currentStatus = current).sortLocations())
    } ?: this
}
