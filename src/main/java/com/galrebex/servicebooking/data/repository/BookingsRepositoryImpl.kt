/*
 * Implements BookingRepository on top of a remote BookingsApiSource and an in-memory
 * AppointmentState cache. Network operations (cancel, fetch prepared booking, create, list by
 * vehicle) run inside Observability.observabilityWrapper under a label and turn the API response
 * into domain models through Result.map. Lookups and observers read the cache directly, with no
 * request. fetchBookingsForVehicle fills the appointment list and the currency symbol, cancelling
 * removes one entry, and updateBooking sets the selected appointment. createBooking reads cache
 * state but writes nothing back to it.
 */
package com.galrebex.servicebooking.data.repository

import app.booking.dropoff.AppointmentState
import com.galrebex.servicebooking.data.api.models.AdditionalOption
import com.galrebex.servicebooking.data.api.models.DropOffOption
import com.galrebex.servicebooking.data.api.models.LocationSource
import com.galrebex.servicebooking.data.api.models.PrimaryService
import com.galrebex.servicebooking.data.api.models.SubDropoffOption
import com.galrebex.servicebooking.data.api.models.TimeSlot
import com.galrebex.servicebooking.data.api.models.responses.PreparedBookingCustomer as Customer
import com.galrebex.servicebooking.data.api.source.BookingsApiSource
import com.galrebex.servicebooking.data.utils.Observability
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import app.booking.api.BookingRepository
import kotlinx.coroutines.flow.StateFlow
import app.booking.mapper.BookingMapper
import app.booking.mapper.PreparedBookingMapper
import com.galrebex.servicebooking.domain.errors.MissingParamsThrowable
import servicebooking.mapping.toBookingModel
import booking.model.AdditionalServiceModel
import booking.model.AppointmentModel
import booking.model.Location as LocationInfo
import booking.model.PreparedBookingModel
import booking.model.ServiceModel
import booking.model.TimeSlotModel

/**
 * The class keeps no state of its own, so instances that share one AppointmentState see the same
 * appointments.
 */
