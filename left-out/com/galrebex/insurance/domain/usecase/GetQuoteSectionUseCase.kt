package com.galrebex.insurance.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.first
import repository.InsuranceRepository
import section.CarParkSection
import selectedvin.GetSelectedVinUseCase

/**
 * Use case for retrieving a quote section.
 *
 * Retrieves the section with the given id for the currently selected VIN.
 */
internal fun GetQuoteSectionUseCase.GetQuoteSectionUseCaseScope.createGetQuoteSectionUseCase(
    insuranceRepository: InsuranceRepository,
    getSelectedVin: GetSelectedVinUseCase
): GetQuoteSectionUseCase {
    return object : GetQuoteSectionUseCase {
        override suspend operator fun invoke(id: String): Result<CarParkSection> {
            // Get VIN
            val vin: Vin = getSelectedVin().first() ?: return Result
                .failure(IllegalStateException("No VIN selected"))

            // No car information is fetched for sections. Only the VIN value and the section id
            // are sent, and the VIN is read once from the flow.
            return insuranceRepository.getQuoteSection(vin = vin.value, id = id)
        }
    }
}
