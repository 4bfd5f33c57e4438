/*
 * Builds a use case that fetches a dealer's services for the current vehicle, sending along a
 * mileage figure. It reads the vin from the user repository and the market from the market use
 * case, and checks both. It then asks the service-program use case for a mileage. That mileage
 * goes, with the device language, to the dealer services repository.
 */
package se.evtanor.vcc.servicebooking.usecase.services

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.DealerServicesResp
import se.evtanor.vcc.servicebooking.domain.model.EmptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.DealerServicesRepository
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage

fun FetchPrimaryServicesWithServiceProgramUseCase.Companion.build(
    dealerServicesRepository: DealerServicesRepository,
    dsbUserRepository: DsbUserRepository,
    fetchServiceProgramUseCase: ServiceHistoryUseCase,
    getVehicleMarketUseCase: GetVehicleMarketUseCase
): FetchPrimaryServicesWithServiceProgramUseCase =
    object : FetchPrimaryServicesWithServiceProgramUseCase {
        override suspend fun invoke(dealerId: String): Result<DealerServicesResp> {
            val vin = dsbUserRepository.vin
            val marketCode = getVehicleMarketUseCase()
            val locale = getDeviceLanguage()

            // Both vin and marketCode are needed by getServices, so if either is missing this
            // fails before any service-program lookup is made.
            if (vin == null || marketCode == null) return Result.failure(EmptyDataThrowable())

            // Runs only once vin and market are known, and passes any failure from that use case
            // straight through to the caller.
            val mileage = fetchServiceProgramUseCase()
            if (mileage.isSuccess) {
                // The repository's Result is returned as is, so its own failures reach the caller
                // unchanged.
                return dealerServicesRepository.getServices(
                    vin = vin,
                    dealerId = dealerId,
                    mileage = mileage.getOrThrow(),
                    language = locale,
                    market = marketCode
                )
            } else return Result.failure(mileage.exceptionOrNull()!!)
        }
    }
