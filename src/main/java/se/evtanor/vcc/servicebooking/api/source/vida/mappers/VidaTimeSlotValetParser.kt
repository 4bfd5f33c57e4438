/*
 * Maps a p_2.f_2 valet time slot into a TimeSlotModel whose g() entries become child models
 * through mapSubTimeSlot. Parent and children are all built with isSubTimeSlot set to true. Each
 * slot computes its own hour offset from its own start string.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import g.q.a.p_2
import se.evtanor.vcc.servicebooking.domain.TimeSlotModel

class VidaTimeSlotValetParser : VidaParentTimeSlotParser<p_2.f_2>() {

    override fun map(from: p_2.f_2): TimeSlotModel {
        // A null g() list stays null in the model rather than becoming an empty list.
        val hoursOffset = calculateHourOffset(from.f())
        return TimeSlotModel(
                from.b(),
                parseDateTimeFromTimeStamp(from.f(), hoursOffset),
                parseDateTimeFromTimeStamp(from.a(), hoursOffset),
                from.f(),
                from.a(),
                from.g()?.let { subSlots ->
                    subSlots.map {
                        mapSubTimeSlot(it)
                    }
                }, false, isSubTimeSlot = true, taskType = from.h(),
                resource = from.e(),
                preference = from.d()
        )
    }

    /**
     * Children take their start from d() rather than f() and pass no resource or preference, so
     * those keep the model defaults.
     */
    private fun mapSubTimeSlot(from: p_2.e_2): TimeSlotModel {
        val hourOffset = calculateHourOffset(from.d())
        return TimeSlotModel(
                from.b(),
                parseDateTimeFromTimeStamp(from.d(), hourOffset),
                parseDateTimeFromTimeStamp(from.a(), hourOffset),
                from.d(),
                from.a(),
                null, false, isSubTimeSlot = true, taskType = from.e())
    }

}
