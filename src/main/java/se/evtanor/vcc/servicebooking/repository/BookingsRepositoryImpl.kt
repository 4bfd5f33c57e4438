/*
 * Connects booking operations to an API source and an appointment cache. Reads of the current,
 * latest and listed appointments come straight from the cache. Loading bookings by vehicle
 * refreshes both the cached list and the cached currency symbol, and cancelling removes the entry
 * from the cache. Creating a booking converts domain models into API request models and reads the
 * cached currency symbol. In this class that symbol is set only by getBookingsByVehicle, so
 * without it an empty currency is sent.
 */
package se.evtanor.vcc.servicebooking.repository

import cache.AppointmentListCache
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.api.mappers.AppointmentMapper
import se.evtanor.vcc.servicebooking.api.mappers.BookingListMapper
import se.evtanor.vcc.servicebooking.api.models.AdditionalOption
import se.evtanor.vcc.servicebooking.api.models.Customer
import se.evtanor.vcc.servicebooking.api.models.DropOffOption
import se.evtanor.vcc.servicebooking.api.models.PrimaryService
import se.evtanor.vcc.servicebooking.api.models.SubDropoffOption
import se.evtanor.vcc.servicebooking.api.models.TimeSlot
import se.evtanor.vcc.servicebooking.api.source.BookingsApiSource
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel

