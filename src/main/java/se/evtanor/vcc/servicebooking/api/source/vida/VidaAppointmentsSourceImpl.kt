/*
 * Implements the appointment source by turning the caller's arguments into GraphQL query or
 * mutation objects and sending each through the injected client's make call. Every method handles
 * failure in two stages. An exception thrown by make returns straight away through
 * exceptionToResponse. A later exception while reading the response goes through the same mapping.
 * Cancel and create take their payload out through handleResult with a selector lambda, while the
 * bookings lookup reads the data itself. The only state shared across calls is the GraphQL client.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import g.q.a.BookingsByVehicleQuery
import g.q.a.CancelAppointmentQuery
import g.q.a.CreateAppointmentMutation
import g.q.a.r.AppointmentInput
import g.q.a.r.AppointmentRequestInput
import g.q.a.r.CustomerInput
import g.q.a.r.DropOffOptionInput
import g.q.a.r.MarketInput
import g.q.a.r.SourceInput
import g.q.a.r.VehicleInput

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.TimeSlot
import se.evtanor.vcc.servicebooking.api.source.vida.data.toInputAdditionalOptionList
import se.evtanor.vcc.servicebooking.api.source.vida.data.toInputProductListForAdapter
import se.evtanor.vcc.servicebooking.api.source.vida.data.toInputTimeSlot
import se.evtanor.vcc.servicebooking.domain.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.ServiceModel

class VidaAppointmentsSourceImpl(
    private val graphQL: GraphQL,
) : VidaAppointmentsSource {

    /**
     * Fixed values written into every created appointment: the vehicle brand and the request
     * source.
     */
    companion object {
        private const val BRAND = "Volvo"
        private const val SOURCE_VOC = "VOC"
    }

    override suspend fun cancelAppointment(
        appointmentId: String?
    ): ApiSourceResp<CancelAppointmentQuery.CancelAppointment, String> {
        val query = CancelAppointmentQuery.builder()
            .appointmentId(appointmentId)
            .build()

        // The early return means response is only read when make completed without throwing.
        val response = try {
            graphQL.make(query)
        } catch (e: Exception) {
            return exceptionToResponse(e)
        }

        return try {
            // Safe call because the data object may be absent, for example when the server reports
            // only errors.
            response.handleResult { it?.cancelAppointment() }
        } catch (e: Exception) {
            exceptionToResponse(e)
        }
    }

    override suspend fun createAppointment(
        vehicleVin: String?,
        vehicleMileage: Int,
        licensePlate: String?,
        dealerId: String?,
        selectedTimeSlot: TimeSlot?,
        selectedServices: List<ServiceModel>?,
        additionalServiceList: List<AdditionalServiceModel>?,
        customer: CustomerContactDetailsModel?,
        userComments: String?,
        dropOffOption: DropOffOptionModel?,
        language: String?,
        market: String?,
        currency: String?
    ): ApiSourceResp<CreateAppointmentMutation.CreateAppointment, String> {
        // The brand always comes from BRAND, whatever vehicle the VIN identifies; mileage is
        // passed through unchanged.
        val vehicle = VehicleInput.builder()
            .brand(BRAND)
            .vin(vehicleVin)
            .mileage(vehicleMileage)
            .licensePlate(licensePlate)
            .build()

        // The extension is called even when selectedTimeSlot is null, so it must accept a nullable
        // receiver.
        val timeSlot = selectedTimeSlot.toInputTimeSlot()

        // Each field uses a safe call, so a null customer still yields a CustomerInput with every
        // field null rather than throwing here.
        val customerInput = CustomerInput.builder()
            .name(customer?.name)
            .surname(customer?.surname)
            .phoneNumber(customer?.phoneNumber)
            .email(customer?.email)
            .street(customer?.street)
            .city(customer?.city)
            .zip(customer?.zip)
            .build()

        // Products are converted even from a null list, whereas additional options use ?., so a
        // null additionalServiceList leaves additionalOptions null.
        val products = selectedServices.toInputProductListForAdapter()
        val additionalOptions = additionalServiceList?.toInputAdditionalOptionList()

        // The drop-off input is built even when dropOffOption is null, in which case both id and
        // uid are null.
        val dropOff = DropOffOptionInput.builder()
            .id(dropOffOption?.id)
            .uid(dropOffOption?.uid)
            .build()

        val appointment = AppointmentInput.builder()
            .comments(userComments)
            .products(products)
            .additionalOptions(additionalOptions)
            .dropOffOption(dropOff)
            .build()

        val marketInput = MarketInput.builder()
            .currency(currency)
            .market(market)
            .build()

        val source = SourceInput.builder()
            .source(SOURCE_VOC)
            .build()

        // The single selected slot is wrapped in a one-element list, so every request carries
        // exactly one time slot.
        val input = AppointmentRequestInput.builder()
            .customer(customerInput)
            .dealerId(dealerId)
            .vehicle(vehicle)
            .timeSlots(listOf(timeSlot))
            .appointment(appointment)
            .market(marketInput)
            .language(language)
            .source(source)
            .build()

        val mutation = CreateAppointmentMutation.builder()
            .input(input)
            .build()

        val response = try {
            graphQL.make(mutation)
        } catch (e: Exception) {
            return exceptionToResponse(e)
        }

        return try {
            response.handleResult { it?.createAppointment() }
        } catch (e: Exception) {
            exceptionToResponse(e)
        }
    }

    override suspend fun getBookingsByVehicle(
        vehicleVin: String?
    ): ApiSourceResp<List<BookingsByVehicleQuery.Booking>, String> {
        // includeActive is always true, so active bookings are requested on every lookup.
        val query = BookingsByVehicleQuery.builder()
            .vin(vehicleVin)
            .includeActive(true)
            .build()

        val response = try {
            graphQL.make(query)
        } catch (e: Exception) {
            return exceptionToResponse(e)
        }

        return try {
            // A non-null list, even an empty one, is returned as Response; only a missing list
            // falls through to the error branch.
            val bookings = response?.data()?.bookings()
            if (bookings != null) {
                ApiSourceResp.Response(bookings)
            } else {
                // Use the first reported error, or a generic type when none is given
                ApiSourceResp.Error(response?.errors()?.firstOrNull()?.message() ?: "TYPE_UNKNOWN")
            }
        } catch (e: Exception) {
            exceptionToResponse(e)
        }
    }
}
