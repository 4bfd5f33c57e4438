package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit

import app.evterel.DepartureTime as DomainDepartureTime
import java.time.DayOfWeek
import kotlinx.coroutines.flow.StateFlow
import app.departure2.TimeState

/**
 * Groups the screen's state and actions. DepartureTimeEditViewState exposes StateFlows for the
 * view to collect, and DepartureTimeEditPresentable takes user actions and reads or writes the
 * edited time. DepartureTimeEditViewModel combines the two, so one object is both the source of
 * state and the presentable given to the orchestrator.
 */
interface TormeVikDepartureTimeEditContract {
    interface DepartureTimeEditViewState {
        val isSaveButtonEnabled: StateFlow<Boolean>
        val departureTime: StateFlow<TimeState>
        val selectedDays: StateFlow<Set<DayOfWeek>>
        val isTimePickerVisible: StateFlow<Boolean>
        val isDaySelectorVisible: StateFlow<Boolean>
        val isDeleteButtonVisible: StateFlow<Boolean>
        val isDeleteConfirmationVisible: StateFlow<Boolean>
        val isOverrideConfirmationVisible: StateFlow<Boolean>
    }

    interface DepartureTimeEditPresentable {
        fun onTimeClicked()
        fun onWeekdayClicked()
        fun onDeleteClicked()
        fun onSaveClicked()
        fun onBackPressed()
        fun onCancelClicked()
        /**
         * Returns null when no departure time is held yet.
         */
        fun getDepartureTime(): DomainDepartureTime?
        fun setDepartureTime(value: DomainDepartureTime)
        fun getWeekdaySelection(): Set<DayOfWeek>
        fun setTime(hour: Int, minute: Int)
        fun toggleDay(day: DayOfWeek)
        fun onTimePickerDismissed()
    }

    interface DepartureTimeEditViewModel :
        DepartureTimeEditViewState,
        DepartureTimeEditPresentable

    /**
     * Empty companion object that exists so createViewModel can be declared on it.
     */
    companion object
}
