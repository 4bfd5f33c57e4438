/*
 * Fetches the drop-off options a dealer offers for the chosen services and stores them. It first
 * decides whether valet options may stay. That check reaches the retailers repository only when
 * the valet flow use case returns true and the cached dealer has a parma code, and it writes the
 * first retailer's booking-engine flag to the appointment cache. When the answer is false, valet
 * options are sorted out of the fetched list. The list is then saved to both the drop-off
 * repository and the appointment cache, with the loading flag set false before the fetch and true
 * after it.
 */
package se.evtanor.vcc.servicebooking.usecase.services

import cache.AppointmentCreationCache
import app.logging.error as logE
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.NoVehicleVinThrowable
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.sortOutValetOptions
import se.evtanor.vcc.servicebooking.repository.DropOffOptionRepository
import se.evtanor.vcc.servicebooking.repository.RetailersRepository
import se.evtanor.vcc.servicebooking.usecase.features.ValetFlowUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage

class FetchDropoffOptionUseCaseImpl(
    val dsbUserRepository: DsbUserRepository,
    val dropOffOptionRepository: DropOffOptionRepository,
    val appointmentCreationCache: AppointmentCreationCache,
    val retailersRepository: RetailersRepository,
    val isValetFlowUseCase: ValetFlowUseCase,
    val getVehicleMarketUseCase: GetVehicleMarketUseCase,
): FetchDropoffOptionUseCase {
    override suspend fun invoke(
        dealerId: String,
        selectedPrimaryServices: List<ServiceModel>
    ): Result<List<DropOffOptionModel>> {

        // Without a VIN the method returns at once, before the loading flag or the valet check is
        // touched.
        val vin = dsbUserRepository.vin ?: return Result.failure(NoVehicleVinThrowable())
        val valetAvailable = checkValetAvailability()

        return if (valetAvailable.isSuccess) {
            val result = valetAvailable.getOrThrow()
            dropOffOptionRepository.setLoading(false)

            val jsonObject = arrayListOf<String>()
            selectedPrimaryServices.forEach { service -> service.code?.let { jsonObject.add(it) } }

            val locale = getDeviceLanguage()
            val fetchResult = dropOffOptionRepository.getDropOffOptions(vin, dealerId, jsonObject, locale)
            // Only a successful fetch is filtered and saved; a failed fetch passes through as is
            // and leaves stored options unchanged.
            val sortedResult = fetchResult.map { options ->
                val sortedOptions = if (!result) sortOutValetOptions(
                    options,
                    getVehicleMarketUseCase()) else options

                dropOffOptionRepository.saveDropOffOptions(sortedOptions)
                appointmentCreationCache.setDropOffOptions(sortedOptions)
                sortedOptions
            }

            dropOffOptionRepository.setLoading(true)
            sortedResult
        } else {
            dropOffOptionRepository.setLoading(true)
            Result.failure(valetAvailable.exceptionOrNull()!!)
        }
    }

    private suspend fun checkValetAvailability(): Result<Boolean> {
        val dealerParmaCode = appointmentCreationCache.dealer.value?.parmaCode

        return if (isValetFlowUseCase() && dealerParmaCode != null) {

            // A failure from getRetailers is logged and recovered to false, and an empty retailer
            // list also gives false, so valet options are then removed.
            retailersRepository
                .getRetailers(dealerParmaCode)
                .map { dealer -> dealer.firstOrNull() }
                .map { dealer -> if (dealer != null) dealer.bookingEngineEnabled else false }
                .map { isBookingEngineEnabled ->
                    appointmentCreationCache.setBookingEngineEnabled(enabled = isBookingEngineEnabled)
                    isBookingEngineEnabled
                }
                .recover { exception ->
                    logE("DSB", "getRetailers error :: ${exception.message}")
                    false
                }

        } else {
            // Without the valet flow or a cached dealer parma code, valet counts as unavailable
            // and the cached booking-engine flag is left untouched.
            Result.success(false)
        }
           }
}
