/*
 * Chooses, for each VIN, where climate menu statuses come from. When the ClimateStartStopSource
 * call returns true, ClimateStatus values from ClimateSettingsUseCase2 are converted here.
 * Otherwise the legacy ClimateMenuStatusMapper supplies them. Either way, consecutive equal
 * statuses are dropped before collectors see them.
 */
package se.evtanor.vcc.domain.climate.usecase

import com.galrebex.car.climate.domain.entity.ActionType
import com.galrebex.car.climate.domain.usecase.ClimateMenuStatusUseCase
import com.galrebex.car.climate.domain.usecase.ClimateSettingsUseCase2
import com.galrebex.car.climate.domain.usecase.ClimateStartStopSource
import com.galrebex.car.syrarex.domain.entity.Airflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import climatestatus.ClimateAction
import climatestatus.ClimateMenuStatus
import climatestatus.ClimateStatus
import se.evtanor.vcc.domain.climate.mapper.ClimateMenuStatusMapper

class GetClimateMenuStatusUseCaseImpl(
    private val getSupportsCarClimateReworkUseCase: ClimateStartStopSource,
    private val getClimateStatusUseCase: ClimateSettingsUseCase2,
    private val legacyClimateStatusToClimateMenuStatusMapper: ClimateMenuStatusMapper
    ):  ClimateMenuStatusUseCase {

    private fun getClimateReworkStatus(vin: String): Flow<ClimateMenuStatus> {
        return getClimateStatusUseCase(vin).map { it.toReworkMenuStatus() }
    }

    /**
     * This path has no status text or function type, so both are null. hasAirflow is true only for
     * an Active action, so ventilating counts as airflow.
     */
    private fun ClimateStatus.toReworkMenuStatus() = ClimateMenuStatus(
        hasAirflow = action.hasAction(),
        transition = transition,
        airflow = action.toAirflow(),
        statusText = null,
        climateFunctionType = null
    )

    /**
     * An Active action maps by its type, with VENTILATING becoming NEUTRAL. Any other action gives
     * NONE.
     */
    private fun ClimateAction.toAirflow() = when (this) {
        is ClimateAction.Active -> when (type) {
            ActionType.HEATING -> Airflow.HEATING
            ActionType.COOLING -> Airflow.COOLING
            ActionType.VENTILATING -> Airflow.NEUTRAL
        }

        else -> Airflow.NONE
    }

    private fun ClimateAction.hasAction() = this is ClimateAction.Active


    override operator fun invoke(vin: String): Flow<ClimateMenuStatus> {
        // The source is chosen once per invoke call. If the flag changes later, a flow that was
        // already returned does not switch sources.
        val source = if (getSupportsCarClimateReworkUseCase()) {
            getClimateReworkStatus(vin)
        } else legacyClimateStatusToClimateMenuStatusMapper.invoke(vin)

        // Compares successive statuses with equals. Repeated emissions that map to an equal
        // status, for example unchanged vehicle data, reach collectors only once.
        return source.distinctUntilChanged()
    }
}
