/*
 * Copies an odometer reading from its API source model into the domain model, converting only the
 * unit string to the domain's Unit enum.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.LatestOdometerReadingSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.LatestOdometerReading

class LatestOdometerReadingMapper : ModelMapper<LatestOdometerReadingSource, LatestOdometerReading> {
    override fun map(from: LatestOdometerReadingSource) = LatestOdometerReading(
        id = from.id,
        vehicleId = from.vehicleId,
        value = from.value,
        unit = from.unit?.parseToEnum<LatestOdometerReading.Unit>(),
        takenById = from.takenById,
        takenByType = from.takenByType,
        createdAt = from.createdAt,
        updatedAt = from.updatedAt
    )
}
