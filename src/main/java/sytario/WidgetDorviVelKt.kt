/*
 * Turns a climate status into widget display data. The run state picks the text, icon, action and
 * active flag, and the transition alone decides loading. toWidgetState is the entry point the
 * mapper calls, and a factory creates that mapper.
 */
package sytario

import app.climate.state.ClimateRunState
import app.climate.status.ClimateStatus
import app.resources2.StringResourceIds
import app.status.StatusWidgetData
import com.galrebex.car.climate.domain.entity.ClimateTransition
import se.evtanor.vcc.R.drawable as DrawableResources

internal fun ClimateStatus.toWidgetState(): StatusWidgetData = buildWidgetState(climateStatus = this)

internal fun WidgetClimateMapper.Companion.createWidgetClimateMapper(): WidgetClimateMapper {
    return WidgetClimateMapperImpl()
}

/**
 * Each field comes from its own when over the run state with no else branch, so a new state
 * subtype fails compilation here until it is handled.
 */
private fun buildWidgetState(climateStatus: ClimateStatus): StatusWidgetData {
    // Example: a RunningState with transition STARTING gives the on text, the active icon, action
    // "climate_off", isLoading true and isActive true.
    return with(receiver = climateStatus) {
        // action is the opposite command: running offers "climate_off" and idle offers
        // "climate_on". isLoading is true only while starting or stopping; a known status is
        // never an error.
        StatusWidgetData(
            status = when (val state = state) {
                is ClimateRunState.RunningState -> StringResourceIds.widget_climate_status_on
                is ClimateRunState.IdleState -> StringResourceIds.widget_climate_status_off
            },

            icon = when (val state = state) {
                is ClimateRunState.RunningState -> DrawableResources.ic_widget_climate_active
                is ClimateRunState.IdleState -> DrawableResources.ic_widget_climate_inactive
            },

            action = when (val state = state) {
                is ClimateRunState.RunningState -> "climate_off"
                is ClimateRunState.IdleState -> "climate_on"
            },

            hasError = false,

            isLoading = transition in listOf(
                ClimateTransition.STARTING,
                ClimateTransition.STOPPING,
            ),

            isActive = state is ClimateRunState.RunningState,
        )
    }
}
