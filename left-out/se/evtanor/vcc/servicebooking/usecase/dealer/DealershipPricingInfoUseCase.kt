/*
 * Builds a DealershipPricingInfoUseCase that passes the id straight to the retailers repository
 * and returns its Result as it comes back, adding no handling of its own.
 */
package se.evtanor.vcc.servicebooking.usecase.dealer

import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo
import se.evtanor.vcc.servicebooking.repository.RetailersRepository

fun DealershipPricingInfoUseCase.DealershipPricingInfoUseCaseBuilder.build(
    retailersRepository: RetailersRepository,
): DealershipPricingInfoUseCase =
    object : DealershipPricingInfoUseCase {
        override suspend fun invoke(
            id: Long,
        ): Result<DealershipPricingInfo> =
            retailersRepository.getDealershipPricingInfo(id)
    }
