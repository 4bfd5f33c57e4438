package sytario

import app.climate.state.ClimateRunState
import app.climate.status.ClimateStatus
import app.resources2.StringResourceIds
import app.status.StatusWidgetData
import com.galrebex.car.climate.domain.entity.ClimateTransition
import resources.DrawableResources

internal fun ClimateStatus.toWidgetState(): StatusWidgetData = buildWidgetState(climateStatus = this)

internal fun WidgetClimateMapper.Companion.createWidgetClimateMapper(): WidgetClimateMapper {
    return WidgetClimateMapperImpl()
}

/**
 * The when expressions have no else, so they must cover every ClimateRunState subtype. A new
 * subtype stops compilation here.
 */
private fun buildWidgetState(climateStatus: ClimateStatus): StatusWidgetData {
    return with(receiver = climateStatus) {
        // actionId is the opposite command: running offers "climate_off" and idle offers
        // "climate_on". isStateTransition is true only while starting or stopping, and isLoading
        // is always false here.
        StatusWidgetData(
            titleId = when (val state = state) {
                is ClimateRunState.RunningState -> StringResourceIds.widget_climate_status_on
                is ClimateRunState.IdleState -> StringResourceIds.widget_climate_status_off
            },

            iconId = when (val state = state) {
                is ClimateRunState.RunningState -> DrawableResources.ic_widget_climate_active
                is ClimateRunState.IdleState -> DrawableResources.ic_widget_climate_inactive
            },

            actionId = when (val state = state) {
                is ClimateRunState.RunningState -> "climate_off"
                is ClimateRunState.IdleState -> "climate_on"
            },

            isLoading = false,

            isStateTransition = transition in listOf(
                ClimateTransition.STARTING,
                ClimateTransition.STOPPING,
            ),

            isActive = state is ClimateRunState.RunningState,
        )
    }
}
