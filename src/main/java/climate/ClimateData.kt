package climate

import se.evtanor.vcc.common.model.vehicle.PreclimatizationLevel
import se.evtanor.vcc.ui.fragments.hometab.util.CarState
import se.evtanor.vcc.ui.fragments.hometab.util.EngineModel

/**
 * The climate screens' state of the selected car, as ClimateDataMapper builds it from one vehicle
 * snapshot: texts, the climate/engine state, the temperature steps and the car image state.
 * id is the car's VIN, empty when there is no car data.
 */
data class ClimateData(
    val id: String = "",
    val title: String = "",
    val subtitle: String? = null,
    val climateActive: Boolean = false,
    val engineRunning: Boolean = false,
    val remoteStartEnabled: Boolean = false,
    val startClimateRequestTime: Long = 0L,
    val preclimatizationLevel: PreclimatizationLevel? = null,
    val steps: List<String> = emptyList(),
    val engineModel: EngineModel = EngineModel.UNKNOWN,
    val isPluggedIn: Boolean = false,
    val carState: CarState = CarState(),
) {
    fun isValid(): Boolean = id.isNotEmpty()
}
