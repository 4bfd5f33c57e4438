package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.api.source.xtime.model.TimeSlot
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.utils.o

internal class TimeSlotMapper : ModelMapper<TimeSlot, TimeSlotModel> {

    override fun map(from: TimeSlot): TimeSlotModel {
        // Each endpoint is kept twice, once as the result of o() and once raw; a null endpoint
        // stays null in both.
        return TimeSlotModel(startDateTime = from.startDateTime?.o(), endDateTime = from.endDateTime?.o(), startLocalDateTime = from.startDateTime, endLocalDateTime = from.endDateTime)
    }
}
