/*
 * Converts drop-off requests in both directions between the API source model and the domain model.
 * Scalar fields are copied unchanged, and the nested location goes through LocationMapper in the
 * same direction, so a null location stays null either way.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.DropoffRequestSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.DropoffRequest

class DropoffRequestMapper(
    private val locationMapper: LocationMapper
) : ModelMapper<DropoffRequestSource, DropoffRequest> {
    /**
     * Mirrors map field for field, so a round trip keeps every value that LocationMapper's two
     * directions keep.
     */
    fun toSource(from: DropoffRequest) = DropoffRequestSource(
        type = from.type,
        dealershipTimeSlotId = from.dealershipTimeSlotId,
        locationSource = from.location?.let { locationMapper.toSource(it) },
        messageToDealer = from.messageToDealer
    )

    override fun map(from: DropoffRequestSource) = DropoffRequest(
        type = from.type,
        dealershipTimeSlotId = from.dealershipTimeSlotId,
        location = from.locationSource?.let { locationMapper.map(it) },
        messageToDealer = from.messageToDealer
    )
}
