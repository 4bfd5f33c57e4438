/*
 * Exposes a VIN's stored fuel status only while that car's capabilities report fuel support. Each
 * new capabilities value switches either to a fresh status flow or to nothing.
 */
package com.galrebex.widget.range.data.usecase

import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.widget.range.domain.repository.CarInformationRepository
import com.galrebex.widget.range.domain.usecase.GetWidgetFuelRangeStatusUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

internal class GetWidgetFuelRangeStatusUseCaseImpl(
    // The app's fuel status use case (getFuelStatusUseCase): the stored status of one VIN.
    private val getLocalFuelStatusUseCase: (String) -> Flow<FuelStatus>,
    private val carInformationRepository: CarInformationRepository
) : GetWidgetFuelRangeStatusUseCase {
    override fun invoke(vin: String): Flow<FuelStatus> {
        val carCapabilities = carInformationRepository.getCarCapabilities(vin)
        // flatMapLatest cancels the previous inner flow on each capabilities emission, so a car
        // that loses fuel support stops emitting status.
        return carCapabilities.flatMapLatest { capabilities ->
            when (capabilities.supportsFuel()) {
                true -> getLocalFuelStatusUseCase.invoke(vin)
                // Completes at once without emitting, so collectors see no status.
                false -> emptyFlow()
            }
        }
    }
}
