package se.evtanor.vcc.servicebooking.utils

import com.galrebex.service.booking.ui.navigation.IntentNavigation
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import booking.model.AppointmentModel as BookingAppointmentModel
import booking.model.DealerModel as BookingDealerModel
import booking.model.ServiceModel as BookingServiceModel

/**
 * Adds a service appointment of the older screens to the device calendar.
 */
interface CalendarHelper {
    /**
     * @return false if no calendar app was started
     */
    fun addEvent(appointment: AppointmentModel): Boolean
}

/**
 * Hands the appointment to [IntentNavigation.addToCalendar], which builds the calendar entry from
 * the dealer, the first service and the start/end dates; only those parts are carried over.
 */
class CalendarHelperImpl(private val intentNavigation: IntentNavigation) : CalendarHelper {
    override fun addEvent(appointment: AppointmentModel): Boolean =
        intentNavigation.addToCalendar(appointment.toBookingAppointment())
}

private fun AppointmentModel.toBookingAppointment() = BookingAppointmentModel(
    id = id,
    vin = vin,
    status = status,
    dealer = dealer?.toBookingDealer(),
    services = services?.map { it.toBookingService() },
    startingDate = startingDate,
    endingDate = endingDate,
    startingDateValet = startingDateValet,
    endingDateValet = endingDateValet,
    customerComment = customerComment,
    pickupAddress = pickupAddress,
    deliveryAddress = deliveryAddress
)

private fun DealerModel.toBookingDealer() = BookingDealerModel(
    name = name,
    id = id,
    countryId = countryId,
    addressLine1 = addressLine1,
    addressLine2 = addressLine2,
    districtName = districtName,
    stateName = stateName,
    postalCode = postalCode,
    phoneNumber = phoneNumber,
    email = email,
    composedAddress = composedAddress,
    latitude = latitude,
    longitude = longitude,
    comment = comment
)

private fun ServiceModel.toBookingService() = BookingServiceModel(
    code = code,
    type = type,
    title = title,
    description = description
)
