package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit

import app.evterel.DepartureTime2
import java.time.DayOfWeek
import kotlinx.coroutines.flow.e0_2
import app.departure2.TimeState

/**
 * View state and user actions are separate interfaces. The view model implements both, so one
 * object is both the state source and the presentable.
 */
interface TormeVikDepartureTimeEditContract {
    interface DepartureTimeEditViewState {
        val isLoading: e0_2<Boolean>
        val isSmartScheduleEnabled: e0_2<Boolean>
        val isSaveEnabled: e0_2<Boolean>
        val departureTimeState: e0_2<TimeState>
        val selectedDays: e0_2<Set<DayOfWeek>>
        val isTimePickerVisible: e0_2<Boolean>
        val isWeekdayPickerVisible: e0_2<Boolean>
        val isDeleteVisible: e0_2<Boolean>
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
