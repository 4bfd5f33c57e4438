/*
 * Loads the drop-off options a dealer offers for the selected services and stores the outcome in
 * both the repository and the appointment creation cache. invoke first asks checkValetAvailability
 * whether the dealer's booking engine is enabled. That check only calls the retailers repository
 * during a valet session with a cached dealer parma code, and it treats any lookup failure as
 * false. When the booking engine is not supported, some options are filtered out before saving.
 * The repository's loading flag is set to false before the options request and to true once invoke
 * completes.
 */
package se.evtanor.vcc.servicebooking.usecase

import cache.AppointmentCreationCache
import logging.Logger
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.noVehicleVinThrowable
import se.evtanor.vcc.servicebooking.repository.DropOffOptionRepository
import se.evtanor.vcc.servicebooking.repository.RetailersRepository
import se.evtanor.vcc.servicebooking.utils.isAlwaysAvailable
import se.evtanor.vcc.servicebooking.utils.isMarketSupported
import se.evtanor.vcc.servicebooking.utils.isValetEligible

class FetchDropoffOptionUseCaseImpl(
    private val dsbUserRepository: DsbUserRepository,
    private val dropOffOptionRepository: DropOffOptionRepository,
    private val appointmentCreationCache: AppointmentCreationCache,
    private val retailersRepository: RetailersRepository,
    private val feature: Feature
) : FetchDropoffOptionUseCase {

    override suspend operator fun invoke(
        dealerId: String,
        selectedPrimaryServices: List<ServiceModel>
    ): Result<List<DropOffOptionModel>> {
        // Without a VIN nothing is requested, and the loading flag is left untouched.
        val vin =
            dsbUserRepository.getVin() ?: return Result.failure(noVehicleVinThrowable)

        // checkValetAvailability only ever yields success, so this map always runs, and getOrElse
        // merely unwraps the nested Result from getDropOffOptions.
        return checkValetAvailability().map { isBookingEngineSupported ->
            dropOffOptionRepository.setLoading(false)
            // Services without a code are skipped, so three selected services where one has a null
            // code give two keys.
            val serviceKeys = selectedPrimaryServices.mapNotNull { if (it.code != null) it.code else null }
            dropOffOptionRepository.getDropOffOptions(
                vin = vin,
                dealerId = dealerId,
                serviceKeys = serviceKeys,
                lang = feature.deviceLanguage
            ).map { dropoffOptionResponse ->
                val dropOffOptionModels =
                    if (isBookingEngineSupported) {
                        dropoffOptionResponse
                    } else {
                        filterDropOffOptions(dropoffOptionResponse)
                    }

                // The same filtered or unfiltered list goes to both stores, and only when the
                // options request succeeds.
                dropOffOptionRepository.saveDropOffOptions(dropOffOptionModels)
                appointmentCreationCache.setDropOffOptions(dropOffOptionModels)
                dropOffOptionModels
            }
        }.getOrElse { Result.failure(it) }.also {
            // Reset on every outcome, success or failure
            dropOffOptionRepository.setLoading(true)
        }
    }

    private suspend fun checkValetAvailability(): Result<Boolean> {
        val retailerId =
            appointmentCreationCache.dealer.value?.parmaCode

        // Outside a valet session, or when no dealer with a parma code is cached, the check
        // returns false without a network call.
        if (! feature.isValetSession || retailerId == null) {
            return Result.success(false)
        }

        return retailersRepository.getRetailers(retailerId).map { retailers ->
            val isBookingEngineSupported = retailers.firstOrNull()?.bookingEngineEnabled == true
            appointmentCreationCache.setBookingEngineEnabled(isBookingEngineSupported)
            Result.success(isBookingEngineSupported)
        }.getOrElse { e ->
            // A failed lookup is treated as no booking engine support
            Logger.d(TAG, "getRetailers error :: ${e.message}")
            Result.success(false)
        }
    }

    /**
     * An option is kept only if it is neither always available nor valet eligible in a supported
     * market; with a null market, only the always-available test removes options.
     */
    private fun filterDropOffOptions(dropOffOptionModels: List<DropOffOptionModel>): List<DropOffOptionModel> =
        dropOffOptionModels.filterNot { dropOff ->
            dropOff.isAlwaysAvailable() || (
                feature.market?.let { market ->
                    market.isMarketSupported() && dropOff.isValetEligible()
                } ?: false
                )
        }

    companion object {
        private const val TAG = "DSB"
    }
}
