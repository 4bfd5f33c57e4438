/*
 * Converts one BookingsByVehicle entry from the service booking API into an AppointmentModel.
 * Nested parts go through the servicebooking mapper extensions. Every access is null-safe, so a
 * booking without appointment details, timeslots, a customer or a dealer yields nulls in those
 * fields instead of failing.
 */
package app.booking.mapper

import booking.model.AppointmentModel
import com.galrebex.servicebooking.data.api.models.responses.BookingsByVehicle
import servicebooking.mapper.toAdditionalOptionModel
import servicebooking.mapper.toDealerModel
import servicebooking.mapper.toDropOffOptionModel
import servicebooking.mapper.toPrimaryServiceModel
import servicebooking.mapper.toProviderDetailModel
import servicebooking.mapping.toCustomerModel

/**
 * Maps a booking of the bookings-by-vehicle response to the app-layer [AppointmentModel], field by
 * field as servicebooking.mapping's CreateBooking.toBookingModel does, plus the status, customer,
 * additional options and mileage that this response carries.
 */
object BookingMapper {

    /**
     * Only the first timeslot is used: its start, end and resource fill startingDate, endingDate
     * and pstResource. So a booking with slots 09:00–10:00 and 13:00–14:00 maps to 09:00–10:00
     * alone, and an empty slot list gives the same nulls as a missing one. pickupAddress likewise
     * keeps only the first address. Lists such as services and providerDetails are mapped element
     * by element, and a null list stays null rather than becoming empty.
     */
    fun toBookingModel(booking: BookingsByVehicle): AppointmentModel = AppointmentModel(
        id = booking.id,
        status = booking.status,
        customer = booking.customer?.toCustomerModel(),
        dealer = booking.dealer?.toDealerModel(),
        services = booking.appointmentDetails?.primaryServices?.map { it.toPrimaryServiceModel() },
        additionalServiceList = booking.appointmentDetails?.additionalOptions?.map { it.toAdditionalOptionModel() },
        startingDate = booking.timeslots?.firstOrNull()?.start,
        endingDate = booking.timeslots?.firstOrNull()?.end,
        pstResource = booking.timeslots?.firstOrNull()?.resource,
        customerComment = booking.appointmentDetails?.customerInformation,
        dropOffOption = booking.appointmentDetails?.dropoffOption,
        subDropoffOptions = booking.appointmentDetails?.subDropoffOptions,
        dropOffOptionModel = booking.appointmentDetails?.dropoffOptionObj?.toDropOffOptionModel(),
        pickupAddress = booking.appointmentDetails?.pickupAddress?.firstOrNull(),
        pickupLatitude = booking.appointmentDetails?.pickupLocation?.latitude,
        pickupLongitude = booking.appointmentDetails?.pickupLocation?.longitude,
        providerDetails = booking.providerDetails?.map { it.toProviderDetailModel() },
        mileage = booking.appointmentDetails?.selectedServiceMilage,
    )
}
