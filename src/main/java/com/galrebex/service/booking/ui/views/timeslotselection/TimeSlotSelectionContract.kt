/*
 * Declares the time slot screen's view model contract as two interfaces joined into one.
 * TimeSlotSelectionViewData exposes what the screen reads, mostly as StateFlows.
 * TimeSlotSelectionActions pairs six of those same flows with setters and commands that change
 * them. Because both declare status, timeSlots, availableDays, selectedTimeSlot, confirmedTimeSlot
 * and isTimeSlotSelected with identical types, TimeSlotSelectionViewModel merges each pair into
 * one member, so a single implementation serves both reading and updating.
 */
package com.galrebex.service.booking.ui.views.timeslotselection

import booking.model.BookingStep
import booking.model.TimeSlotModel
import Av.TimeSlotItem
import kotlinx.coroutines.flow.StateFlow

public interface TimeSlotSelectionContract {

    public interface TimeSlotSelectionViewData {
        public val isLoading: StateFlow<Boolean>
        /**
         * Unlike the other members this is a plain value, so readers get no change notifications
         * for it.
         */
        public val isNavigationEnabled: Boolean
        public val status: StateFlow<BookingStep>
        public val timeSlots: StateFlow<List<TimeSlotModel>>
        public val availableDays: StateFlow<List<TimeSlotItem>>
        public val selectedTimeSlot: StateFlow<TimeSlotModel?>
        public val confirmedTimeSlot: StateFlow<TimeSlotModel?>
        public val isTimeSlotSelected: StateFlow<Boolean>
        public val isNextEnabled: StateFlow<Boolean>
        public val isLoanerEnabled: StateFlow<Boolean>
        public val contentText: StateFlow<String>
    }

    public interface TimeSlotSelectionActions {
        public val status: StateFlow<BookingStep>
        public val timeSlots: StateFlow<List<TimeSlotModel>>
        public val availableDays: StateFlow<List<TimeSlotItem>>
        public val selectedTimeSlot: StateFlow<TimeSlotModel?>
        public val confirmedTimeSlot: StateFlow<TimeSlotModel?>
        public val isTimeSlotSelected: StateFlow<Boolean>
        public fun selectTimeSlot(timeSlot: TimeSlotModel)
        public fun confirmTimeSlot(timeSlot: TimeSlotModel)
        public fun goToNext()
        public fun setStatus(status: BookingStep)
        public fun reset()
        public fun setAvailableDays(availableDays: List<TimeSlotItem>)
        public fun setTimeSlots(timeSlots: List<TimeSlotModel>)
        public fun setAvailable(available: Boolean)
        public fun setLoading(value: Boolean)
        public fun setNextEnabled(enabled: Boolean)
        public fun setContentText(content: String)
    }

    public interface TimeSlotSelectionViewModel : TimeSlotSelectionViewData, TimeSlotSelectionActions

    /**
     * An empty companion that gives extension functions such as createViewDataMapper a receiver,
     * letting callers write TimeSlotSelectionContract.createViewDataMapper.
     */
    public companion object
}
