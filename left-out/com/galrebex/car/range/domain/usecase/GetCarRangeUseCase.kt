/*
 * Builds a GetCarRangeUseCase whose invoke looks up the car's information, then merges that car's
 * charge and fuel status flows into one state flow of mapped range values. If the lookup fails, a
 * fixed flow holding CarRange.Unknown is returned and no status flow is requested.
 */
package com.galrebex.car.range.domain.usecase

import com.galrebex.vocmosdk.api.entities.CarInformation
import carrange.CarRange
import carrangedata.CarRangeData
import carrangedata.CarRangeDataToDomainMapper
import com.galrebex.car.charge.braderel.domain.usecase.ChargeStatusQuery
import com.galrebex.car.fuel.domain.entity.FuelStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

fun GetCarRangeUseCase.Companion.build(
    getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    getChargeStatusUseCase: ChargeStatusQuery,
    getFuelStatusUseCase: (String) -> StateFlow<FuelStatus>,
    carRangeDataToDomainMapper: CarRangeDataToDomainMapper,
    coroutineApplicationScope: CoroutineScope
) = object : GetCarRangeUseCase {
    override suspend operator fun invoke(carID:String):StateFlow <CarRange> {
        val carInfoResult = getCarInformationUseCase.invoke(carID);
        val carInfo = carInfoResult.getOrElse {
            // Returns from invoke itself, since getOrElse is inline, so the code below never runs
            // for a failed lookup.
            return MutableStateFlow(CarRange.Unknown)
        }
        val chargeStatusFlow = getChargeStatusUseCase.invoke(carID)
        val fuelStatusFlow = getFuelStatusUseCase.invoke(carID)

        // Combine emits only once both flows have a value, then again on each change; the
        // drivetrain flags stay fixed. This stateIn form suspends until that first value and keeps
        // collecting until the application scope ends.
        return combine(chargeStatusFlow, fuelStatusFlow) { chargeStatus, fuelStatus ->
            val carRangeData:CarRangeData = CarRangeData(
                chargeStatus,
                fuelStatus,
                carInfo.isElectric,
                carInfo.isHybrid,
                carInfo.isCombustion
            )
            carRangeDataToDomainMapper.map(carRangeData)
        }.stateIn(coroutineApplicationScope)
    }
}
