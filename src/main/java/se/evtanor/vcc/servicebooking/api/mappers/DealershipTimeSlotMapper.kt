/*
 * Maps dealership time slot sources to domain slots, passing the from and to values through a
 * TimeZoneHelper while copying ids, type, availability counts and timestamps as they are. The two
 * entry points differ only in the zone id given to the helper.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import java.time.ZoneId

import se.evtanor.vcc.servicebooking.api.models.DealershipTimeSlotSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.mappers.TimeZoneHelper
import se.evtanor.vcc.servicebooking.domain.model.DealershipTimeSlot

class DealershipTimeSlotMapper : ModelMapper<DealershipTimeSlotSource, DealershipTimeSlot> {

    override fun map(from: DealershipTimeSlotSource): DealershipTimeSlot {
        // A new helper is built on every call from the JVM default zone, so the result depends on
        // the server's zone setting.
        val timeZoneHelper = TimeZoneHelper(ZoneId.systemDefault().id)
        return DealershipTimeSlot(
            id = from.id,
            dealershipId = from.dealershipId,
            type = from.type,
            from = timeZoneHelper.convert(from.from),
            to = timeZoneHelper.convert(from.to),
            availableLoanerVehicleCount = from.availableLoanerVehicleCount,
            availableAssignmentCount = from.availableAssignmentCount,
            createdAt = from.createdAt,
            updatedAt = from.updatedAt
        )
    }

    /**
     * Use this instead of map when the dealer's zone id is known; createdAt and updatedAt are not
     * converted in either method.
     */
    fun mapWithDealerTimeZone(timeSlot: DealershipTimeSlotSource,timeZoneId: String): DealershipTimeSlot {
        val timeZoneHelper = TimeZoneHelper(timeZoneId)
        return DealershipTimeSlot(
            id = timeSlot.id,
            dealershipId = timeSlot.dealershipId,
            type = timeSlot.type,
            from = timeZoneHelper.convert(timeSlot.from),
            to = timeZoneHelper.convert(timeSlot.to),
            availableLoanerVehicleCount = timeSlot.availableLoanerVehicleCount,
            availableAssignmentCount = timeSlot.availableAssignmentCount,
            createdAt = timeSlot.createdAt,
            updatedAt = timeSlot.updatedAt
        )
    }
}
