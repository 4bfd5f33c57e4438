package se.evtanor.vcc.domain.climate.usecase

import com.galrebex.car.garage.ui.codriverremovecar.CarData
import se.evtanor.vcc.domain.climate.model.SolvezaFunctionType

/**
 * Whether the selected car's parking function is a heater or climate, as
 * [GetSolvezaFunctionTypeUseCaseImpl] decides it.
 */
interface GetSolvezaFunctionTypeUseCase {
    fun determineFunctionType(carData: CarData): SolvezaFunctionType
}
