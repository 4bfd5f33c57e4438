/*
 * Keeps the time slots page state in MutableStateFlows. The orchestrator writes them through the
 * AppointmentDetailsPresentable setters, and the page reads them through TimeSlotsViewData.
 * availableDays and timeSlotItems are getters that return the allTimeSlots and displayedTimeSlots
 * flows themselves, so both sides always see one value. Each setter replaces the whole value.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.modelitem.TimeSlotItem

class DeliveryTimeSlotsViewDataMapper : TimeSlotsContract.TimeSlotsViewData, AppointmentDetailsPresentable {

    override val isLoading = MutableStateFlow(false)
    override val allTimeSlots = MutableStateFlow<List<TimeSlotModel>>(emptyList())
    override val displayedTimeSlots = MutableStateFlow<List<TimeSlotItem>>(emptyList())
    /**
     * Null until a slot is chosen; the setter takes only non-null slots.
     */
    override val selectedTimeSlot = MutableStateFlow<TimeSlotModel?>(null)
    /**
     * The chosen day is held as a TimeSlotModel rather than as a date value.
     */
    override val selectedDay = MutableStateFlow<TimeSlotModel?>(null)

    // The calendar marks the days of all loaded slots; the list shows the chosen day's slots.
    override val availableDays get() = allTimeSlots
    override val timeSlotItems get() = displayedTimeSlots

    override fun setAllTimeSlots(timeSlots: List<TimeSlotModel>) {
        allTimeSlots.value = timeSlots
    }

    override fun setDisplayedTimeSlots(timeSlots: List<TimeSlotItem>) {
        displayedTimeSlots.value = timeSlots
    }

    override fun setSelectedTimeSlot(timeSlot: TimeSlotModel) {
        selectedTimeSlot.value = timeSlot
    }

    override fun setSelectedDay(timeSlot: TimeSlotModel) {
        selectedDay.value = timeSlot
    }

    override fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }
}
