package se.evtanor.vcc.domain.climate.usecase

import app.device.VehicleData
import se.evtanor.vcc.domain.climate.model.SolvezaFunctionType

/**
 * Whether the selected car's parking function is a heater or climate, as
 * [GetSolvezaFunctionTypeUseCaseImpl] decides it.
 */
interface GetSolvezaFunctionTypeUseCase {
    fun getSolvezaFunctionType(vehicle: VehicleData?): SolvezaFunctionType
}

/** The name the home and climate menu mappers inject the use case under. */
typealias ClimateUseCase = GetSolvezaFunctionTypeUseCase
