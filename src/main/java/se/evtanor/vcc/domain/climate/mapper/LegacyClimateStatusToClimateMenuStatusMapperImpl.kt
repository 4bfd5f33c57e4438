/*
 * Turns a vehicle's live VehicleData into ClimateMenuStatus values for the climate menu. invoke
 * looks up the vehicle by VIN and maps each VehicleData emission through private helpers that
 * produce the airflow, transition, status text and function type, then exposes the result as a
 * Flow. One shared rule, getStateTransition, picks the transition for both the transition field
 * and the status text. The climate duration is read from settings on every emission and used both
 * for the active check and for the status text.
 */
package se.evtanor.vcc.domain.climate.mapper

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import com.galrebex.car.climate.domain.entity.ClimateTransition
import com.galrebex.car.syrarex.domain.entity.Airflow
import vehicledata.VehicleData
import kotlinx.coroutines.flow.Flow
import climatestatus.ClimateMenuStatus
import climatemapper.SolvezaFunctionTypeMapper
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.climate.usecase.ClimateUseCase
import se.evtanor.vcc.ui.fragments.hometab.util.AirFlow
import se.evtanor.vcc.ui.fragments.hometab.util.ClimateUtil
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.datastorage.StateTransition

class LegacyClimateStatusToClimateMenuStatusMapperImpl(
    private val vehicleRepository: VehicleRepository,
    private val vehicleUtil: VehicleUtil,
    private val climateUtil: ClimateUtil,
    private val context: Context,
    private val settings: Settings,
    private val solvezaFunctionTypeMapper: SolvezaFunctionTypeMapper,
    private val getSolvezaFunctionTypeUseCase: ClimateUseCase,
) : ClimateMenuStatusMapper {

    /**
     * Returns the vehicle's VehicleData LiveData. Because invoke calls this eagerly, a failed
     * lookup throws through getOrThrow when invoke is called, not later inside the flow.
     */
    fun getStatusLiveData(vin: String): LiveData<VehicleData> {
        val vehicle = vehicleRepository.getVehicle(vin).getOrThrow()
        return vehicle.vehicleData
    }

    /**
     * Passes the stored duration and the electrical-heater-only flag to
     * vehicleUtil.canPreclimatize. Its answer becomes the climate-active flag handed to
     * determineClimateText.
     */
    private fun isClimateActive(vehicleData: VehicleData): Boolean {
        return vehicleUtil.canPreclimatize(
            getClimateDurationMinutes(),
            climateUtil.isElectricalHeaterOnly,
            vehicleData
        )
    }

    /**
     * Reads the selected duration in minutes, with 30 given to settings.getInt as the fallback.
     */
    private fun getClimateDurationMinutes(): Int {
        return settings.getInt("selected_climate_duration_in_mins", 30)
    }

    /**
     * Every VehicleData emission builds a complete new ClimateMenuStatus. mapAirflow runs twice
     * per emission, once directly and once inside hasAirflow.
     */
    override operator fun invoke(vin: String): Flow<ClimateMenuStatus>{
        return getStatusLiveData(vin)
            .map{ vehicleData -> ClimateMenuStatus(
                hasAirflow = vehicleData.hasAirflow(),
                transition = vehicleData.mapTransition(),
                airflow = vehicleData.mapAirflow(),
                statusText = buildStatusText(vehicleData),
                climateFunctionType = vehicleData.mapFunctionType()
            )}
            .asFlow()
    }

    /**
     * The when has no else branch, so any new AirFlow value has to be mapped here before this
     * compiles.
     */
    private fun VehicleData.mapAirflow() : Airflow = when (vehicleUtil.getAirFlow(this, climate.temperature)) {
        AirFlow.HEATING -> Airflow.HEATING
        AirFlow.COOLING -> Airflow.COOLING
        AirFlow.NEUTRAL -> Airflow.NEUTRAL
        AirFlow.NONE -> Airflow.NONE
    }

    /**
     * IDLE is renamed to NONE, while STARTING and STOPPING keep their names.
     */
    private fun VehicleData.mapTransition() : ClimateTransition = when (getStateTransition(this)) {
        StateTransition.STARTING -> ClimateTransition.STARTING
        StateTransition.STOPPING -> ClimateTransition.STOPPING
        StateTransition.IDLE -> ClimateTransition.NONE
    }

    /**
     * HEATING, COOLING and NEUTRAL all count as airflow. Only NONE does not.
     */
    private fun VehicleData.hasAirflow() : Boolean = mapAirflow() != Airflow.NONE

    /**
     * The use case picks the function type from the VehicleData, and the mapper converts it into
     * the type stored in ClimateMenuStatus.
     */
    private fun VehicleData.mapFunctionType() = getSolvezaFunctionTypeUseCase.getSolvezaFunctionType(this).let(solvezaFunctionTypeMapper::map)
    
    /**
     * While a transition is in progress, the transition text replaces everything else. For
     * example, a STARTING status shows the starting text even when the engine is on. Otherwise
     * determineClimateText combines duration, active flag, engine and preclimatization state.
     */
    private fun buildStatusText(vehicleData: VehicleData): String {
        val isEngineOn = vehicleUtil.isEngineOn(vehicleData)
        val isPreclimatizationActive = vehicleUtil.isPreclimatizationActive(vehicleData)
        val stateTransition = getStateTransition(vehicleData)

        return if (vehicleUtil.isStateTransitioning(stateTransition)) {
            climateUtil.getStateTransitionText(stateTransition)
        } else climateUtil.determineClimateText(
            getClimateDurationMinutes(),
            vehicleData,
            isClimateActive(vehicleData),
            isEngineOn,
            isPreclimatizationActive,
            context
        )
    }

    // The vehicle status transition wins over the preclimatization transition.
    private fun getStateTransition(vehicleData: VehicleData): StateTransition {
        // Example: status IDLE with preclimatization STOPPING gives STOPPING. Status STARTING
        // gives STARTING whatever the preclimatization transition is.
        return if (vehicleData.status.transition != StateTransition.IDLE) vehicleData.status.transition
        else if (vehicleData.preclimatization.transition != StateTransition.IDLE) vehicleData.preclimatization.transition
        else StateTransition.IDLE
    }
}
