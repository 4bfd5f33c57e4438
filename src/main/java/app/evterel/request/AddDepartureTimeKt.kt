/*
 * Builds an AddDepartureTimeToEvteRelRequest in two steps. First the time, days and activation
 * flag are packed into a DepartureTime2 and passed through departureTimeMapper.reverse. Then the
 * mapped proto's fields are copied into the request, next to a header from chronosRequestBuilder
 * and the location id. The returned anonymous object captures both collaborators, so each call
 * depends only on its arguments.
 */
package app.evterel.request

import app.battery.DepartureTimeMapper
import app.charge.DepartureTime as DepartureTime2
import com.galrebex.car.charge.braderel.data.model.Operation
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.addDepartureTimeToEvteRelRequest
import java.time.DayOfWeek
import java.time.LocalTime

/**
 * Constructs a request to add a departure time to a charge location.
 */
internal fun AddDepartureTimeToEvteRel.Companion.addDepartureTime(
    departureTimeMapper: DepartureTimeMapper,
    chronosRequestBuilder: ChronosRequestFactory
): AddDepartureTimeToEvteRel = object : AddDepartureTimeToEvteRel {
    override fun addDepartureTime(
        vin: Vin,
        inputLocationId: String,
        time: LocalTime?,
        inputDays: Set<DayOfWeek>,
        activated: Boolean?,
    ): AddDepartureTimeToEvteRelRequest {
        // The empty id and Operation.Unknown operation are never read below; only days,
        // departure time and activation from the mapped proto reach the request.
        val departureTimeProto = departureTimeMapper.reverse(
            DepartureTime2(
                id = "",
                time = time,
                days = inputDays,
                activated = activated,
                operationInProgress = Operation.Unknown,
            ),
        )
        return addDepartureTimeToEvteRelRequest {
            // The header is built from the raw string inside the Vin.
            chronosRequest = chronosRequestBuilder.createRequest(vin.value)
            locationId = inputLocationId
            // An empty inputDays set adds no active days to the request.
            activeDays += departureTimeProto.activeDaysList
            // Optional fields are copied only when the mapped proto reports them present, so a
            // null time or activation leaves the request field unset rather than holding a
            // default.
            if (departureTimeProto.hasDepartureTime()) {
                departureTime = departureTimeProto.departureTime
            }
            if (departureTimeProto.hasActivated()) {
                active = departureTimeProto.activated
            }
        }
    }
}
