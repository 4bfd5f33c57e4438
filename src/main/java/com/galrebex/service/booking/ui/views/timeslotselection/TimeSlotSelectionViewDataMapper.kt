/*
 * Holds the time slot selection screen's state as flows that the setters write and the view reads.
 * Most fields pair a private MutableStateFlow with a getter. Several public getters expose the
 * mutable flow itself, so callers can also write it. contentText and availableDays are derived
 * from the private days list, and availableDays also follows the booking step.
 */
package com.galrebex.service.booking.ui.views.timeslotselection

import booking.model.BookingStep
import booking.model.TimeSlotModel
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import Av.TimeSlotItem

/**
 * The constructor flag is returned both by isNavigationEnabled and by supportsComposeNavigation().
 */
class TimeSlotSelectionViewDataMapper(
    private val supportsComposeNavigation: Boolean
) : TimeSlotSelectionContract.TimeSlotSelectionViewModel {
    private val _availableTimeSlots = MutableStateFlow<List<TimeSlotModel>>(listOf())
    override val timeSlots: MutableStateFlow<List<TimeSlotModel>>
        get() = _availableTimeSlots

    private val _confirmedTimeSlot = MutableStateFlow<TimeSlotModel?>(null)
    override val confirmedTimeSlot: MutableStateFlow<TimeSlotModel?>
        get() = _confirmedTimeSlot

    private val _isLoading = MutableStateFlow<Boolean>(false)
    override val isLoading: MutableStateFlow<Boolean>
        get() = _isLoading

    /**
     * Starts at StepThree, so availableDays shows the unfiltered list until setStatus(StepOne).
     */
    private val _status = MutableStateFlow<BookingStep>(BookingStep.StepThree)
    override val status: MutableStateFlow<BookingStep>
        get() = _status

    private val _selectedTimeSlot = MutableStateFlow<TimeSlotModel?>(null)
    override val selectedTimeSlot: MutableStateFlow<TimeSlotModel?>
        get() = _selectedTimeSlot

    private val _isNavigationEnabled = MutableStateFlow(false)
    override val isNavigationEnabled: Boolean
        get() = supportsComposeNavigation

    private val _isTimeSlotSelected = MutableStateFlow(false)
    override val isTimeSlotSelected: MutableStateFlow<Boolean>
        get() = _isTimeSlotSelected

    /**
     * Feeds both derived flows. Example: preferences [2, 1, 1] make contentText the second item's
     * resource and, in StepOne, list only the last two.
     */
    private val _availableDays = MutableStateFlow<List<TimeSlotItem>>(listOf())

    // Resource of the first day whose time slot has preference 1, empty if there is none
    override val contentText: StateFlow<String> =
        _availableDays.map { list ->
            list.firstOrNull { it.timeSlot.preference == 1 }?.timeSlot?.resource.orEmpty()
        }.toStateFlow(initialValue = "")

    /**
     * Written only by setContentText and independent of contentText.
     */
    val content = MutableStateFlow("")

    /**
     * Only goToNext writes it, always to true; a second request emits nothing.
     */
    val isNextRequested = MutableStateFlow(false)

    private val _isNextEnabled = MutableStateFlow(false)
    override val isNextEnabled: StateFlow<Boolean>
        get() = _isNextEnabled

    private val _isLoanerEnabled = MutableStateFlow<Boolean>(false)
    override val isLoanerEnabled: MutableStateFlow<Boolean>
        get() = _isLoanerEnabled

    // In StepOne only the days whose time slot has preference 1 are listed
    override val availableDays: StateFlow<List<TimeSlotItem>> =
        combine(_availableDays, _status) { list, status ->
            if (status is BookingStep.StepOne) list.filter { it.timeSlot.preference == 1 } else list
        }.toStateFlow(initialValue = emptyList())

    fun supportsComposeNavigation() = supportsComposeNavigation

    fun setIsNavigationEnabled(enabled: Boolean) {
        _isNavigationEnabled.value = enabled
    }

    /**
     * Goes through the public getter, which is the same flow as _isLoading.
     */
    override fun setLoading(value: Boolean) {
        isLoading.value = value
    }

    /**
     * Toggles rather than clears, so successive calls give false, true, false.
     */
    override fun reset() {
        _isTimeSlotSelected.value = _isTimeSlotSelected.value.not()
    }

    override fun setAvailableDays(list: List<TimeSlotItem>) {
        _availableDays.value = list
    }

    override fun setStatus(status: BookingStep) {
        _status.value = status
    }

    /**
     * Selecting leaves confirmedTimeSlot unchanged; confirmation uses its own flow.
     */
    override fun selectTimeSlot(timeSlot: TimeSlotModel) {
        selectedTimeSlot.value = timeSlot
    }

    override fun confirmTimeSlot(timeSlot: TimeSlotModel) {
        confirmedTimeSlot.value = timeSlot
    }

    override fun goToNext() {
        isNextRequested.value = true
    }

    override fun setContentText(content: String) {
        this.content.value = content
    }

    override fun setAvailable(available: Boolean) {
        _isLoanerEnabled.value = available
    }

    /**
     * isNextEnabled is exposed read-only, so this setter is its only writer.
     */
    override fun setNextEnabled(enabled: Boolean) {
        _isNextEnabled.value = enabled
    }

    /**
     * Replaces the whole list that timeSlots exposes.
     */
    override fun setTimeSlots(list: List<TimeSlotModel>) {
        _availableTimeSlots.value = list
    }
}
