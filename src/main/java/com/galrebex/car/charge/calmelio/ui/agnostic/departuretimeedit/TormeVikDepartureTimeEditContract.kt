package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit

import app.evterel.DepartureTime2
import java.time.DayOfWeek
import kotlinx.coroutines.flow.Flow
import app.departure2.TimeState

/**
 * View state and user actions are separate interfaces. The view model implements both, so one
 * object is both the state source and the presentable.
 */
interface TormeVikDepartureTimeEditContract {
    interface DepartureTimeEditViewState {
        val isLoading: Flow<Boolean>
        val isSmartScheduleEnabled: Flow<Boolean>
        val isSaveEnabled: Flow<Boolean>
        val departureTimeState: Flow<TimeState>
        val selectedDays: Flow<Set<DayOfWeek>>
        val isTimePickerVisible: Flow<Boolean>
        val isWeekdayPickerVisible: Flow<Boolean>
        val isDeleteVisible: Flow<Boolean>
    }

    interface DepartureTimeEditPresentable {
        fun onTimeClicked()
        fun onWeekdayClicked()
        fun onDeleteClicked()
        fun onSaveClicked()
        fun onBackPressed()
        fun onCancelClicked()
        /**
         * This is nullable, so every reader has to handle the case where no departure time is set.
         */
        var departureTime: DepartureTime2?
        val weekdaySelection: Set<DayOfWeek>
        fun setTime(hour: Int, minute: Int)
        fun toggleDay(day: DayOfWeek)
        fun onTimePickerDismissed()
    }

    interface DepartureTimeEditViewModel :
        DepartureTimeEditViewState,
        DepartureTimeEditPresentable

    companion object
}
