/*
 * Implements the booking DataManager on top of the Vida sources. Each method forwards its
 * arguments, plus market and language settings read from the injected Feature, to one source call,
 * then hands that result to mapApiResult with a lambda that turns the payload into a domain model.
 * Plain and valet flows run side by side, each with its own source and mapper for appointments,
 * dealers and drop-off options. All properties are read-only, so the class holds no mutable state
 * of its own; the inputs the calls share are feature and domainMapper.currency. Dealer
 * capabilities come from no source and always come back as a fixed failure.
 */
package se.evtanor.vcc.servicebooking.datamanager.vida

import org.koin.core.KoinComponent
import se.evtanor.vcc.servicebooking.api.source.luxe.model.Location
import se.evtanor.vcc.servicebooking.api.source.vida.AdditionalServicesSource
import se.evtanor.vcc.servicebooking.api.source.vida.AppointmentsValetSource
import se.evtanor.vcc.servicebooking.api.source.vida.DealerSourceValet
import se.evtanor.vcc.servicebooking.api.source.vida.DropOffOptionsSource
import se.evtanor.vcc.servicebooking.api.source.vida.DropOffOptionsValetSource
import se.evtanor.vcc.servicebooking.api.source.vida.VidaAppointmentsSource
import se.evtanor.vcc.servicebooking.api.source.vida.VidaDealerSource
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.TimeSlot
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.ValetDealerMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaAdditionalServiceMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaAppointmentMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaAppointmentValetMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaBookingListMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaDealerMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaDomainMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaDropOffOptionMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaDropOffOptionValetMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaTimeSlotParser
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaTimeSlotValetParser
import se.evtanor.vcc.servicebooking.domain.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.DealerCapabilitiesModel
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.DealerServicesResp
import se.evtanor.vcc.servicebooking.domain.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.ServiceModel
import se.evtanor.vcc.servicebooking.domain.TimeSlotModel

import se.evtanor.vcc.servicebooking.datamanager.DataResult
import app.core.common.booking.data.DataManager
import app.core.common.booking.util.DealerUrlHelper

/**
 * Every source, every mapper and the Feature arrive through the constructor; the two time-slot
 * parsers are taken as plain parameters and are not kept as properties.
 */
