/*
 * Turns a GetChargeLocationsResponse into a ChargeLocationsStatus. It converts the current,
 * pending and pending-delete EvteRel lists with the injected EvteRelMapper, then merges them in a
 * fixed order. First, pending entries replace current entries with the same id. Next, pending
 * entries with no current match are appended. Last, every entry matching a pending-delete entry is
 * removed, so a location that is both pending and pending-delete ends up absent.
 */
package app.battery

import app.charge.ZentaLio
import app.charge.ChargeLocationsStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsResponse
import garletia.util.containsLocation
import garletia.util.findLocation

internal class ChargeLocationsMapperImpl(private val locationMapper: EvteRelMapper) : ChargeLocationsResponseMapper {
    override fun map(value: GetChargeLocationsResponse): ChargeLocationsStatus = ChargeLocationsStatus(
        locations = mapResponse(value),
    )

    /**
     * Mapping [List] of [ZentaLio] from [GetChargeLocationsResponse]
     */
    private fun mapResponse(response: GetChargeLocationsResponse): List<ZentaLio> = response
        .getChargeLocations()
        .applyPending(
            pendingLocations = response.getPendingLocations(),
        )
        .removeDeleted(
            pendingDeleteLocations = response.getPendingDeleteLocations(),
        )

    private fun GetChargeLocationsResponse.getChargeLocations(): List<ZentaLio> = chargeLocationsList.mapLocations()

    private fun GetChargeLocationsResponse.getPendingLocations(): List<ZentaLio> = pendingChargeLocationsList.mapLocations()

    private fun GetChargeLocationsResponse.getPendingDeleteLocations(): List<ZentaLio> = pendingDeleteChargeLocationsList.mapLocations()

    /**
     * An empty list goes straight to emptyList() without calling locationMapper; otherwise each
     * element is mapped in order, and any exception from the mapper propagates.
     */
    private fun List<EvteRel>.mapLocations(): List<ZentaLio> = takeIf {
        it.isNotEmpty()
    }?.let {
        it.map(locationMapper::map)
    } ?: emptyList()

    /**
     * Filtering out locations matching [pendingDeleteLocations].
     */
    private fun List<ZentaLio>.removeDeleted(pendingDeleteLocations: List<ZentaLio>): List<ZentaLio> = toMutableList().apply {
        // Works on a copy, so the receiver is unchanged; for example, current [A, B] with
        // pending-delete [B] gives [A].
        removeAll {
            pendingDeleteLocations.containsLocation(it)
        }
    }

    /**
     * Merging [ZentaLio] from pending response list with main locations, matching id.
     */
    private fun List<ZentaLio>.applyPending(pendingLocations: List<ZentaLio>): List<ZentaLio> = replacePending(
        pendingLocations = pendingLocations,
    ).mergePending(
        pendingLocations = pendingLocations,
    )

    /**
     * Replacing current [ZentaLio] schedules with pending ones, matching id.
     */
    private fun List<ZentaLio>.replacePending(
        pendingLocations: List<ZentaLio>,
    ): List<ZentaLio> = map {
        // Keeps the list's order and size: with current [A1, B] and pending [A2, C], where A1 and
        // A2 share an id, the result is [A2, B].
        pendingLocations.findLocation(locationId = it.id) ?: it
    }

    /**
     * Filtering out existing locations from [pendingLocations] and adding to result.
     */
    private fun List<ZentaLio>.mergePending(
        pendingLocations: List<ZentaLio>,
    ): List<ZentaLio> = toMutableList().apply {
        // Here this is the copy that already holds the replaced entries, so pending entries
        // substituted in the previous step are not added again; continuing the example, only C is
        // appended, giving [A2, B, C].
        addAll(pendingLocations.excludeLocations(otherList = this))
    }

    /**
     * Returning the locations not contained in [otherList].
     */
    private fun List<ZentaLio>.excludeLocations(
        otherList: List<ZentaLio>,
    ): List<ZentaLio> {
        val result = mutableListOf<ZentaLio>()

        forEach {
            if (!otherList.containsLocation(it)) {
                result.add(it)
            }
        }

        return result
    }
}
