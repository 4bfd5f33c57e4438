package se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.modelitem.TimeSlotItem

/**
 * The delivery time slots page: a month calendar of the available slots and the slots of the
 * chosen day.
 */
interface TimeSlotsContract {
    companion object {
        fun createViewDataMapper() = DeliveryTimeSlotsViewDataMapper()
    }

    interface TimeSlotsViewData {
        val isLoading: StateFlow<Boolean>
        val availableDays: StateFlow<List<TimeSlotModel>>
        val selectedTimeSlot: StateFlow<TimeSlotModel?>
        val timeSlotItems: StateFlow<List<TimeSlotItem>>
    }
}

/**
 * What the orchestrator reads and writes: all slots of the month, the slots shown for one day and
 * the selection.
 */
interface AppointmentDetailsPresentable {
    val allTimeSlots: StateFlow<List<TimeSlotModel>>
    val displayedTimeSlots: StateFlow<List<TimeSlotItem>>
    val selectedTimeSlot: StateFlow<TimeSlotModel?>
    val selectedDay: StateFlow<TimeSlotModel?>

    fun setAllTimeSlots(timeSlots: List<TimeSlotModel>)
    fun setDisplayedTimeSlots(timeSlots: List<TimeSlotItem>)
    fun setSelectedTimeSlot(timeSlot: TimeSlotModel)
    fun setSelectedDay(timeSlot: TimeSlotModel)
    fun setLoading(isLoading: Boolean)
}
