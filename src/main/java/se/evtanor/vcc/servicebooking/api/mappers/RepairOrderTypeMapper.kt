/*
 * Copies a repair-order type from its API model into the domain model, parsing only the category
 * string into the Category enum.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.RepairOrderTypeSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.RepairOrderType

class RepairOrderTypeMapper : ModelMapper<RepairOrderTypeSource, RepairOrderType> {
    /**
     * An unknown or null category becomes null rather than raising an error.
     */
    override fun map(from: RepairOrderTypeSource) = RepairOrderType(
        id = from.id,
        category = from.category?.parseToEnum<RepairOrderType.Category>(),
        name = from.name,
        description = from.description,
        createdAt = from.createdAt,
        updatedAt = from.updatedAt
    )
}
