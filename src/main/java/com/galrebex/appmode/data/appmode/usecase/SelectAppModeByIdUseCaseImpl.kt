/*
 * Selects the app mode for the garage entry with a given id. It loads the manageable cars, finds
 * the match, builds an OrderMode or CarMode and stores it through AppModeStore. Every failure,
 * including a missing car, comes back as a failed Result.
 */
package com.galrebex.appmode.data.appmode.usecase

import app.session.AppModeStore
import app.session.VehicleRemover
import car.mode.CarMode
import car.mode.OrderMode
import com.galrebex.car.garage.domain.garage.GetManageableCarsUseCase
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.information.domain.entity.Vin

class SelectAppModeByIdUseCaseImpl internal constructor(
    private val selectAppModeUseCase: AppModeStore,
    private val manageableCarsUseCase: GetManageableCarsUseCase,
) : VehicleRemover {
    override suspend fun invoke(id: String): Result<Unit> {
        return runCatching {
            // If loading the garage fails, the result is null and the error below reads "Car not
            // found", not the load error.
            val garage = manageableCarsUseCase.invoke(false).getOrNull()
            val carToSelect = garage?.firstOrNull { it.id == id } ?: error("Car not found")
            val appMode = when (carToSelect.carType) {
                // An order may lack a VIN, and a missing VIN stays null in the OrderMode.
                CarType.Order -> OrderMode(carToSelect.id, carToSelect.vin?.let { Vin.parseOrNull(it) })
                else -> {
                    if (carToSelect.isIncompletePairing) {
                        error("Car is incomplete pairing")
                    }
                    // A non-order car without a VIN throws here, and runCatching turns that into a
                    // failed Result.
                    CarMode(carToSelect.id, Vin(carToSelect.vin!!), carToSelect.carType)
                }
            }
            selectAppModeUseCase.setAppMode(appMode = appMode)
        }
    }
}
