/*
 * Holds one time slot as raw start and end strings, dealer ones too, plus optional nested
 * sub-slots of the same type and two changeable flags.
 */
package se.evtanor.vcc.servicebooking.domain.model

/**
 * Every field has a default, so TimeSlotModel() builds an all-null slot; only checked and
 * valetTimeSlot can change after construction.
 */
data class TimeSlotModel(
    val id: String? = null,
    val startDateTimeRaw: String? = null,
    val endDateTimeRaw: String? = null,
    val dealerStartDateTimeRaw: String? = null,
    val dealerEndDateTimeRaw: String? = null,
    val subTimeslots: List<TimeSlotModel>? = null,
    var checked: Boolean = false,
    var valetTimeSlot: Boolean = false,
    val type: String? = null,
    val resource: String? = null,
    val preference: Int? = null,
)
