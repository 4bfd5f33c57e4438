/*
 * Builds the standard appointment-creation use case. At call time it reads the VIN, vehicle and
 * contact details from the user repository and the dealer, time slot, services, description and
 * drop-off choice from the creation cache, then sends them to the booking repository. The empty
 * companion lets the build extension act as the factory. The cache must be filled before invoke is
 * called, because missing required values give a failure without any repository call.
 */
package se.evtanor.vcc.servicebooking.usecase

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.MissingParamsThrowable
import se.evtanor.vcc.servicebooking.repository.BookingRepository
import se.evtanor.vcc.servicebooking.utils.toLocalizedMarket

interface CreateStandardAppointmentUseCase {
    suspend operator fun invoke(): Result<AppointmentModel>

    companion object
}

fun CreateStandardAppointmentUseCase.Companion.build(
    dsbUserRepository: DsbUserRepository,
    bookingsRepository: BookingRepository,
    appointmentCreationCache: AppointmentCreationCache,
    feature: Feature
): CreateStandardAppointmentUseCase = object : CreateStandardAppointmentUseCase {
    override suspend operator fun invoke(): Result<AppointmentModel> {
        val vin = dsbUserRepository.vin
        val vehicle = dsbUserRepository.vehicle.value
        val mileage = vehicle?.mileage
        val market = vehicle?.market
        val plateNumber = vehicle?.plateNumber
        val dealerId = appointmentCreationCache.dealer.value?.id
        val timeSlot = appointmentCreationCache.timeSlot.value
        // Only the first sub-timeslot of the chosen slot is sent; it is null when the slot has
        // none.
        val subTimeslot = timeSlot?.subTimeslots?.firstOrNull()
        val services = appointmentCreationCache.services.value
        val additionalServices = appointmentCreationCache.additionalServices.value
        val customerDetails = dsbUserRepository.contactDetails.value
        val comments = appointmentCreationCache.description.value
        val dropOffOption = appointmentCreationCache.dropOffOption.value
        // A missing vehicle or a null flag counts as a connected vehicle.
        val isNonConnectedVehicle = vehicle?.isNonConnected == true

        // An empty services list counts as missing. Plate number, sub-timeslot, additional
        // services, contact details, comments and drop-off option may be null and are still
        // forwarded.
        if (vin == null || mileage == null || dealerId == null || timeSlot == null || services.isEmpty() || market == null) {
            return Result.failure(MissingParamsThrowable())
        } else {

            // Demo mode is always off here, with no demo id.
            val demoAppointment = false
            val demoId = null

            // convert the market to app-wide language codes instead of Volvo IdM language Code
            val language = market.toLocalizedMarket(feature.deviceLanguage)

            // The repository's Result is returned unchanged.
            return bookingsRepository.createAppointment(
                vin, mileage, plateNumber, dealerId, timeSlot, subTimeslot = subTimeslot, services, additionalServices,
                customerDetails, comments, demoAppointment, dropOffOption, demoId, language, market, isNonConnectedVehicle
            )
        }
    }
}
