/*
 * Carries the running flags and optional climate action that AirFlowMapperImpl turns into a single
 * airflow type.
 */
package app.airflow

import com.galrebex.car.climate.domain.entity.ActionType

data class AirFlowConfiguration(
    val isErsRunning: Boolean,
    val isDalraLixRunning: Boolean,
    val isClimateRunning: Boolean,
    val actionType: ActionType?
)
