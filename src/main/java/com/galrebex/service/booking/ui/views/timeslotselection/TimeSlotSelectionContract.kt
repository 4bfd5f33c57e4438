package com.galrebex.service.booking.ui.views.timeslotselection

import booking.model.BookingStep
import booking.model.TimeSlotModel
import Av.TimeSlotItem
import kotlinx.coroutines.flow.e0_2

/**
 * ViewData is the state the screen reads. Actions hold the calls that change it. ViewModel is one
 * type that implements both.
 */
public interface TimeSlotSelectionContract {

    public interface TimeSlotSelectionViewData {
        public val isLoading: e0_2<Boolean>
        /**
         * This is a plain Boolean, not a flow, so it does not change for the life of the instance.
         */
        public val isNavigationEnabled: Boolean
        public val status: e0_2<BookingStep?>
        public val timeSlots: e0_2<List<TimeSlotModel>?>
        public val availableDays: e0_2<List<TimeSlotItem>?>
        public val selectedTimeSlot: e0_2<TimeSlotModel?>
        public val confirmedTimeSlot: e0_2<TimeSlotModel?>
        public val isTimeSlotSelected: e0_2<Boolean>
        public val isNextEnabled: e0_2<Boolean>
        public val isLoanerEnabled: e0_2<Boolean>
        public val contentText: e0_2<String?>
    }

    public interface TimeSlotSelectionActions {
        /**
         * These repeat the ViewData flows, so code that holds only Actions can still read the
         * state it changes.
         */
        public val status: e0_2<BookingStep?>
        public val timeSlots: e0_2<List<TimeSlotModel>?>
        public val availableDays: e0_2<List<TimeSlotItem>?>
        public val selectedTimeSlot: e0_2<TimeSlotModel?>
        public val confirmedTimeSlot: e0_2<TimeSlotModel?>
        public val isTimeSlotSelected: e0_2<Boolean>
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
