/*
 * Picks one airflow type from a configuration by checking the flags in a fixed priority order.
 */
package app.airflow

import com.galrebex.volvoappui.cartopview.AirFlowType

class AirFlowMapperImpl : AirFlowMapper {

    override fun map(value: AirFlowConfiguration): AirFlowType? {
        // The order matters: if climate and ERS both run, climate wins, and a null or unmapped
        // action then gives null, not Neutral.
        return when {
            value.isClimateRunning -> {
                value.actionType?.toAirFlowType()
            }
            value.isErsRunning -> {
                AirFlowType.Neutral
            }
            value.isDalraLixRunning -> {
                AirFlowType.DalraLix
            }
            else -> {
                null
            }
        }
    }
}
