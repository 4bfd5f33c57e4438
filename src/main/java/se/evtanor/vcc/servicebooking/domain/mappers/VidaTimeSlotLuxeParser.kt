/*
 * Builds an unchecked valet TimeSlotModel from a LUXE slot source, moving the start and end times
 * into the device's default zone through TimeZoneHelper.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.api.models.DealershipTimeSlotSource
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import java.time.ZoneId

/**
 * Used when time slot data are coming from LUXE.
 */
class VidaTimeSlotLuxeParser : ModelMapper<DealershipTimeSlotSource, TimeSlotModel> {
    /**
     * The end is null when it equals the start, compared as raw strings before conversion.
     */
    override fun map(from: DealershipTimeSlotSource) = TimeSlotModel(
        id = "${from.id}",
        startDateTimeRaw = TimeZoneHelper(ZoneId.systemDefault().id).convert(from.from),
        endDateTimeRaw = if (from.to != from.from) TimeZoneHelper(ZoneId.systemDefault().id).convert(from.to) else null,
        checked = false,
        valetTimeSlot = true,
        type = from.type
    )
}
