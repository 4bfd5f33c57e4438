/*
 * Turns a flow of domain schedules into view state for a location-based timer list.
 * presentLocationManualSchedule maps each schedule through the domain-to-view mapper and hands
 * that flow to a mediator state flow as its source. Five StateFlows each read one field from that
 * shared state. Before a source is set, the state is a hidden, disabled, empty list with no
 * button.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list

import app.evterel.DranoVo
import app.evterel.Schedule
import braderel.timers.ui.DranoVo as DranoVoListItem
import braderel.timers.ui.LocationManualSchedule
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper.DomainToViewDranoVoListMapper
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.model.ButtonState
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.Logger

internal class DranoVoListViewDataMapper(
    private val domainToViewLocationManualScheduleMapper: DomainToViewDranoVoListMapper,
    private val logger: Logger,
    private val coroutineScope: CoroutineScope

) : DranoVoListActions.ViewContract {

    companion object {
        private val initialButtonState = ButtonState.None
        private val initialState = LocationManualSchedule(
            isDescriptionTextVisible = false,
            isTimerListEnabled = false,
            isTimerListVisible = false,
            timers = emptyList(),
            buttonState = initialButtonState
        )
    }

    /**
     * The trailing separator lets a method name be appended, giving
     * "charge_locations|DranoVoListViewDataMapper|presentLocationManualSchedule".
     */
    private val logTag = "charge_locations|" + DranoVoListViewDataMapper::class.java.simpleName + "|"

    /**
     * Every exposed flow below reads from this one state, so a single schedule update reaches all
     * of them together.
     */
    private val state = MediatorStateFlowFactory.create(
        initialValue = initialState,
        coroutineScope = coroutineScope
    )

    /**
     * Each projection's initial value matches the matching field of initialState, so early
     * subscribers see consistent defaults.
     */
    override val scheduleInfoVisible: StateFlow<Boolean> =
        state
            .map { it.isDescriptionTextVisible }
            .toStateFlow(initialValue = false)

    override val timerListVisible: StateFlow<Boolean> =
        state
            .map { it.isTimerListVisible }
            .toStateFlow(initialValue = false)

    override val timers: StateFlow<List<DranoVoListItem>> =
        state
            .map { it.timers }
            .toStateFlow(initialValue = emptyList())

    override val buttonState: StateFlow<ButtonState> =
        state
            .map { it.buttonState }
            .toStateFlow(initialValue = initialButtonState)

    override val isEnabled: StateFlow<Boolean> =
        state
            .map { it.isTimerListEnabled }
            .toStateFlow(initialValue = false)

    override fun presentLocationManualSchedule(schedule: Flow<Schedule<DranoVo>>) {
        schedule
            .map {
                logger.debug(
                    logTag + "presentLocationManualSchedule",
                    "Charge location manual schedule: " + it
                )

                mapToState(it)
            }
            .forwardToState()
    }

    /**
     * WhileSubscribed with no timeout stops the upstream as soon as the last subscriber leaves,
     * while the StateFlow keeps its last value.
     */
    private fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> = stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        initialValue = initialValue
    )

    private fun mapToState(schedule: Schedule<DranoVo>) =
        domainToViewLocationManualScheduleMapper.map(schedule)

    private fun Flow<LocationManualSchedule>.forwardToState() {
        state.setSource(this)
    }
}
