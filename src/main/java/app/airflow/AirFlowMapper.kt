package app.airflow

import mapping.Mapper2
import com.galrebex.volvoappui.cartopview.AirFlowType

/**
 * A null result means none of the running states apply.
 */
interface AirFlowMapper : Mapper2<AirFlowConfiguration, AirFlowType?> {

    companion object
}
