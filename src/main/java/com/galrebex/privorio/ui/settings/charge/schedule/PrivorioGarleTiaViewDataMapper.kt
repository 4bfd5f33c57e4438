/*
 * Keeps the editable state of a start/end time schedule as StateFlows. Hour and minute flows are
 * seeded from the default times, combined into one minute count each, and then formatted as
 * display text using the 12/24-hour flag. The text setters parse input into minutes, split it into
 * parts and write the hour and minute flows, and the combined and text flows follow from those
 * writes. Several public flags are aliases of private MutableStateFlows, so writing through either
 * name changes the same value.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

import com.galrebex.privorio.ui.settings.charge.schedule.PrivorioGarleTiaContract.PrivorioGarleTiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.locale.time.DateTimeHelper

internal class PrivorioGarleTiaViewDataMapper(
    private val timeFormatter: DateTimeHelper,
    private val is24HourFormat: Boolean,
    coroutineScope: CoroutineScope,
) : PrivorioGarleTiaViewModel {

    /**
     * These must stay above the hour and minute flows, because Kotlin runs property initializers
     * in order and those flows read these pairs.
     */
    private val defaultStartTimeParts = timeFormatter.splitMinutes(getDefaultStartMinutes())
    private val defaultEndTimeParts = timeFormatter.splitMinutes(getDefaultEndMinutes())

    private val enabled = MutableStateFlow(false)
    private val activeFlag = MutableStateFlow(true)
    override val startHour = MutableStateFlow(defaultStartTimeParts.first)
    override val startMinute = MutableStateFlow(defaultStartTimeParts.second)
    override val endHour = MutableStateFlow(defaultEndTimeParts.first)
    override val endMinute = MutableStateFlow(defaultEndTimeParts.second)
    private val flagPending = MutableStateFlow(false)
    private val startValid = MutableStateFlow(false)

    /**
     * Until the first collector starts, this holds -1. After that, it emits whenever either the
     * hour or the minute changes.
     */
    val startMinutesFlow: StateFlow<Int> = combine(startHour, startMinute) { hour, minute ->
        toMinutes(hour, minute)
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), -1)

    val endMinutesFlow: StateFlow<Int> = combine(endHour, endMinute) { hour, minute ->
        toMinutes(hour, minute)
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), -1)

    /**
     * The text is derived only from the minute count, so the same minutes show as 12-hour or
     * 24-hour text depending on is24HourFormat.
     */
    private val startTimeText = startMinutesFlow
        .map { timeFormatter.formatMinutes(it, is24HourFormat) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    private val endTimeText = endMinutesFlow
        .map { timeFormatter.formatMinutes(it, is24HourFormat) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    private val endEnabled = MutableStateFlow(false)
    private val startEnabled = MutableStateFlow(false)

    override val viewType = MutableStateFlow(PrivorioGarleTiaViewType.MAIN_VIEW)
    /**
     * These are the same objects as the private flows, not copies. For example, setSaveEnabled
     * writes the flow named enabled.
     */
    override val isSaveEnabled = enabled
    override val isRepeatEnabled = endEnabled
    override val isDeleteEnabled = activeFlag
    val isStartEnabled = startEnabled
    override val isConfirmVisible = flagPending
    override val startTime: StateFlow<String>
        get() = startTimeText
    override val isLoading = startValid
    override val isError = MutableStateFlow(false)
    override val endTime: StateFlow<String>
        get() = endTimeText
    /**
     * This is recomputed on every read from the current value of startMinutesFlow.
     */
    override val privorioId: String
        get() = timeFormatter.formatMinutesAsTime(startMinutesFlow.value)
    override val timerName: String
        get() = timeFormatter.formatMinutesAsTime(endMinutesFlow.value)

    override fun setViewType(value: PrivorioGarleTiaViewType) {
        viewType.value = value
    }

    override fun setLoading(value: Boolean) {
        isLoading.value = value
    }

    override fun setError(value: Boolean) {
        isError.value = value
    }

    override fun setSaveEnabled(value: Boolean) {
        this.isSaveEnabled.value = value
    }

    override fun setRepeatEnabled(value: Boolean) {
        this.isRepeatEnabled.value = value
    }

    fun setDeleteEnabled(value: Boolean) {
        this.isDeleteEnabled.value = value
    }

    fun setStartEnabled(value: Boolean) {
        this.isStartEnabled.value = value
    }

    override fun setEndTime(endTime: String) {
        // Empty input becomes "06:00" (DEFAULT_END_TIME). Text that fails
        // to parse falls back to getDefaultEndMinutes().
        val input = endTime.ifEmpty { DEFAULT_END_TIME }
        val minutes = timeFormatter.parseTimeToMinutes(input) ?: getDefaultEndMinutes()
        // Hour and minute are written one after the other, so a collector of the combined flow may
        // briefly see the new hour paired with the old minute.
        val timeParts = timeFormatter.splitMinutes(minutes)
        endHour.value = timeParts.first
        endMinute.value = timeParts.second
    }

    override fun setStartTime(startTime: String) {
        // Empty start input becomes "22:00". Text that fails to parse falls back to
        // getDefaultStartMinutes().
        val input = startTime.ifEmpty { DEFAULT_TIME }
        val minutes = timeFormatter.parseTimeToMinutes(input) ?: getDefaultStartMinutes()
        val timeParts = timeFormatter.splitMinutes(minutes)

        startHour.value = timeParts.first
        startMinute.value = timeParts.second
    }

    fun getDefaultEndMinutes(): Int {
        // This uses 360 only when the helper cannot parse "06:00".
        return timeFormatter.parseTimeToMinutes(DEFAULT_END_TIME) ?: DEFAULT_END_MINS
    }

    fun getDefaultStartMinutes(): Int {
        return timeFormatter.parseTimeToMinutes(DEFAULT_START_TIME) ?: DEFAULT_START_MINS
    }

    /**
     * A null part gives -1, the same value the combined flows start with.
     */
    private fun toMinutes(hour: Int?, minute: Int?): Int {
        if (hour == null || minute == null) return -1

        return timeFormatter.toMinutes(hour, minute)
    }

    companion object {
        private const val DEFAULT_TIME = "22:00"
        private const val DEFAULT_START_TIME = DEFAULT_TIME
        private const val DEFAULT_END_TIME = "06:00"
        /**
         * 22 * 60 = 1320 minutes for the start, and 6 * 60 = 360 minutes for the end.
         */
        private const val DEFAULT_START_MINS = 22 * 60
        private const val DEFAULT_END_MINS = 6 * 60
    }
}
