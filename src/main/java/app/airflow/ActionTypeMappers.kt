/*
 * Converts climate action types into car top view airflow types, and gives the AirFlowMapper
 * companion its default factory.
 */
package app.airflow

import com.galrebex.car.climate.domain.entity.ActionType
import com.galrebex.volvoappui.cartopview.AirFlowType

fun ActionType.toAirFlowType(): AirFlowType? = this.mapActionType()

fun AirFlowMapper.Companion.createAirFlowMapper(): AirFlowMapper = AirFlowMapperImpl()

/**
 * HEATING, COOLING and SPA2 map to the matching types and VENTILATING to Neutral; any other action
 * gives null.
 */
fun ActionType.mapActionType(): AirFlowType? {
    return when (this) {
        ActionType.HEATING -> AirFlowType.Heating
        ActionType.COOLING -> AirFlowType.Cooling
        ActionType.VENTILATING -> AirFlowType.Neutral
        ActionType.SPA2 -> AirFlowType.Spa2
        else -> null
    }
}
