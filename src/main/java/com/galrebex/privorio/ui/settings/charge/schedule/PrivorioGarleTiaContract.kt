/*
 * Defines what a schedule screen's view model must offer: observable state and the actions that
 * act on it, joined in PrivorioGarleTiaViewModel so one object serves both roles.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PrivorioGarleTiaContract {

    interface PrivorioGarleTiaViewModel :
        ScheduleState,
        ScheduleActions

    interface ScheduleState {
        val viewType: StateFlow<PrivorioGarleTiaViewType>
        val isRepeatEnabled: StateFlow<Boolean>
        /**
         * The loading flag, the picker hours and minutes and the confirm visibility are mutable
         * flows, so any holder of this interface can write them directly; the other values are
         * read-only here.
         */
        val isLoading: MutableStateFlow<Boolean>
        val startHour: MutableStateFlow<Int>
        val startMinute: MutableStateFlow<Int>
        val isConfirmVisible: MutableStateFlow<Boolean>
        val startTime: StateFlow<String>
        val endTime: StateFlow<String>
        val endHour: MutableStateFlow<Int>
        val endMinute: MutableStateFlow<Int>
        val isDeleteEnabled: StateFlow<Boolean>
        val isSaveEnabled: StateFlow<Boolean>
        val isError: StateFlow<Boolean>
    }

    interface ScheduleActions {
        fun setViewType(value: PrivorioGarleTiaViewType)
        val privorioId: String?
        val timerName: String?
        fun setLoading(value: Boolean)
        fun setRepeatEnabled(value: Boolean)
        fun setStartTime(startTime: String)
        fun setEndTime(endTime: String)
        fun setSaveEnabled(value: Boolean)
        fun setError(value: Boolean)
    }

    companion object
}
