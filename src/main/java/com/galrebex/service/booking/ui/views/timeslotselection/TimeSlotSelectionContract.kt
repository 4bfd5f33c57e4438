package com.galrebex.service.booking.ui.views.timeslotselection

import booking.model.BookingStep
import booking.model.TimeSlotModel
import Av.TimeSlotItem
import kotlinx.coroutines.flow.Flow

/**
 * ViewData is the state the screen reads. Actions hold the calls that change it. ViewModel is one
 * type that implements both.
 */
public interface TimeSlotSelectionContract {

    public interface TimeSlotSelectionViewData {
        public val isLoading: Flow<Boolean>
        /**
         * This is a plain Boolean, not a flow, so it does not change for the life of the instance.
         */
        public val isNavigationEnabled: Boolean
        public val status: Flow<BookingStep?>
        public val timeSlots: Flow<List<TimeSlotModel>?>
        public val availableDays: Flow<List<TimeSlotItem>?>
        public val selectedTimeSlot: Flow<TimeSlotModel?>
        public val confirmedTimeSlot: Flow<TimeSlotModel?>
        public val isTimeSlotSelected: Flow<Boolean>
        public val isNextEnabled: Flow<Boolean>
        public val isLoanerEnabled: Flow<Boolean>
        public val contentText: Flow<String?>
    }

    public interface TimeSlotSelectionActions {
        /**
         * These repeat the ViewData flows, so code that holds only Actions can still read the
         * state it changes.
         */
        public val status: Flow<BookingStep?>
        public val timeSlots: Flow<List<TimeSlotModel>?>
        public val availableDays: Flow<List<TimeSlotItem>?>
        public val selectedTimeSlot: Flow<TimeSlotModel?>
        public val confirmedTimeSlot: Flow<TimeSlotModel?>
        public val isTimeSlotSelected: Flow<Boolean>
        public fun selectTimeSlot(timeSlot: TimeSlotModel)
        public fun confirmTimeSlot(timeSlot: TimeSlotModel)
        public fun goToNext()
        public fun setStatus(status: BookingStep?)
        public fun reset()
        public fun setAvailableDays(availableDays: List<TimeSlotItem>?)
        public fun setTimeSlots(timeSlots: List<TimeSlotModel>?)
        public fun setAvailable(available: Boolean)
        public fun setLoading(value: Boolean)
        public fun setNextEnabled(enabled: Boolean)
        public fun setContentText(content: String?)
    }

    public interface TimeSlotSelectionViewModel : TimeSlotSelectionViewData, TimeSlotSelectionActions

    public companion object
}