class BookingsRepositoryImpl(
    private val bookingsApiSource: BookingsApiSource,
    private val appointmentListCache: AppointmentListCache,
    private val appointmentMapper: AppointmentMapper,
    private val bookingListMapper: BookingListMapper,
) : BookingsRepository {

    override val appointment: StateFlow<AppointmentModel?>
        get() = appointmentListCache.appointment

    override fun observeAppointments() =
        appointmentListCache.appointments

    override fun clearCache() = appointmentListCache.clear()

    override suspend fun cancelBooking(appointmentId: String) =
        bookingsApiSource.cancelBooking(appointmentId)
            .map {
                // The cached entry is dropped only inside the map step, when the call yields a
                // value. The returned model carries nothing but the id from the response.
                appointmentListCache.removeAppointment(appointmentId)
                val appointment = AppointmentModel(id = it.id)
                appointment
            }

    override suspend fun createBooking(
        vehicleVin: String,
        vehicleMileage: Int,
        licensePlate: String?,
        dealerId: String,
        selectedTimeSlot: TimeSlotModel,
        selectedSubTimeSlot: TimeSlotModel?,
        selectedServices: List<ServiceModel>,
        additionalServiceList: List<AdditionalServiceModel>?,
        customerModel: CustomerContactDetailsModel?,
        userComments: String,
        loanerRequested: Boolean?,
        dropOffOptionModel: DropOffOptionModel?,
        pickupLocation: Location?,
        language: String,
        market: String,
        forNonConnectedCustomer: Boolean,
    ): Result<AppointmentModel> {
        // This reads a snapshot of the symbol at call time; a null value becomes an empty string
        // when passed to the API.
        val currencySymbol = appointmentListCache.currencySymbol.value
        // A missing id or missing raw start and end times become empty strings rather than null.
        val selectedTimeSlot = TimeSlot(
            id = selectedTimeSlot.id ?: "",
            start = selectedTimeSlot.startDateTimeRaw ?: "",
            end = selectedTimeSlot.endDateTimeRaw ?: "",
            type = selectedTimeSlot.type,
            resource = selectedTimeSlot.resource,
            preference = selectedTimeSlot.preference,
        )
        // A sub time slot is always sent, even when none was chosen. In that case its id, start
        // and end are empty strings, its type is null, and resource and preference keep TimeSlot's
        // defaults.
        val selectedSubTimeSlot = TimeSlot(
            id = selectedSubTimeSlot?.id ?: "",
            start = selectedSubTimeSlot?.startDateTimeRaw ?: "",
            end = selectedSubTimeSlot?.endDateTimeRaw ?: "",
            type = selectedSubTimeSlot?.type,
        )
        // Services with a null or blank code are dropped first, which keeps the code!! below from
        // throwing. The code fills both id and uid, and a missing price stays null after the
        // conversion to Double.
        val primaryServices = selectedServices.filter { !it.code.isNullOrBlank() }
            .map { service ->
                with(service) {
                    PrimaryService(
                        id = code,
                        uid = code!!,
                        heading = title,
                        details = description,
                        longDetails = longDescription,
                        price = price?.toDouble(),
                        priceInfo = priceInfo
                    )
                }
            }
        // A null list stays null rather than becoming empty. Entries without an id are skipped.
        // Category fills both heading and category, and description fills both details and
        // shortDescription.
        val additionalServices = additionalServiceList?.let { services ->
            services.filter { !it.id.isNullOrBlank() }
                .map { service ->
                    with(service) {
                        AdditionalOption(
                            id = id!!,
                            heading = category,
                            details = description,
                            shortDescription = description,
                            category = category,
                            price = price,
                            priceInfo = priceInfo
                        )
                    }
                }
        }
        // A Customer object is always sent; with no contact details, every field in it is null.
        val customer = Customer(
            firstName = customerModel?.name,
            lastName = customerModel?.surname,
            phone = customerModel?.phoneNumber,
            email = customerModel?.email,
            streetAddress = customerModel?.street,
            city = customerModel?.city,
            postCode = customerModel?.zip
        )
        // A null sub-option list stays null. Each sub-option must have a heading, or the !! throws
        // NullPointerException.
        val subDropOffOptions = dropOffOptionModel?.subDropoffOptions?.map {
            SubDropoffOption(
                id = it.id,
                uid = it.uid,
                heading = it.heading!!,
                details = it.details,
                price = it.price,
                priceInfo = it.priceInfo
            )
        }
        // This is built only when a drop-off option was chosen, and it reuses the sub-options
        // converted above.
        val dropOffOption = dropOffOptionModel?.let {
            DropOffOption(
                id = it.id,
                uid = it.uid,
                heading = it.heading,
                details = it.details,
                price = it.price,
                priceInfo = it.priceInfo,
                subDropoffOptions = subDropOffOptions
            )
        }
        val result = bookingsApiSource.createBooking(
            vehicleVin = vehicleVin,
            vehicleMileage = vehicleMileage,
            licensePlate = licensePlate,
            dealerId = dealerId,
            selectedTimeSlot = selectedTimeSlot,
            selectedSubTimeSlot = selectedSubTimeSlot,
            selectedServices = primaryServices,
            additionalServiceList = additionalServices,
            customer = customer,
            userComments = userComments,
            loanerRequested = loanerRequested,
            dropOffOption = dropOffOption,
            pickupLocation = pickupLocation,
            language = language,
            market = market,
            currency = currencySymbol.orEmpty(),
            forNonConnectedCustomer = forNonConnectedCustomer
        )
        // Only the success value is mapped to the domain model. This method does not write the new
        // appointment to the cache.
        return result.map(appointmentMapper::map)
    }

    override fun cacheAppointment(appointment: AppointmentModel) {
        appointmentListCache.putAppointment(appointment)
    }

    override fun findAppointmentById(withId: String): AppointmentModel? =
        appointmentListCache.findAppointmentById(withId)

    override val latestAppointment: StateFlow<AppointmentModel?>
        get() = appointmentListCache.latestAppointment

    override suspend fun getBookingsByVehicle(vehicleVin: String, onlyOpenBookings: Boolean) =
        bookingsApiSource.getBookingsByVehicle(vehicleVin, onlyOpenBookings)
            .map {
                // The currency symbol is taken only from the first booking's market attributes. An
                // empty list, or a missing symbol, leaves the cached symbol unchanged.
                val first = it.firstOrNull()
                val currencySymbol = first?.marketAttributes?.currencySymbol
                if (currencySymbol != null) {
                    appointmentListCache.setCurrencySymbol(currencySymbol)
                }
                bookingListMapper.map(it)
            }
            .onSuccess {
                // The mapped list replaces the cached appointments only on success, after the map
                // step has already updated the currency symbol.
                appointmentListCache.setAppointments(it)
            }

}
