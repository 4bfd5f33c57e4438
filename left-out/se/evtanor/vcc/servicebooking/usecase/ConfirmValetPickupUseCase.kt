/*
 * Checks the valet pickup booking data held in the appointment caches and the user repository,
 * creates the appointment through the booking repository, then fetches the privacy policy
 * documents before handing the appointment back. A missing dealer, privacy policy, time slot,
 * drop-off option, VIN, service list or required location ends the call with a
 * MissingParamsThrowable failure before the repository is called. Cache values are read on every
 * invocation, so they must be filled before the use case runs.
 */
package se.evtanor.vcc.servicebooking.usecase

import cache.AppointmentCreationCache
import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.MissingParamsThrowable
import se.evtanor.vcc.servicebooking.repository.BookingRepository
import se.evtanor.vcc.servicebooking.utils.NavigationHelper
import se.evtanor.vcc.servicebooking.utils.formatMarket
import se.evtanor.vcc.servicebooking.utils.isLocationRequired

fun ConfirmValetPickupUseCase.Companion.build(
    feature: Feature,
    luxeAppointmentCache: LuxeAppointmentCache,
    appointmentCreationCache: AppointmentCreationCache,
    userRepository: DsbUserRepository,
    textResourcesPresenter: TextResourcesPresenter,
    bookingRepository: BookingRepository,
    navigationHelper: NavigationHelper,
    fetchPrivacyPolicyUseCase: FetchPrivacyPolicyUseCase,
): ConfirmValetPickupUseCase = ConfirmValetPickupUseCase {

    val dealerModel = appointmentCreationCache.dealer.value
    val dealerId = dealerModel?.id
    val originPickupPrivacyPolicy = luxeAppointmentCache.privacyPolicy.value
    // Besides the full slot, its first sub-timeslot is sent as the booking slot, or null when it
    // has none.
    val timeSlot = appointmentCreationCache.timeSlot.value
    val service = appointmentCreationCache.services.value
    val dropOffOption = appointmentCreationCache.dropOffOption.value
    val location = luxeAppointmentCache.location.value
    // A missing vehicle does not block booking: mileage is then sent as 0 and the plate number as
    // null.
    val vehicle = userRepository.vehicle().getValue()
    val vin = userRepository.vin()
    val isServiceEmpty = service.isEmpty()
    // A null location only blocks booking when isLocationRequired accepts the drop-off option;
    // otherwise it is passed on as null.
    val isLocationNeeded = isLocationRequired(dropOffOption) && location == null
    val isNonConnectedVehicle = userRepository.vehicle().getValue()?.isNonConnected == true

    if (dealerId == null || originPickupPrivacyPolicy == null || timeSlot == null
        || dropOffOption == null || vin == null
    ) {
        return@ConfirmValetPickupUseCase Result.failure(MissingParamsThrowable())
    }

    if (isServiceEmpty) {
        return@ConfirmValetPickupUseCase Result.failure(MissingParamsThrowable())
    }

    if (isLocationNeeded) {
        return@ConfirmValetPickupUseCase Result.failure(MissingParamsThrowable())
    }

    // Only phone number and email are copied into a fresh model, so no other stored contact fields
    // reach the booking request.
    val customerContactDetails = userRepository.customerContactDetails().getValue().toContactDetailsOnly()

    val userMessage = appointmentCreationCache.formatUserMessage(textResourcesPresenter)
    val locale = feature.market.orEmpty().formatMarket(feature.deviceLanguage)
    val additionalServices = appointmentCreationCache.additionalServices.value

    // The created appointment is only forwarded once the privacy policy documents were fetched
    bookingRepository.createAppointment(
        vin = vin,
        mileage = vehicle?.mileage ?: 0,
        plateNumber = vehicle?.plateNumber,
        dealerId = dealerId,
        timeSlot = timeSlot,
        bookingSlotTimeSlot = timeSlot.subTimeslots?.firstOrNull(),
        services = service,
        additionalServices = additionalServices,
        contactDetails = customerContactDetails,
        userMessage = userMessage,
        pickUpRequired = navigationHelper.isPickupEnabled(),
        dropOffLocationType = dropOffOption,
        pickUpDropOffAddress = location,
        locale = locale,
        market = feature.market.orEmpty(),
        vehicleNonConnected = isNonConnectedVehicle,
    ).map { updateDocumentsAndForward(fetchPrivacyPolicyUseCase, it) }
        .getOrElse { Result.failure(it) }
}

private fun CustomerContactDetailsModel.toContactDetailsOnly()
    = CustomerContactDetailsModel(phoneNumber = phoneNumber, email = email)

/**
 * The cached first and last names are passed to the presenter together with a flag that is always
 * true here.
 */
private fun AppointmentCreationCache.formatUserMessage(textResourcesPresenter: TextResourcesPresenter)
    = textResourcesPresenter.getFormattedUserMessage(firstName().getValue(), lastName().getValue(), true)

/**
 * A failed privacy policy fetch replaces the created appointment with that failure. At the call
 * site, getOrElse unwraps the nested Result, so a booking failure and a fetch failure both come
 * back as one failed Result.
 */
private suspend fun updateDocumentsAndForward(
    fetchPrivacyPolicyUseCase: FetchPrivacyPolicyUseCase,
    appointmentToForward: AppointmentModel,
): Result<AppointmentModel> = fetchPrivacyPolicyUseCase().map { appointmentToForward }
