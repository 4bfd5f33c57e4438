/*
 * Builds a use case that loads a dealer's services for the user's vehicle. It reads VIN, mileage
 * and market from the user repository. It then asks the service program repository for the
 * vehicle's program to choose a mileage. That mileage goes to the dealer services repository, and
 * a failure at any step comes back as a failed Result.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.DealerServicesResp
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.emptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.DealerServicesRepository
import se.evtanor.vcc.servicebooking.repository.ServiceProgramRepository
import se.evtanor.vcc.servicebooking.utils.mileageFor

fun FetchPrimaryServicesUseCase.Builder.build(
    serviceProgramRepository: ServiceProgramRepository,
    dealerServicesRepository: DealerServicesRepository,
    dsbUserRepository: DsbUserRepository,
    feature: Feature
): FetchPrimaryServicesUseCase =
    object : FetchPrimaryServicesUseCase {
        override suspend operator fun invoke(dealerId: String): Result<DealerServicesResp> {
            val vin = dsbUserRepository.getVin()
            val mileage = dsbUserRepository.getVehicle().value?.mileage
            val marketCode = dsbUserRepository.getVehicle().value?.market
            val langCode = feature.deviceLanguage

            // If the VIN, mileage or market is missing, the use case fails at once with
            // emptyDataThrowable, and the inner return leaves the function directly.
            return if (vin == null || mileage == null || marketCode == null) {
                return Result.failure(emptyDataThrowable)
            } else {
                // This is the fallback mileage, used when the program list is empty or has no
                // entry marked probablyNext.
                val mileageInInt = mileage.toInt()

                // Prefer the mileage of the next expected service program, else the current mileage
                val mileageResponse =
                    serviceProgramRepository.getVehicleServiceProgram(vin, langCode, marketCode)
                        .map { list ->
                            list.firstOrNull { it.probablyNext }?.let {
                                // The first entry flagged probablyNext wins, and its toMileage is
                                // converted for the vehicle's market by mileageFor.
                                mileageFor(it.toMileage, marketCode)
                            } ?: mileageInInt
                        }

                // A failed program lookup is passed on as is; on success the chosen mileage is
                // handed to getServices, whose Result is returned unchanged.
                mileageResponse.fold(
                    onSuccess = { mileage ->
                        dealerServicesRepository.getServices(vin, dealerId, mileage, langCode, marketCode)
                    },
                    onFailure = { Result.failure(it) }
                )
            }
        }
    }
