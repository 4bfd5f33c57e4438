package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.api.source.xtime.model.TimeSlot
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.utils.formatAsLocalDateTimeZ

internal class TimeSlotMapper : ModelMapper<TimeSlot, TimeSlotModel> {

    override fun map(from: TimeSlot): TimeSlotModel {
        // Each endpoint is kept twice, once as the device-local time and once as the dealer's raw
        // text; a null endpoint stays null in both.
        return TimeSlotModel(startDateTimeRaw = from.startDateTime?.formatAsLocalDateTimeZ(), endDateTimeRaw = from.endDateTime?.formatAsLocalDateTimeZ(), dealerStartDateTimeRaw = from.startDateTime, dealerEndDateTimeRaw = from.endDateTime)
    }
}
