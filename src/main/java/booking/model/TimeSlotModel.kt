/*
 * Describes one time slot with raw start and end strings, dealer-side times and nested sub-slots
 * of the same type.
 */
package booking.model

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
    val preference: Int? = null)
