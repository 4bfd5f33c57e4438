/*
 * Builds a CurrentBookingFetcher that creates a standard appointment from the cached booking form,
 * the user's vehicle and contact data, and the vehicle market. It reads every input first and
 * fails with a MissingParamsThrowable that names each absent required value. Otherwise it resolves
 * the language and submits everything through BookingRepository.createBooking. Unlike the valet
 * flow, mileage is required here, and no agreement document, drop-off option or pickup location is
 * checked.
 */
@file:JvmName("CreateStandardAppointmentUseCaseKt")

package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.api.BookingDraft
import app.booking.api.BookingRepository
import app.booking.dropoff.BookingFormState
import app.common.functional.TitleSupplier
import app.res.currentLanguage
import booking.model.AppointmentModel
import booking.usecases.CurrentBookingFetcher
import booking.usecases.NoteFormatter
import com.galrebex.servicebooking.data.utils.resolveLanguageForMarket
import com.galrebex.servicebooking.domain.errors.MissingParamsThrowable

fun CurrentBookingFetcher.Companion.createStandardAppointment(
    dsbUserRepository: BookingDraft,
    bookingsRepository: BookingRepository,
    bookingCache: BookingFormState,
    formattedUserMessagesUseCase: NoteFormatter,
    getVehicleMarketUseCase: TitleSupplier,
): CurrentBookingFetcher = object : CurrentBookingFetcher {
    override suspend fun invoke(): Result<AppointmentModel> {
        val vehicleVin = dsbUserRepository.getVehicleVin()
        val mileage = bookingCache.mileage.value
        val bookingReference = bookingCache.registrationNumber.value
        val selectedDealerId = bookingCache.dealer.value?.id
        val selectedTimeSlot = bookingCache.timeSlot.value
        val selectedServices = bookingCache.servicesList.value
        val additionalServices = bookingCache.additionalServices.value
        val customerDetails = dsbUserRepository.observeCustomerDetails().value
        val userNote = formattedUserMessagesUseCase("")
        val dropOffOption = bookingCache.dropOffOption.value
        // A null vehicle model is treated as connected.
        val isVehicleNonConnected =
            dsbUserRepository.observeVehicleModel().value?.isNonConnected ?: false
        val vehicleMarket = getVehicleMarketUseCase()
        // The loaner flag comes from the user repository here rather than from a deep-link flag.
        val loanerRequested = dsbUserRepository.isLoanerRequested()
        val selectedTransportLocation = bookingCache.location.value

        // Null mileage and an empty service list both count as missing; bookingReference,
        // dropOffOption and location may be null.
        if (
            vehicleVin == null ||
            mileage == null ||
            selectedDealerId == null ||
            selectedTimeSlot == null ||
            selectedServices.isEmpty() ||
            vehicleMarket == null
        ) {
            // Names each missing value with a trailing ", "; for example, null mileage and no
            // services yield "vehicleMileage, selectedServices, ".
            val missingParams = StringBuilder()
            if (vehicleVin == null) missingParams.append("vehicleVin, ")
            if (mileage == null) missingParams.append("vehicleMileage, ")
            if (selectedDealerId == null) missingParams.append("selectedDealerId, ")
            if (selectedTimeSlot == null) missingParams.append("selectedTimeSlot, ")
            if (selectedServices.isEmpty()) missingParams.append("selectedServices, ")
            if (vehicleMarket == null) missingParams.append("vehicleMarket, ")
            return Result.failure(MissingParamsThrowable(missingParams.toString()))
        }
        // Combines the validated market with the current app language.
        val language = resolveLanguageForMarket(
            vehicleMarket,
            currentLanguage(),
        )
        // Read only after validation, and null when no prepared booking is cached.
        val preparedBookingId = bookingCache.preparedBooking.value?.id
        // The first eleven arguments are positional, so their order must match createBooking's
        // parameter order; the rest are named, and the Result is returned as is.
        return bookingsRepository.createBooking(
            vehicleVin,
            mileage,
            bookingReference.orEmpty(),
            selectedDealerId,
            selectedTimeSlot,
            selectedServices,
            additionalServices,
            customerDetails,
            userNote,
            preparedBookingId,
            loanerRequested,
            dropOffOptionModel = dropOffOption,
            pickupLocation = selectedTransportLocation,
            language = language,
            market = vehicleMarket,
            forNonConnectedCustomer = isVehicleNonConnected,
        )
    }
}