class BookingsRepositoryImpl(
    private val bookingsApiSource: BookingsApiSource,
    private val appointmentListCache: AppointmentState,
    private val preparedBookingMapper: PreparedBookingMapper,
): BookingRepository {
    // The first appointment of the sorted list.
    override fun observeBookings(): StateFlow<AppointmentModel?> {
        // The cache's flow is returned as is, with no mapping or filtering here.
        return appointmentListCache.defaultAppointment
    }

    // Cancels the booking.
    override suspend fun fetchBooking(appointmentId: String): Result<AppointmentModel> =
        Observability.observabilityWrapper("Cancel Booking") {
            // The cache entry is removed inside map, so only a successful cancel changes the
            // cache. A failed Result passes through and leaves it untouched.
            bookingsApiSource.cancelBooking(appointmentId).map { response ->
                appointmentListCache.removeAppointment(appointmentId)
                // Only the id of the cancelled appointment is filled in, all other fields keep their defaults
                AppointmentModel(response.data.cancelBooking.id)
            }
        }


    /**
     * Reads only the cache and makes no request.
     */
    override fun getBookingById(id: String): AppointmentModel? {
        return appointmentListCache.findAppointment(id)

    }

    override suspend fun fetchBookingById(id: String): Result<PreparedBookingModel> =
        Observability.observabilityWrapper("Fetch Prepared Booking") {
            // The first map unwraps preparedBookingById and the second converts it with the
            // mapper. A failed request skips both, and the result is never cached.
            bookingsApiSource.getPreparedBooking(id).map { it.data.preparedBookingById }.map { preparedBooking ->
                preparedBookingMapper.toBookingRequest(preparedBooking)
            }
        }
    /**
     * Collectors get the whole list that fetchBookingsForVehicle stores and that fetchBooking
     * shrinks.
     */
    override fun observeBookingList(): StateFlow<List<AppointmentModel>> {
        return appointmentListCache.appointments
    }

    override fun clearCache(){
        appointmentListCache.clear()
    }

    /**
     * Turns domain models into API request models and sends them. A null dropOffOptionModel makes
     * it return a failure before any request is made, and a null userComments is sent as an empty
     * string.
     */
    override suspend fun createBooking(
        vehicleVin: String,
        vehicleMileage: Int,
        regNumber: String,
        dealerId: String,
        selectedTimeSlot: TimeSlotModel,
        selectedServices: List<ServiceModel>,
        additionalServices: List<AdditionalServiceModel>,
        customerModel: CustomerContactDetailsModel,
        userComments: String?,
        preparedBookingId: String?,
        loanerRequested: Boolean?,
        dropOffOptionModel: DropOffOptionModel?,
        pickupLocation: LocationInfo?,
        language: String,
        market: String,
        forNonConnectedCustomer: Boolean,
    ): Result<AppointmentModel> {
        // The service code fills the id of the request model. The price is widened to Double, and
        // a null price stays null.
        fun mapToServiceDataClass(service: ServiceModel): PrimaryService {
            // Example: a service with code "A1" and price 120 becomes id "A1", uid "A1" and price
            // 120.0. The title becomes the heading.
            return PrimaryService(
                id = service.code,
                uid = service.code,
                heading = service.title,
                details = service.description,
                longDetails = service.longDescription,
                price = service.price?.toDouble(),
                priceInfo = service.priceInfo,
            )
        }
        fun mapToAdditionalServiceDataClass(service: AdditionalServiceModel): AdditionalOption{
            // The category fills both heading and category, and the description fills both details
            // and longDetails.
            return AdditionalOption(
                uid = service.uid, id = service.id, heading = service.category,
                details = service.description, longDetails = service.description,
                price = service.price, priceInfo = service.priceInfo, category = service.category
            )
        }
        // This is whatever symbol the cache holds now, for example one stored by
        // fetchBookingsForVehicle. Creating a booking never updates it.
        val currencySymbol = appointmentListCache.searchText.value
        // A null id or raw timestamp is sent as an empty string rather than failing the call.
        val timeSlot = TimeSlot(id = selectedTimeSlot.id.orEmpty(), startTimestamp = selectedTimeSlot.startDateTimeRaw.orEmpty(), endTimestamp = selectedTimeSlot.endDateTimeRaw.orEmpty(),
            type = selectedTimeSlot.type, resource = selectedTimeSlot.resource, preference = selectedTimeSlot.preference)
        // Services with a null or blank code are dropped here.
        val primaryServices = selectedServices.filter{ !it.code.isNullOrBlank()}.map(::mapToServiceDataClass)
        // Additional services without a uid are dropped.
        val additionalOptions = additionalServices.filter{ !it.uid.isNullOrBlank()}.map(::mapToAdditionalServiceDataClass)

        // A Customer is always sent.
        val customer = Customer(
            firstName = customerModel.name, lastName = customerModel.surname, phone = customerModel.phoneNumber,
            email = customerModel.email, streetAddress = customerModel.street, city = customerModel.city, postCode = customerModel.zip
        )
        // This stays null when there is no drop-off model or it has no sub-options. Otherwise each
        // sub-option is copied field by field.
        val subDropoffOptions= dropOffOptionModel?.subDropoffOptions?.map{ subDropoffOption ->
            SubDropoffOption(heading = subDropoffOption.heading!!, details = subDropoffOption.details, id = subDropoffOption.id,
                uid = subDropoffOption.uid, price = subDropoffOption.price, priceInfo = subDropoffOption.priceInfo )
        }
        // When dropOffOptionModel is null, let yields null and the elvis returns the failure at
        // once. The pickup location is then never built and no request is sent.
        val dropoffOptionDataClass = dropOffOptionModel?.let {
            DropOffOption(
                id = it.id, uid = it.uid, heading = it.heading, details = it.details,
                price = it.price, priceInfo = it.priceInfo, subDropoffOptions = subDropoffOptions,
            )
        }
        // The request needs a drop-off option.
            ?: return Result.failure(MissingParamsThrowable("dropOffOption, "))
        // An optional pickup location. Null is passed on as null.
        val pickupLocationSource = pickupLocation?.let {
            LocationSource(address = it.address, latitude = it.latitude, longitude = it.longitude, accuracy = it.accuracy,
                updatedAt = it.updatedAt)
        }
        // The arguments are positional, so their order must match the api source's createBooking
        // parameters. The returned booking is mapped with toBookingModel and is not added to the
        // cache here.
        return Observability.observabilityWrapper("Create Booking") {
            bookingsApiSource.createBooking(
                vehicleVin,
                vehicleMileage,
                regNumber,
                dealerId,
                timeSlot,
                primaryServices,
                additionalOptions,
                customer,
                userComments.orEmpty(),
                preparedBookingId,
                loanerRequested,
                dropoffOptionDataClass,
                pickupLocationSource,
                language,
                market,
                currencySymbol,
                forNonConnectedCustomer).map { response ->
                response.data.booking.toBookingModel()
            }
        }
    }

    override fun getCachedBooking(withId: String): AppointmentModel? {
        return appointmentListCache.findAppointmentOrDefault(withId)
    }

    // The appointment the user selected, which updateBooking replaces.
    override fun observeCurrentBooking(): StateFlow<AppointmentModel?> {
        return appointmentListCache.selectedAppointment
    }

    /**
     * Only the selected appointment changes. The appointment list and the server are not touched.
     */
    override fun updateBooking(appointment: AppointmentModel) {
        appointmentListCache.setSelectedAppointment(appointment)

    }

    /**
     * Example: two bookings arrive, and the first has currencySymbol "€". The cache then stores
     * "€" and both mapped bookings, and the same two are returned.
     */
    override suspend fun fetchBookingsForVehicle(vehicleVin: String, onlyOpenBookings: Boolean): Result<List<AppointmentModel>> =
        Observability.observabilityWrapper("Get Bookings by Vehicle") {
            // Only the first booking's market attributes are read. An empty list or a missing
            // symbol leaves the previously stored symbol in place.
            bookingsApiSource.getBookingsByVehicle(vehicleVin, onlyOpenBookings).map { response ->
                val currencySymbol = response.data.bookingsByVehicle.firstOrNull()?.marketAttributes?.currencySymbol
                currencySymbol?.let { symbol->
                    appointmentListCache.setCurrencySymbol(symbol)
                }

                // The cache is replaced with the mapped list, even when that list is empty.
                response.data.bookingsByVehicle.map { bookingDataClass ->
                    BookingMapper.toBookingModel(bookingDataClass)
                }.let { bookings ->
                    appointmentListCache.setAppointments(bookings)
                    // The list stored in the cache is also the value returned. A failed request
                    // skips this whole block, so neither the appointments nor the symbol change.
                    bookings
                }
            }
        }

}
