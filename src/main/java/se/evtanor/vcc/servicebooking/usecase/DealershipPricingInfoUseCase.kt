/*
 * Builds, through a companion extension, a use case that forwards a retailer id to the retailers
 * repository and returns its pricing-info Result unchanged.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo
import se.evtanor.vcc.servicebooking.repository.RetailersRepository

interface DealershipPricingInfoUseCase {
    suspend operator fun invoke(retailerId: Long): Result<DealershipPricingInfo>

    companion object
}

fun DealershipPricingInfoUseCase.Companion.build(
    retailersRepository: RetailersRepository
) = object : DealershipPricingInfoUseCase {
    override suspend operator fun invoke(retailerId: Long): Result<DealershipPricingInfo> {
        return retailersRepository.getDealershipPricingInfo(retailerId)
    }
}
