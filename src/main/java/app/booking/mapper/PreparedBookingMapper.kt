/*
 * Converts a prepared-booking API response into the booking model. It reads the appointment,
 * customer and vehicle sections and puts in defaults where the response leaves values null.
 */
package app.booking.mapper

import booking.model.PreparedBookingModel
import servicebooking.mapper.toPrimaryServiceModel
import booking.model.VehicleModel
import com.galrebex.servicebooking.data.api.models.responses.PreparedBooking
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel

class PreparedBookingMapper {

    fun toBookingRequest(
        preparedBooking: PreparedBooking,
    ): PreparedBookingModel {
        // Missing primary services become an empty list, and a missing drop-off option becomes an
        // empty string. Missing mileage becomes 0 and a missing phone becomes an empty string. The
        // phone is passed whole, without being split into country and number. The vehicle's VIN
        // fills both vin and rawVin, and the model name is set to null.
        return PreparedBookingModel(
            id = preparedBooking.id,
            primaryServices = preparedBooking.appointmentDetails.primaryServices
                ?.map { it.toPrimaryServiceModel() }.orEmpty(),
            dropOffOption = preparedBooking.appointmentDetails.dropoffOption ?: "",
            selectedServiceMileage = preparedBooking.appointmentDetails.selectedServiceMilage ?: 0,
            customer = CustomerContactDetailsModel(
                name = preparedBooking.customer.firstName,
                surname = preparedBooking.customer.lastName,
                phoneNumber = preparedBooking.customer.phone ?: "",
                email = preparedBooking.customer.email,
                street = preparedBooking.customer.streetAddress,
                city = preparedBooking.customer.city,
                zip = preparedBooking.customer.postCode,
            ),
            vehicleDetails = VehicleModel(
                vin = preparedBooking.vehicleDetails.getVin(),
                plateNumber = preparedBooking.vehicleDetails.getLicensePlate(),
                modelName = null,
                rawVin = preparedBooking.vehicleDetails.getVin(),
            ),
        )
    }
}
