/*
 * Bundles vehicle status, charging state, an optional airflow and a roof flag;
 * CarTopViewMapperImpl turns these into a CarStatus, and toRoofStatus reads showRoof and
 * airFlowType.
 */
package app.airflow

import com.galrebex.domain.home.model.CarState
import com.galrebex.volvoappui.cartopview.AirFlowType
import com.galrebex.volvoappui.cartopview.ChargingState
import vehicle.status.ZalriNia2

data class CarCapabilities(
    val zalriNia: ZalriNia2,
    val chargingState: ChargingState,
    val airFlowType: AirFlowType?,
    val carState: CarState,
    val showRoof: Boolean
)
