/*
 * Keeps the departure time picker state as hour and minute flows, loaded through updateSettings.
 * activatedFlow is true while the picked time, combined into minutes, differs from the loaded
 * time. The getters give the ids and the LocalTime that a save sends.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime

import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import time.format.TimeFormatter

class DepartureTimeSettingsViewDataMapper(
    coroutineScope: CoroutineScope,
    private val timeFormatter: TimeFormatter,
) : DepartureTimeSettingsContract.DepartureTimeSettingsViewModel {

    /**
     * setActivated writes this flow, and the orchestrator sets it true while a save runs.
     */
    override val savingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override fun setActivated(value: Boolean) {
        savingFlow.value = value
    }

    // 480 minutes (08:00) is the fallback whenever no departure time can be parsed
    private val initialTime = timeFormatter.splitMinutes(480)
    override val hourFlow: MutableStateFlow<Int> = MutableStateFlow(initialTime.first)
    override val minuteFlow: MutableStateFlow<Int> = MutableStateFlow(initialTime.second)
    private val combinedMinutes = combine(hourFlow, minuteFlow) { _, _ ->
        timeFormatter.toMinutes(hourFlow.value, minuteFlow.value)
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), -1)
    /**
     * Plain var, so changing it does not re-emit activatedFlow; only an hour or minute change
     * does.
     */
    private var savedMinutes = 480

    override val activatedFlow: StateFlow<Boolean> = combinedMinutes.map {
        it != savedMinutes
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val departureTimeIdState = MutableStateFlow("")
    override val departureTimeId: String
        get() = departureTimeIdState.value

    private val departureTimeState = MutableStateFlow("")
    override val departureTime: String
        get() = departureTimeState.value

    override fun updateSettings(data: DepartureTimeSettingsData) {
        // Set before setTime so that activatedFlow compares the new hour and minute with the new
        // loaded time.
        savedMinutes = timeFormatter.parseTime(data.departureTime.departureTime)
            ?: 480
        setTime(data.departureTime.departureTime)
        // departureTimeId holds the location id and departureTime holds the departure time id,
        // which matches the order in which the orchestrator passes them on.
        departureTimeIdState.value = data.locationId
        departureTimeState.value = data.departureTime.id
    }

    fun setTime(time: String) {
        val minutes = timeFormatter.parseTime(time)
            ?: 480
        val splitTime = timeFormatter.splitMinutes(minutes)
        hourFlow.value = splitTime.first
        minuteFlow.value = splitTime.second
    }

    /**
     * LocalTime.of throws if the hour is outside 0..23 or the minute is outside 0..59.
     */
    override val departureLocalTime: LocalTime
        get() = LocalTime.of(hourFlow.value, minuteFlow.value)

    companion object
}
