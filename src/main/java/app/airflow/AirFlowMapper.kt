/*
 * Declares the mapping from an airflow configuration to an optional airflow type; its empty
 * companion carries the factory extension.
 */
package app.airflow

import mapping.Mapper
import com.galrebex.volvoappui.cartopview.AirFlowType

interface AirFlowMapper : Mapper<AirFlowConfiguration, AirFlowType?> {

    companion object
}
