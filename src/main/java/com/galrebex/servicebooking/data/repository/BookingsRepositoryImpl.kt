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
import kotlinx.coroutines.flow.Flow
import app.booking.mapper.BookingMapper
import app.booking.mapper.PreparedBookingMapper
import mapping.toBookingModel
import booking.model.AdditionalServiceModel
import booking.model.AppointmentModel
import booking.model.Location as LocationInfo
import booking.model.PreparedBookingModel
import booking.model.ServiceModel
import booking.model.TimeSlotModel

/**
 * Bookings are read from the AppointmentState cache, while writes go to the API and then update
 * that cache.
 */
class BookingsRepositoryImpl(
    private val bookingsApiSource: BookingsApiSource,
    private val appointmentListCache: AppointmentState,
    private val preparedBookingMapper: PreparedBookingMapper,
): BookingRepository {
    override fun observeBookings(): Flow<AppointmentModel?> {
        return appointmentListCache.observeAppointment()
    }

    override suspend fun cancelBooking(appointmentId: String): Result<AppointmentModel?> =
        Observability.observabilityWrapper("Cancel Booking") {
            // The cache entry is removed only when the cancel call succeeds, because this runs
            // inside map.
            bookingsApiSource.cancelBooking(appointmentId).map { response ->
                appointmentListCache.removeAppointment(appointmentId)
                // Only the id of the cancelled appointment is filled in, all other fields keep their defaults
                AppointmentModel(response.data.booking.id)
            }
        }


    override fun getBookingById(id: String): AppointmentModel? {
        return appointmentListCache.getAppointment(id)

    }

    override suspend fun fetchPreparedBooking(id: String): Result<PreparedBookingModel?> =
        Observability.observabilityWrapper("Fetch Prepared Booking") {
            // A failed fetch passes through both maps unchanged, so the mapper only sees
            // successful responses.
            bookingsApiSource.getPreparedBooking(id).map { it.data.preparedBooking }.map { preparedBooking ->
                preparedBookingMapper.toBookingRequest(preparedBooking)
            }
        }
    override fun observeBookingList():  Flow<List<AppointmentModel>?> {
        return appointmentListCache.observeAppointments()
    }

    override fun clearCache(){
        appointmentListCache.clear()
    }

    override suspend fun createBooking(
        vehicleVin: String,
        vehicleMileage: Int,
        regNumber: String,
        dealerId: String,
        selectedTimeSlot: TimeSlotModel,
        selectedServices: List<ServiceModel>,
        additionalServices: List<AdditionalServiceModel>?,
        customerModel: CustomerContactDetailsModel?,
        userComments: String,
        preparedBookingId: String?,
        loanerRequested: Boolean?,
        dropOffOptionModel: DropOffOptionModel?,
        pickupLocation: LocationInfo?,
        language: String,
        market: String,
        forNonConnectedCustomer: Boolean,
    ): Result<AppointmentModel?> {
        // The service code fills both id and code of the request model. The price is widened to
        // Double, and a null price stays null.
        fun mapToServiceDataClass(service: ServiceModel): PrimaryService {
            return PrimaryService(
                id = service.code,
                code = service.code!!,
                title = service.title,
                description = service.description,
                longDescription = service.longDescription,
                price = service.price?.toDouble(),
                priceInfo = service.priceInfo,
            )
        }
        // The category fills both heading and category, and the description fills both details and
        // longDetails.
        fun mapToAdditionalServiceDataClass(service: AdditionalServiceModel): AdditionalOption{
            return AdditionalOption(
                uid = service.uid, id = service.id, heading = service.category,
                details = service.description, longDetails = service.description,
                price = service.price, priceInfo = service.priceInfo, category = service.category
            )
        }
        // This is whatever symbol the cache holds now, for example one stored by
        // getRemoteBookingsByVehicle. Creating a booking never updates it.
        val currencySymbol = appointmentListCache.observeCurrencySymbol().value
        // A missing id or timestamp is sent as an empty string, not as null.
        val timeSlot = TimeSlot(id = selectedTimeSlot.id.orEmpty(), startTimestamp = selectedTimeSlot.startDateTimeRaw.orEmpty(), endTimestamp = selectedTimeSlot.endDateTimeRaw.orEmpty(),
            type = selectedTimeSlot.type, resource = selectedTimeSlot.resource, preference = selectedTimeSlot.preference)
        // Services with a null or blank code are dropped here, which keeps the code!! in
        // mapToServiceDataClass from throwing.
        val primaryServices = selectedServices.filter{ !it.code.isNullOrBlank()}.map(::mapToServiceDataClass)
        // Additional services without a uid are dropped. A null list stays null rather than
        // becoming empty.
        val additionalOptions = additionalServices?.filter{ !it.uid.isNullOrBlank()}?.map(::mapToAdditionalServiceDataClass)

        // A Customer is always sent. When customerModel is null, every field in it is null.
        val customer = Customer(
            firstName = customerModel?.name, lastName = customerModel?.surname, phone = customerModel?.phoneNumber,
            email = customerModel?.email, streetAddress = customerModel?.street, city = customerModel?.city, postCode = customerModel?.zip
        )
        // Every sub drop-off option must have a heading. A null one throws here, before the
        // request and outside the observability wrapper.
        val subDropoffOptions= dropOffOptionModel?.subDropoffOptions?.map{ subDropoffOption ->
            SubDropoffOption(heading = subDropoffOption.heading!!, details = subDropoffOption.details, id = subDropoffOption.id,
                uid = subDropoffOption.uid, price = subDropoffOption.price, priceInfo = subDropoffOption.priceInfo )
        }
        val dropoffOptionDataClass = dropOffOptionModel?.let {
            DropOffOption(
                id = it.id, uid = it.uid, heading = it.heading, details = it.details,
                price = it.price, priceInfo = it.priceInfo, subDropoffOptions = subDropoffOptions,
            )
        }
        val pickupLocationSource = pickupLocation?.let {
            LocationSource(address = it.address, latitude = it.latitude, longitude = it.longitude, accuracy = it.accuracy,
                updatedAt = it.updatedAt)
        }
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
                userComments,
                preparedBookingId,
                loanerRequested,
                dropoffOptionDataClass,
                pickupLocationSource,
                language,
                market,
                currencySymbol,
                forNonConnectedCustomer).map { response ->
                toBookingModel(response.data.booking)
            }
        }
    }

    override fun getCachedBooking(withId: String?): AppointmentModel? {
        return appointmentListCache.getCachedAppointment(withId)
    }

    override fun observeCurrentBooking(): Flow<AppointmentModel?> {
        return appointmentListCache.observeCurrentAppointment()
    }

    override fun updateBooking(appointment: AppointmentModel) {
        appointmentListCache.updateAppointment(appointment)

    }

    override suspend fun getRemoteBookingsByVehicle(vehicleVin: String, onlyOpenBookings: Boolean): Result<List<AppointmentModel>?> =
        Observability.observabilityWrapper("Get Bookings by Vehicle") {
            bookingsApiSource.getBookingsByVehicle(vehicleVin, onlyOpenBookings).map { response ->
                val currencySymbol = response.data.bookings.firstOrNull()?.marketAttributes?.currencySymbol
                currencySymbol?.let { symbol->
                    appointmentListCache.setCurrencySymbol(symbol)
                }

                // Bookings that the mapper turns into null are skipped. The cache is replaced with
                // the mapped list, even when that list is empty.
                response.data.bookings.mapNotNull { bookingDataClass ->
                    BookingMapper.toBookingModel(bookingDataClass)
                }.let { bookings ->
                    appointmentListCache.setAppointments(bookings)
                    bookings
                }
            }
        }

}
