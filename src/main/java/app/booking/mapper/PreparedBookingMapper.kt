package app.booking.mapper

import booking.model.PreparedBookingModel
import booking.model.ServiceModel
import booking.model.VehicleModel2
import com.galrebex.servicebooking.data.api.models.responses.PreparedBooking
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel

class PreparedBookingMapper {

    fun toBookingRequest(
        preparedBooking: PreparedBooking,
    ): PreparedBookingModel {
        // Missing services become an empty list. A missing drop-off option becomes "", a missing
        // mileage 0 and a missing phone "". A null price stays null instead of becoming the text
        // "null".
        return PreparedBookingModel(
            id = preparedBooking.id,
            primaryServices = preparedBooking.appointmentDetails.primaryServices
                ?.map {
                    ServiceModel(
                        code = it.code,
                        title = it.title,
                        description = it.description,
                        longDescription = it.longDescription,
                        price = it.price?.toString(),
                        priceInfo = it.priceInfo,
                    )
                }.orEmpty(),
            dropOffOption = preparedBooking.appointmentDetails.dropOffOption ?: "",
            selectedServiceMileage = preparedBooking.appointmentDetails.selectedServiceMileage ?: 0,
            customerContact = CustomerContactDetailsModel(
                firstName = preparedBooking.customer.firstName,
                lastName = preparedBooking.customer.surname,
                phoneNumber = preparedBooking.customer.phoneNumber ?: "",
                email = preparedBooking.customer.email,
                addressLine1 = preparedBooking.customer.addressLine1,
                city = preparedBooking.customer.city,
                postalCode = preparedBooking.customer.postalCode,
            ),
            vehicleDetails = VehicleModel2(
                vin = preparedBooking.vehicleDetails.vin,
                registrationNumber = preparedBooking.vehicleDetails.plateNumber,
                odometer = preparedBooking.vehicleDetails.vin,
            ),
        )
    }
}
