/*
 * Copies a fuel reading from its API source model into the domain model, field for field, with no
 * conversion, defaulting or validation.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.LatestFuelReadingSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.LatestFuelReading

class LatestFuelReadingMapper : ModelMapper<LatestFuelReadingSource, LatestFuelReading> {
    /**
     * Nulls and other values pass through unchanged, so any checks on the reading have to happen
     * elsewhere.
     */
    override fun map(from: LatestFuelReadingSource) = LatestFuelReading(
        id = from.id,
        value = from.value,
        takenById = from.takenById,
        takenByType = from.takenByType,
        createdAt = from.createdAt,
        updatedAt = from.updatedAt,
    )
}
