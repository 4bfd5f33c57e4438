/*
 * Turns one vehicle snapshot into ClimateData using the vehicle and climate helpers. It derives
 * climate and engine state, the title and subtitle, the stored start time, the engine model, the
 * plug state and the car image state. A null snapshot yields the default ClimateData, whose empty
 * id fails isValid.
 */
package climatemapper

import android.content.Context
import app.climate.mapping.ClimateStateMapper
import app.device.VehicleData
import climate.ClimateData
import se.evtanor.vcc.domain.climate.usecase.GetSolvezaFunctionTypeUseCase
import se.evtanor.vcc.ui.fragments.hometab.util.ClimateUtil
import se.evtanor.vcc.ui.fragments.hometab.util.EngineModel
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil
import se.evtanor.vcc.vehicle.datastorage.ChargingState

/**
 * Texts follow the home tab's climate text (a transition in progress outranks the state text);
 * the subtitle is ClimateUtil's (time left, start attempt or temperature).
 */
class ClimateDataMapperImpl(
    private val climateUtil: ClimateUtil,
    private val applicationContext: Context,
    private val vehicleUtil: VehicleUtil,
    private val supportsOnly15minOptionTimerClimate: suspend () -> Boolean,
    private val climateStateMapper: ClimateStateMapper,
    private val climateUseCase: GetSolvezaFunctionTypeUseCase,
) : ClimateDataMapper {

    override fun map(
        vehicleData: VehicleData?,
        durationInMins: Int,
        secondsLeft: Long?,
        hasCas: Boolean,
    ): ClimateData {
        // With no car data the result is the empty default, so callers test isValid rather than
        // checking for null.
        if (vehicleData == null) return ClimateData()
        val vin = vehicleData.attributes.vin
        val climateActive = vehicleUtil.isClimateActive(vehicleData)
        val engineRunning = vehicleUtil.isEngineRunning(vehicleData)
        val isErsPossible = vehicleData.soldeRo.isRemoteEngineSupported
        // Whether the car can preclimatize for the requested duration; this value feeds only the
        // title text below.
        val isClimatePossible =
            vehicleUtil.canPreclimatize(durationInMins, climateUtil.isElectricalHeaterOnly, vehicleData)
        val transition = vehicleData.parkingClimate.stateTransition
        val title = if (vehicleUtil.isStateTransitioning(transition)) {
            climateUtil.getStateTransitionText(transition)
        } else {
            climateUtil.determineClimateText(
                durationInMins,
                vehicleData,
                isErsPossible,
                vehicleUtil.isEngineOn(vehicleData),
                isClimatePossible,
                applicationContext,
            )
        }
        // startClimateRequestTime falls back to 0 when the VIN is null or no timestamp is stored
        // for it. isPluggedIn is false for both NOT_PLUGGED and UNKNOWN, so an unknown charging
        // state never shows as plugged in.
        return ClimateData(
            id = vin.orEmpty(),
            title = title,
            subtitle = climateUtil.getSubtitle(climateActive, vin, null, secondsLeft, applicationContext),
            climateActive = climateActive,
            engineRunning = engineRunning,
            remoteStartEnabled = isErsPossible,
            startClimateRequestTime = vin?.let { climateUtil.getStoredTimestamp(it)?.toLong() } ?: 0L,
            preclimatizationLevel = vehicleData.parkingClimate.preclimatizationLevel,
            engineModel = when {
                // The checks run in order, so an electric car is BEV even if the hybrid test would
                // also match; a car that is neither counts as ICE.
                vehicleUtil.isElectricPropulsion(vehicleData) -> EngineModel.BEV
                vehicleUtil.isPluginHybrid(vehicleData) -> EngineModel.PHEV
                else -> EngineModel.ICE
            },
            isPluggedIn = vehicleData.charging.state != ChargingState.NOT_PLUGGED &&
                vehicleData.charging.state != ChargingState.UNKNOWN,
            carState = vehicleUtil.buildVehicleState(
                vehicleData = vehicleData,
                outsideTemperature = null,
                hasDownloadedCarImages = hasCas,
            ),
        )
    }
}
