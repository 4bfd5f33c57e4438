package servicebooking.mapping

import booking.model.AppointmentModel
import com.galrebex.servicebooking.data.api.models.responses.CreateBooking
import servicebooking.mapper.toDealerModel
import servicebooking.mapper.toDropOffOptionModel
import servicebooking.mapper.toPrimaryServiceModel
import servicebooking.mapper.toProviderDetailModel

/**
 * Maps a [CreateBooking] API response to the app-layer [AppointmentModel].
 *
 * - id: CreateBooking.id
 * - dealerDetails: CreateBooking.dealer (Dealer)
 * - useServices: CreateBooking.appointmentDetails.primaryServices
 * - startingDate/endingDate: first of CreateBooking.timeslots (start/end strings)
 * - customerComment: CreateBooking.appointmentDetails.customerInformation
 * - dropOffOption: CreateBooking.appointmentDetails.dropoffOptionObj
 * - pickUpAddress: CreateBooking.appointmentDetails.pickupAddress.firstOrNull()
 * - pickUpLocationLat/pickUpLocationLong: CreateBooking.appointmentDetails.pickupLocation
 * - providerDetails: CreateBooking.providerDetails
 */
fun CreateBooking.toBookingModel(): AppointmentModel = AppointmentModel(
    id = id,
    startingDate = timeslots?.firstOrNull()?.start,
    endingDate = timeslots?.firstOrNull()?.end,
    dealerDetails = dealer?.toDealerModel(),
    useServices = appointmentDetails?.primaryServices?.map { it.toPrimaryServiceModel() },
    customerComment = appointmentDetails?.customerInformation,
    dropOffOption = appointmentDetails?.dropoffOptionObj?.toDropOffOptionModel(),
    pickUpAddress = appointmentDetails?.pickupAddress?.firstOrNull(),
    pickUpLocationLat = appointmentDetails?.pickupLocation?.latitude,
    pickUpLocationLong = appointmentDetails?.pickupLocation?.longitude,
    providerDetails = providerDetails?.map { it.toProviderDetailModel() },
)
