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
 * - dealer: CreateBooking.dealer (Dealer)
 * - services: CreateBooking.appointmentDetails.primaryServices
 * - startingDate/endingDate: first of CreateBooking.timeslots (start/end strings)
 * - customerComment: CreateBooking.appointmentDetails.customerInformation
 * - dropOffOption / dropOffOptionModel: CreateBooking.appointmentDetails.dropoffOption / dropoffOptionObj
 * - pickupAddress: CreateBooking.appointmentDetails.pickupAddress.firstOrNull()
 * - pickupLatitude/pickupLongitude: CreateBooking.appointmentDetails.pickupLocation
 * - providerDetails: CreateBooking.providerDetails
 */
fun CreateBooking.toBookingModel(): AppointmentModel = AppointmentModel(
    id = id,
    startingDate = timeslots?.firstOrNull()?.start,
    endingDate = timeslots?.firstOrNull()?.end,
    dealer = dealer?.toDealerModel(),
    services = appointmentDetails?.primaryServices?.map { it.toPrimaryServiceModel() },
    customerComment = appointmentDetails?.customerInformation,
    dropOffOption = appointmentDetails?.dropoffOption,
    dropOffOptionModel = appointmentDetails?.dropoffOptionObj?.toDropOffOptionModel(),
    pickupAddress = appointmentDetails?.pickupAddress?.firstOrNull(),
    pickupLatitude = appointmentDetails?.pickupLocation?.latitude,
    pickupLongitude = appointmentDetails?.pickupLocation?.longitude,
    providerDetails = providerDetails?.map { it.toProviderDetailModel() },
)
