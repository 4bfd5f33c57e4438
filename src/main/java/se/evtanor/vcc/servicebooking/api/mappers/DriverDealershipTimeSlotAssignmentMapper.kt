/*
 * Maps a driver-to-time-slot assignment source into its domain model, copying ids, state and
 * timestamps and delegating the optional embedded driver to the injected UserMapper.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.DriverDealershipTimeSlotAssignmentSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.DriverDealershipTimeSlotAssignment

class DriverDealershipTimeSlotAssignmentMapper(private val userMapper: UserMapper) :
    ModelMapper<DriverDealershipTimeSlotAssignmentSource, DriverDealershipTimeSlotAssignment> {

    override fun map(from: DriverDealershipTimeSlotAssignmentSource): DriverDealershipTimeSlotAssignment {
        // driver is null whenever the source has no embedded driver, even if driverId is set;
        // state is passed through without enum parsing.
        return DriverDealershipTimeSlotAssignment(
            id = from.id,
            driverId = from.driverId,
            driver = from.driver?.let { userMapper.map(it) },
            dealershipTimeSlotId = from.dealershipTimeSlotId,
            state = from.state,
            createdAt = from.createdAt,
            updatedAt = from.updatedAt
        )
    }
}
