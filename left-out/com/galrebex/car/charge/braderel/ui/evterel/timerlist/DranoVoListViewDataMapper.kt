/*
 * Holds the timer-list screen state and exposes each of its fields as a separate StateFlow for
 * observers. A schedule passed to applySchedule is turned into a ChargeTimerListState by
 * LocationManualScheduleMapper and stored in one MutableStateFlow, from which every derived flow
 * reads. All flows are shared in the injected view scope and run upstream only while collected.
 */
package com.galrebex.car.charge.braderel.ui.evterel.timerlist

import com.galrebex.car.charge.braderel.ui.evterel.timerlist.mapper.LocationManualScheduleMapper
import domain.ChargeTimer
import domain.PerformanceModeNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import viewdata.ChargeTimerListItem
import viewdata.ChargeTimerListState

internal class DranoVoListViewDataMapper(
    private val domainToViewLocationManualScheduleMapper: LocationManualScheduleMapper,
    private val viewCoroutineScope: CoroutineScope,
) : AppointmentAnalytics.Observer {
    companion object {
        val defaultState = ChargeTimerListState(
            isListLoading = false,
            isLocationChange = false,
            shouldPopTimerList = false,
            shouldPopBack = false,
            timers = emptyList(),
        )
    }

    /**
     * Nullable only to mark that no schedule has arrived yet; setState never writes null.
     */
    private val mutableState = MutableStateFlow<ChargeTimerListState?>(null)

    // Until a schedule has been applied, observers see the default state.
    val state = mutableState.filterNotNull().toStateFlow(defaultState)

    /**
     * Each initial value matches the field in defaultState (false, empty list), so observers see
     * the same values before and after the parent flow first emits.
     */
    private val listLoading = state
        .map { it.isListLoading }
        .toStateFlow(false)

    private val locationChange = state
        .map { it.isLocationChange }
        .toStateFlow(false)

    private val popTimerList = state
        .map { it.shouldPopTimerList }
        .toStateFlow(false)

    private val popBack = state
        .map { it.shouldPopBack }
        .toStateFlow(false)

    private val stateTimers = state
        .map { it.timers }
        .toStateFlow(emptyList())

    override fun observeShouldPopBack(): StateFlow<Boolean> {
        return popBack
    }

    override fun observeTimerList(): StateFlow<List<ChargeTimerListItem>> {
        return stateTimers
    }

    /**
     * The mapped result replaces the whole state at once. Because StateFlow drops a value equal to
     * the current one, applying a schedule that maps to an equal state emits nothing downstream.
     */
    override fun applySchedule(schedule: PerformanceModeNavigation<ChargeTimer>) {
        setState(schedule.mapSchedule())
    }

    override fun observeListLoading(): StateFlow<Boolean> {
        return listLoading
    }

    override fun observeShouldPopTimerList(): StateFlow<Boolean> {
        return popTimerList
    }

    override fun observeLocationChange(): StateFlow<Boolean> {
        return locationChange
    }

    private fun setState(newState: ChargeTimerListState) {
        mutableState.value = newState
    }

    /**
     * WhileSubscribed() stops collecting upstream when the last subscriber leaves and restarts on
     * the next one, keeping the last value in between. Since the derived flows chain off state,
     * each layer subscribes upstream only while something downstream collects it.
     */
    private fun <T> Flow<T>.toStateFlow(initialValue: T) =
        stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), initialValue)

    private fun PerformanceModeNavigation<ChargeTimer>.mapSchedule(): ChargeTimerListState {
        return domainToViewLocationManualScheduleMapper.map(this)
    }
}
