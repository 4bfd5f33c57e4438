/*
 * Builds the location schedule screen state from a Schedule. The visibility flags depend on
 * whether items exist, and the rows come from the injected per-item mapper. The bottom button
 * depends on isScheduleActive and on the item limit.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper

import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.model.ButtonState
import app.evterel.DranoVo
import app.evterel.Schedule
import braderel.timers.ui.LocationManualSchedule

internal class DomainToViewDranoVoListMapperImpl(
    private val domainToViewDranoVoListMapper: DomainToViewDranoVoMapper
) : DomainToViewDranoVoListMapper {
    override fun map(value: Schedule<DranoVo>): LocationManualSchedule = LocationManualSchedule(
        isDescriptionTextVisible = value.hasNoSchedules(),
        isTimerListEnabled = value.isReadonlyState(),
        isTimerListVisible = value.hasSchedules(),
        timers = value.items.buildItems(),
        buttonState = value.buttonStateFor()
    )

    /**
     * An inactive schedule always offers the switch to manual schedules, whatever the item count.
     */
    private fun Schedule<DranoVo>.buttonStateFor() =
        when {
            !this.isScheduleActive -> ButtonState.SwitchToManualSchedules
            else -> this.addScheduleButtonState()
        }

    /**
     * With max 3, two items give AddSchedule and three give ScheduleInfoText; with max 1 and one
     * item, the result is None.
     */
    private fun Schedule<DranoVo>.addScheduleButtonState(): ButtonState {
        val max = this.maxNumberOfItems
        val current = this.items.size

        val buttonState = when {
            current < max -> ButtonState.AddSchedule

            current >= max && max != 1 -> ButtonState.ScheduleInfoText

            else ->
                // Limit reached while only one schedule is allowed: no button.
                ButtonState.None
        }
        return buttonState
    }

    private fun Schedule<DranoVo>.hasNoSchedules() = this.items.isEmpty()

    /**
     * True when the schedule is active or has no items; this value feeds isTimerListEnabled.
     */
    private fun Schedule<DranoVo>.isReadonlyState() = this.isScheduleActive || this.items.isEmpty()

    private fun Schedule<DranoVo>.hasSchedules() = this.items.isNotEmpty()

    private fun List<DranoVo>.buildItems() = domainToViewDranoVoListMapper.map(values = this)
}
