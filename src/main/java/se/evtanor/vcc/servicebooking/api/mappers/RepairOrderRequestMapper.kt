/*
 * Builds the domain repair-order request from its API source model. Identifiers, text fields and
 * timestamps are copied unchanged, the state string is parsed into the State enum, and an attached
 * dealership repair order, if present, is converted by the injected DealershipRepairOrderMapper.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.RepairOrderRequestSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.RepairOrderRequest

class RepairOrderRequestMapper(
    private val dealershipRepairOrderMapper: DealershipRepairOrderMapper
) : ModelMapper<RepairOrderRequestSource, RepairOrderRequest> {
    /**
     * The state match is case-insensitive on constant names; a null or unknown state gives null. A
     * missing dealership repair order gives null without calling the nested mapper.
     */
    override fun map(from: RepairOrderRequestSource) = RepairOrderRequest(
        id = from.id,
        bookingId = from.bookingId,
        dealershipRepairOrderId = from.dealershipRepairOrderId,
        repairOrderId = from.repairOrderId,
        notes = from.notes,
        description = from.description,
        state = from.state?.parseToEnum<RepairOrderRequest.State>(),
        title = from.title,
        vehicleDrivable = from.vehicleDrivable,
        dealershipRepairOrder = from.dealershipRepairOrderSource?.let { dealershipRepairOrderMapper.map(it) },
        createdAt = from.createdAt,
        updatedAt = from.updatedAt
    )
}
