package com.galrebex.widget.range.data.usecase

import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.fuel.domain.usecase.GetLocalFuelStatusUseCase
import com.galrebex.car.information.domain.entity.Vin
import rangerepository.CarInformationRepository
import rangeusecase.GetWidgetFuelRangeStatusUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

internal class GetWidgetFuelRangeStatusUseCaseImpl(
    private val getLocalFuelStatusUseCase: GetLocalFuelStatusUseCase,
    private val carInformationRepository: CarInformationRepository
) : GetWidgetFuelRangeStatusUseCase {
    override fun invoke(vin: String): Flow<FuelStatus> {
        val carCapabilities = carInformationRepository.getCarCapabilities(vin)
        // Each new capabilities value cancels the fuel status collection started for the previous
        // one, so a car that loses fuel support stops emitting fuel status.
        return carCapabilities.flatMapLatest { capabilities ->
            when (capabilities.supportsFuel()) {
                true -> getLocalFuelStatusUseCase.invoke(Vin(vin))
                // A car without fuel support emits no fuel status for that capabilities value.
                false -> emptyFlow()
            }
        }
    }
}
