/*
 * Builds an AnalyticsTracker that, given a market code, reads the selected VIN, then that car's
 * information, and loads the market config for them. A missing VIN or missing car information
 * returns a failed Result early.
 */
package com.galrebex.insurance.domain.usecase

import com.galrebex.car.information.domain.CarInformationUseCase
import insurancedata.InsuranceRepository
import kotlinx.coroutines.flow.first
import vinselection.GetSelectedVin

fun AnalyticsTracker.Companion.build(
    insuranceRepository: InsuranceRepository,
    carInformationUseCase: CarInformationUseCase,
    getSelectedVin: GetSelectedVin
): AnalyticsTracker {
    return AnalyticsTracker { marketCode ->
        val vin = getSelectedVin().first() ?: return@AnalyticsTracker Result.failure(
            Exception("No VIN selected")
        )
        val carInformation = carInformationUseCase.getCarInformation(vin).first() ?: return@AnalyticsTracker Result.failure(
            Exception("No car information found")
        )
        insuranceRepository.loadMarketConfig(
            modelCode = carInformation.modelCode,
            vin = vin.value,
            modelYear = carInformation.modelYear,
            marketCode = marketCode
        )
    }
}