class VidaDataManager(
    private val appointmentSourceVida: VidaAppointmentsSource,
    private val appointmentValetSource: AppointmentsValetSource,
    private val vidaDealerSource: VidaDealerSource,
    private val dealerSourceValet: DealerSourceValet,
    private val additionalServicesSource: AdditionalServicesSource,
    private val dropOffOptionSource: DropOffOptionsSource,
    private val dropOffOptionValetSource: DropOffOptionsValetSource,

    private val appointmentMapper: VidaAppointmentMapper,
    private val appointmentValetMapper: VidaAppointmentValetMapper,
    private val bookingListMapper: VidaBookingListMapper,
    private val domainMapper: VidaDomainMapper,
    private val dealerMapper: VidaDealerMapper,
    private val valetDealerMapper: ValetDealerMapper,
    timeSlotParser: VidaTimeSlotParser,
    timeSlotValetParser: VidaTimeSlotValetParser,
    private val dropOffOptionMapper: VidaDropOffOptionMapper,
    private val dropOffOptionValetMapper: VidaDropOffOptionValetMapper,
    private val additionalServiceMapper: VidaAdditionalServiceMapper,
    private val feature: Feature
) : DataManager, KoinComponent {

    /**
     * Turns a domain booking request into one source call, flattening nulls before sending. A null
     * mileage becomes 0, and a null comment becomes an empty string. A null slot id, start or end
     * raw string also becomes an empty string. For example, a TimeSlotModel with id = null is sent
     * with id "", while type, resource and preference pass through as they are. Locale is built by
     * DealerUrlHelper.buildLocale from the market (empty if unset) and the device language; the
     * same market string also serves as brand, and currency comes from domainMapper.
     */
    override suspend fun createAppointment(
        vin: String,
        dealerId: String,
        dealerCode: String,
        dealerName: String,
        services: List<ServiceModel>,
        additionalServices: List<AdditionalServiceModel>,
        comment: String?,
        timeSlot: TimeSlotModel,
        customerContactDetails: CustomerContactDetailsModel,
        vehicleYear: Int?,
        mileage: Int?,
        dropOffOption: DropOffOptionModel?
    ): DataResult<AppointmentModel, ProblemModel> = mapApiResult(
            appointmentSourceVida.createAppointment(
                    vin = vin,
                    mileage = mileage ?: 0,
                    dealerCode = dealerCode,
                    dealerId = dealerId,
                    timeSlot = TimeSlot(
                            timeSlot.id ?: "",
                            timeSlot.startDateTimeRaw ?: "",
                            timeSlot.endDateTimeRaw ?: "",
                            timeSlot.type,
                            timeSlot.resource,
                            timeSlot.preference
                    ),
                    services = services,
                    additionalServices = additionalServices,
                    contactDetailsModel = customerContactDetails,
                    comment = comment.orEmpty(),
                    dropOffOption = dropOffOption,
                    locale = DealerUrlHelper.buildLocale(
                            feature.market.orEmpty(),
                            feature.deviceLanguage
                    ),
                    brand = feature.market.orEmpty(),
                    currency = domainMapper.currency
            )
    ) { appointmentMapper.map(it) }

    /**
     * Fetches the services a dealer offers for a vehicle at the given mileage and maps them with
     * domainMapper into a DealerServicesResp.
     */
    override suspend fun getDealerServices(
        vin: String,
        dealerCode: String,
        mileage: Int
    ): DataResult<DealerServicesResp, ProblemModel> {
        // dealerCode fills the source's dealerId slot. Unlike the create calls, locale here is the
        // bare device language, and brand is feature.market without the orEmpty() fallback.
        return mapApiResult(
                vidaDealerSource.getServices(
                        dealerId = dealerCode,
                        vin = vin,
                        mileage = mileage,
                        locale = feature.deviceLanguage,
                        brand = feature.market
                )
        ) { domainMapper.map(it) }
    }

    /**
     * Lists the bookings the source returns for the VIN; bookingListMapper turns that payload into
     * the domain result, and the return type is inferred from it.
     */
    override suspend fun getAllAppointments(vin: String) = mapApiResult(
            appointmentSourceVida.getBookingsByVehicle(vin)
    ) { bookingListMapper.map(it) }

    /**
     * Cancels a booking by its id and reports the outcome in the same DataResult shape as the
     * create calls.
     */
    override suspend fun cancelAppointment(appointmentId: String): DataResult<AppointmentModel, ProblemModel> {
        // The mapping lambda returns its input unchanged, so the payload from the source's
        // cancelAppointment is already the AppointmentModel the caller receives.
        return mapApiResult(
                appointmentSourceVida.cancelAppointment(appointmentId)
        ) { it }
    }

    /**
     * Arguments reach the source positionally as dealerId, vin, then device language; keep that
     * order in step with the source signature.
     */
    override suspend fun getDropOffOptions(dealerId: String, vin: String) = mapApiResult(
            dropOffOptionSource.getDropOffOptions(
                    dealerId, vin, feature.deviceLanguage
            )
    ) { dropOffOptionMapper.map(it) }

    /**
     * Valet counterpart of createAppointment, with the same null flattening for mileage, comment
     * and the main slot. It also sends a valet slot, the valet-required flag, a non-null drop-off
     * option and a Location.
     */
    override suspend fun createAppointmentValet(
        vin: String,
        dealerId: String,
        dealerCode: String,
        dealerName: String,
        services: List<ServiceModel>,
        additionalServices: List<AdditionalServiceModel>,
        comment: String?,
        timeSlot: TimeSlotModel,
        valetTimeSlot: TimeSlotModel?,
        customerContactDetails: CustomerContactDetailsModel,
        vehicleYear: Int?,
        mileage: Int?,
        valetRequired: Boolean?,
        dropOffOption: DropOffOptionModel,
        location: Location
    ): DataResult<AppointmentModel, ProblemModel> {
        // The main slot copies all six TimeSlotModel fields. The valet slot below carries only id,
        // start, end and type, so its resource and preference are whatever TimeSlot uses when they
        // are left out. valetRequired is forwarded as it is, null included.
        return mapApiResult(
                appointmentValetSource.createAppointmentValet(
                        vin = vin,
                        mileage = mileage ?: 0,
                        dealerCode = dealerCode,
                        dealerId = dealerId,
                        timeSlot = TimeSlot(
                                timeSlot.id ?: "",
                                timeSlot.startDateTimeRaw ?: "",
                                timeSlot.endDateTimeRaw ?: "",
                                timeSlot.type,
                                timeSlot.resource,
                                timeSlot.preference
                        ),
                        // A missing valet slot is still sent, with empty values
                        valetTimeSlot = TimeSlot(
                                valetTimeSlot?.id ?: "",
                                valetTimeSlot?.startDateTimeRaw ?: "",
                                valetTimeSlot?.endDateTimeRaw ?: "",
                                valetTimeSlot?.type
                        ),
                        services = services,
                        additionalServices = additionalServices,
                        contactDetailsModel = customerContactDetails,
                        comment = comment.orEmpty(),
                        isValetRequired = valetRequired,
                        dropOffOption = dropOffOption,
                        location = location,
                        locale = DealerUrlHelper.buildLocale(
                                feature.market.orEmpty(),
                                feature.deviceLanguage
                        ),
                        brand = feature.market.orEmpty(),
                        currency = domainMapper.currency
                )
        ) { appointmentValetMapper.map(it) }
    }

    /**
     * The positional order here is vin, then dealerId, the reverse of the drop-off calls, followed
     * by the device language.
     */
    override suspend fun getAdditionalServices(vin: String, dealerId: String) = mapApiResult(
            additionalServicesSource.getAdditionalServices(
                    vin, dealerId, feature.deviceLanguage
            )
    ) { additionalServiceMapper.map(it) }

    /**
     * Same argument order as getDropOffOptions, but sent to the valet source and mapped by
     * dropOffOptionValetMapper.
     */
    override suspend fun getDropOffOptionsValet(dealerId: String, vin: String) = mapApiResult(
            dropOffOptionValetSource.getDropOffOptionsValet(
                    dealerId, vin, feature.deviceLanguage
            )
    ) { dropOffOptionValetMapper.map(it) }

    /**
     * Makes no source call. Every request gets a DataResultFailure whose ProblemModel carries the
     * type string TYPE_FEATURE_NOT_YET_IMPLEMENTED, so callers must treat capabilities as
     * unavailable through this manager.
     */
    override suspend fun getDealerCapabilities(
        vin: String,
        dealerCode: String,
        mileage: Int
    ): DataResult<DealerCapabilitiesModel, ProblemModel> =
            DataResult.DataResultFailure<ProblemModel>(ProblemModel("TYPE_FEATURE_NOT_YET_IMPLEMENTED"))


    // Dealers are looked up by country only; the position and paging arguments are not used
    suspend fun getAllDealersByLocation(
        latitude: Double,
        longitude: Double,
        radius: Int,
        pageSize: Int,
        pageIndex: Int,
        country: String?,
    ): DataResult<List<DealerModel>, ProblemModel> = mapApiResult(
            vidaDealerSource.getDealers(
                    country ?: "GB",
                    feature.deviceLanguage
            )
    ) { dealerMapper.map(it) }

    /**
     * Valet twin of getAllDealersByLocation. Here too only country and device language reach
     * getDealersValet, and a null country is replaced by "GB". The result is mapped by
     * valetDealerMapper rather than dealerMapper.
     */
    suspend fun getAllDealersByLocationValet(
        latitude: Double,
        longitude: Double,
        radius: Int,
        pageSize: Int,
        pageIndex: Int,
        country: String?,
    ): DataResult<List<DealerModel>, ProblemModel> = mapApiResult(
            dealerSourceValet.getDealersValet(
                    country ?: "GB",
                    feature.deviceLanguage
            )
    ) { valetDealerMapper.map(it) }
}
