/*
 * Wraps vehicle service-booking repository calls so that each one returns a DataResult whose
 * failure side is a ProblemModel. Each method first gathers its inputs, such as the device
 * language, the vehicle market or the non-blank service codes. It then calls one repository and
 * passes the outcome through mapResult, using the problem mapper held behind a Lazy. Most success
 * values pass through unchanged; getAllAppointments filters its list. The class keeps no mutable
 * state, and each call asks GetVehicleMarketUseCase for the market again.
 */
package se.evtanor.vcc.servicebooking.datamanager.vida

import kotlin.Lazy
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.datamanager.DataManager
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.DealerServicesResp
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.repository.AdditionalServicesRepository
import se.evtanor.vcc.servicebooking.repository.BookingsRepository
import se.evtanor.vcc.servicebooking.repository.DealerServicesRepository
import se.evtanor.vcc.servicebooking.repository.DropOffOptionRepository
import se.evtanor.vcc.servicebooking.repository.mapResult
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage
import se.evtanor.vcc.servicebooking.utils.resolveLanguageForMarket

/**
 * The problem mapper is reached only through Lazy.value, and only when a result is mapped.
 * Constructing this class therefore does not read it.
 */
class DataManagerImpl(
    private val bookingsRepository: BookingsRepository,
    private val dealerServicesRepository: DealerServicesRepository,
    private val additionalServicesRepository: AdditionalServicesRepository,
    private val dropOffOptionRepository: DropOffOptionRepository,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase,
    private val problemMapper: Lazy<ModelMapper<Problem, ProblemModel>>
) : DataManager, KoinComponent {

    /**
     * Only open bookings are requested, and unlike getAllAppointments no status filter is
     * applied.
     */
    override suspend fun getUpcomingAppointments(vin: String): DataResult<List<AppointmentModel>, ProblemModel> {
        return bookingsRepository
            .getBookingsByVehicle(vin, onlyOpenBookings = true)
            .mapResult(problemMapper.value) { it }
    }

    /**
     * The cancelled booking is returned as it comes back from the repository. Only its failure is
     * converted to ProblemModel.
     */
    override suspend fun cancelAppointment(appointmentId: String): DataResult<AppointmentModel, ProblemModel> {
        return bookingsRepository
            .cancelBooking(appointmentId)
            .mapResult(problemMapper.value) { it }
    }

    override suspend fun createAppointment(
        vin: String,
        dealerId: String,
        licensePlate: String,
        dealerTimeZone: String,
        serviceList: List<ServiceModel>,
        additionalServiceList: List<AdditionalServiceModel>,
        customerComment: String?,
        timeSlot: TimeSlotModel?,
        subTimeSlot: TimeSlotModel?,
        customerContactDetails: CustomerContactDetailsModel,
        carYear: Int?,
        vehicleMileage: Int?,
        loanerRequested: Boolean?,
        dropOffOption: DropOffOptionModel?,
        pickupLocation: Location?,
        forNonConnectedCustomer: Boolean
    ): DataResult<AppointmentModel, ProblemModel> {

        // A null market becomes "" here. The language is then resolved against that market string
        // together with the device language, unlike the other methods, which send the raw device
        // language.
        val market = getVehicleMarketUseCase() ?: ""
        val language = resolveLanguageForMarket(market, getDeviceLanguage())
        // The repository books only with a time slot; without one the request fails before it is sent.
        val selectedTimeSlot = timeSlot
            ?: return Result.failure<AppointmentModel>(IllegalArgumentException("Missing parameters: selectedTimeSlot"))
                .mapResult(problemMapper.value) { it }
        // A null mileage is sent as 1, and a null comment is sent as "". The market argument comes
        // from a second call to the use case rather than from the market value read above, with
        // the same "" fallback for null.
        return bookingsRepository
            .createBooking(
                vehicleVin = vin,
                vehicleMileage = vehicleMileage ?: 1,
                licensePlate = licensePlate,
                dealerId = dealerId,
                selectedTimeSlot = selectedTimeSlot,
                selectedSubTimeSlot = subTimeSlot,
                selectedServices = serviceList,
                additionalServiceList = additionalServiceList,
                customerModel = customerContactDetails,
                userComments = customerComment ?: "",
                loanerRequested = loanerRequested,
                dropOffOptionModel = dropOffOption,
                pickupLocation = pickupLocation,
                language = language,
                market = getVehicleMarketUseCase() ?: "",
                forNonConnectedCustomer = forNonConnectedCustomer
            )
            .mapResult(problemMapper.value) { it }
    }

    override suspend fun getAdditionalServices(
        vehicleVin: String,
        retailerId: String,
        primaryServicesList: List<ServiceModel>
    ): DataResult<List<AdditionalServiceModel>, ProblemModel> {
        val language = getDeviceLanguage()
        // Null codes are dropped first and blank ones after. For example, codes ["A", null, " "]
        // give ["A"].
        val primaryServiceCodes = primaryServicesList.mapNotNull { it.code }.filter { it.isNotBlank() }
        // The list of additional services is passed through unchanged. Only a failure is turned
        // into a ProblemModel.
        return additionalServicesRepository.getAdditionalServices(
            vehicleVin = vehicleVin,
            retailerId = retailerId,
            selectedPrimaryServices = primaryServiceCodes,
            language = language
        ).mapResult(problemMapper.value) { additionalServicesList ->
            additionalServicesList
        }
    }

    /**
     * Both open and closed bookings are fetched, and then only appointments whose status is
     * non-null and not exactly "cancelled" are kept. For example, statuses [null, "cancelled",
     * "completed"] leave only the "completed" one. The comparison is case-sensitive.
     */
    override suspend fun getAllAppointments(vin: String): DataResult<List<AppointmentModel>, ProblemModel> {
        return bookingsRepository
            .getBookingsByVehicle(vin, onlyOpenBookings = false)
            .mapResult(problemMapper.value) { list -> list.filter { appointment -> appointment.status != null && appointment.status != "cancelled" } }
    }

    override suspend fun getDealerServices(
        dealerId: String,
        vin: String,
        mileage: Int
    ): DataResult<DealerServicesResp, ProblemModel> {
        val language = getDeviceLanguage()
        // The !! throws a NullPointerException when the use case returns null. That exception
        // leaves the method directly instead of coming back as a DataResult failure, unlike the ""
        // fallback in createAppointment.
        val market = getVehicleMarketUseCase()!!
        return dealerServicesRepository.getServices(
            vin = vin,
            dealerId = dealerId,
            mileage = mileage,
            language = language,
            market = market
        ).mapResult(problemMapper.value) { services -> services }
    }

    override suspend fun getDropOffOptions(
        vin: String,
        dealerId: String,
        primaryServicesList: List<ServiceModel>
    ): DataResult<List<DropOffOptionModel>, ProblemModel> {
        // The codes are filtered the same way as in getAdditionalServices, so null and blank codes
        // never reach the repository.
        val primaryServiceCodes = primaryServicesList.mapNotNull { it.code }.filter { it.isNotBlank() }
        val language = getDeviceLanguage()

        // The arguments are positional and go in the order vin, dealerId, codes, language.
        // Reordering them must match the repository signature.
        return dropOffOptionRepository.getDropOffOptionsValet(
            vin, dealerId, primaryServiceCodes, language
        ).mapResult(problemMapper.value) { dropList -> dropList }
    }
}
