/*
 * Converts booking responses grouped by vehicle into appointment models, dropping any booking
 * whose conversion throws. map hands each booking to mapAppointment, which builds the model from
 * smaller mappers for the customer, dealer, services, options, drop-off choice and providers. Time
 * slots are sorted by start time and parsed through the injected TimeSlotParser. Each slot's start
 * and end are then converted by a TimeZoneHelper built from the dealer's tzdb name, and these
 * values fill the appointment's service and valet date fields.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import java.util.Locale

import se.evtanor.vcc.servicebooking.api.models.AdditionalOption
import se.evtanor.vcc.servicebooking.api.models.BookingsByVehicle
import se.evtanor.vcc.servicebooking.api.models.Customer
import se.evtanor.vcc.servicebooking.api.models.Dealer
import se.evtanor.vcc.servicebooking.api.models.PrimaryService
import se.evtanor.vcc.servicebooking.api.models.ProviderDetail
import se.evtanor.vcc.servicebooking.api.models.TimeSlot
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.mappers.TimeZoneHelper
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.PersonModel
import se.evtanor.vcc.servicebooking.domain.model.ProviderDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.model.TimeZoneModel
import se.evtanor.vcc.servicebooking.utils.nullStringToNull
import se.evtanor.vcc.servicebooking.utils.parseDateTime

/**
 * The only state is the parser, which is used for every time slot.
 */
class BookingListMapper(private val timeSlotParser: TimeSlotParser) :
    ModelMapper<List<BookingsByVehicle>, List<AppointmentModel>> {

    /**
     * Output keeps input order, but failed bookings are skipped, so the list can be shorter than
     * the input; an empty input gives an empty list.
     */
    override fun map(from: List<BookingsByVehicle>): List<AppointmentModel> {

        val result = mutableListOf<AppointmentModel>()

        from.forEach { booking ->

            mapAppointment(booking)?.run { result.add(this) }
        }

        return result
    }

    private fun mapAppointment(from: BookingsByVehicle): AppointmentModel? {

        // Any exception thrown inside this block, including one from date parsing while sorting
        // slots, makes the whole booking null instead of failing the list.
        return runCatching {

            // Stays null when the dealer or its time zone is missing, and that null is still
            // handed to the helper for every slot.
            val timezoneId: String? = from.dealer?.timeZone?.tzdbName

            // Null unless there are exactly one or two slots; when null, all six date, resource
            // and preference fields below are null.
            val timeSlots: TimeSlotValue? = getTimeSlotValues(timezoneId, from.timeslots)

            AppointmentModel(
                id = from.id,
                status = from.status?.lowercase(Locale.getDefault()),
                customer = parseCustomer(from.customer),
                dealer = parseDealer(from.dealer),
                services = from.appointmentDetails?.primaryServices?.map {
                    // A missing service list stays null rather than becoming empty.
                    mapService(it)
                },
                additionalServiceList = from.appointmentDetails?.additionalOptions?.map {
                    // A missing options list stays null, as with services.
                    mapAdditionalService(it)
                },
                startingDate = timeSlots?.serviceTime?.startDateTimeRaw,
                endingDate = timeSlots?.serviceTime?.endDateTimeRaw,
                startingDateValet = timeSlots?.pickUpTime?.startDateTimeRaw,
                endingDateValet = timeSlots?.pickUpTime?.endDateTimeRaw,
                pstResource = timeSlots?.serviceTime?.resource,
                pstPreference = timeSlots?.serviceTime?.preference,
                customerComment = from.appointmentDetails?.customerInformation,
                subDropoffOptions = from.appointmentDetails?.subDropoffOptions,
                dropOffOptionModel = from.appointmentDetails?.dropoffOptionObj?.let {
                    // Top-level drop-off fields are copied, but nested sub-options keep only their
                    // id.
                    DropOffOptionModel(
                        id = it.id,
                        heading = it.heading,
                        price = it.price,
                        priceInfo = it.priceInfo,
                        subDropoffOptions = it.subDropoffOptions?.map { item ->
                            DropOffOptionModel(
                                id = item.id,
                            )

                        }
                    )
                },
                pickupAddress = from.appointmentDetails?.pickupAddress?.firstOrNull(),
                providerDetails = from.providerDetails?.map(
                    transform = ::mapProviderDetails
                )
            )
        }.onFailure {

            // The failure is printed and then swallowed, and getOrNull turns it into a null
            // booking.
            it.printStackTrace()
        }.getOrNull()
    }

    /**
     * A dealer model is built even when the dealer is null, with all fields null (the composed
     * address empty). The workshop email is preferred, and the general contact email is the
     * fallback. The model has no city field, so the dealer's city is not carried over.
     */
    private fun parseDealer(from: Dealer?) = DealerModel(
        id = from?.id,
        name = from?.name,
        composedAddress = from?.addressLines?.joinToString(postfix = "", prefix = "", separator = ", ").orEmpty(),
        latitude = from?.geoCode?.latitude,
        longitude = from?.geoCode?.longitude,
        phoneNumber = from?.phone,
        parmaCode = from?.parmaPartnerCode,
        vccDealerId = from?.vccDealerId,
        marketId = from?.marketId,
        email = from?.workshopEmail ?: from?.generalContactEmail,
        districtName = from?.districtName,
        stateName = from?.stateName,
        postalCode = from?.postalCode,
        dealerTimeZone = TimeZoneModel(
            id = from?.timeZone?.id,
            baseUtcOffset = from?.timeZone?.baseUtcOffset,
            displayName = from?.timeZone?.displayName,
            tzdbName = from?.timeZone?.tzdbName,
        )
    )

    /**
     * The address joins the street, city and postcode parts that are non-null and non-blank with
     * ", ". For example, "Main St", a blank city and "12345" give "Main St, 12345". A null
     * customer still yields a PersonModel built from null inputs.
     */
    private fun parseCustomer(from: Customer?) =
        PersonModel(
            firstName = from?.firstName.nullStringToNull(),
            lastName = from?.lastName.nullStringToNull(),
            address = listOfNotNull(from?.streetAddress, from?.city, from?.postCode)
                .filter { it.isNotBlank() }.joinToString(separator = ", ").nullStringToNull(),
            emailAddress = from?.email.nullStringToNull(),
            phoneNumber = from?.phone.nullStringToNull(),
        )

    /**
     * Maps one primary service: heading becomes the title and details becomes the description.
     */
    private fun mapService(from: PrimaryService): ServiceModel {

        // The service's uid becomes the model code.
        val id = from.uid

        val description = from.details

        // String interpolation turns the price into its toString text, so 199.0 becomes "199.0".
        val priceAsString = "${from.price}"

        val priceInfo = from.priceInfo

        val displayName = from.heading

        return ServiceModel(
            code = id,
            title = displayName,
            description = description,
            price = priceAsString,
            priceInfo = priceInfo,
        )
    }

    /**
     * Only the heading is kept, and it is stored as the description.
     */
    private fun mapAdditionalService(from: AdditionalOption): AdditionalServiceModel {

        val id = from.id
        val name = from.heading
        val price = from.price
        val priceInfo = from.priceInfo

        return AdditionalServiceModel(
            id = id,
            description = name,
            price = price,
            priceInfo = priceInfo,
        )
    }

    // A single slot is the service time; two slots sorted by start are pick-up time and service time.
    private fun getTimeSlotValues(
        withTimeZoneId: String?,
        timeSlots: List<TimeSlot>?,
    ): TimeSlotValue? {
        // For example, slots starting at 10:00 and 08:00 sort so that 08:00 is the pick-up and
        // 10:00 is the service. A null list gives null.
        return timeSlots?.sortedBy { it.start.parseDateTime() }?.let {
            when (it.size) {
                // With one slot there is no pick-up, so valet dates end up null.
                1 -> TimeSlotValue(null, it[0].toModel()?.inDealerTime(withTimeZoneId))
                2 -> TimeSlotValue(
                    it[0].toModel()?.inDealerTime(withTimeZoneId),
                    it[1].toModel()?.inDealerTime(withTimeZoneId),
                )
                else -> null
            }
        }
    }

    /**
     * Replaces only the start and end values through copy, using a new helper for each value. Null
     * values are left null, and all other slot fields are kept.
     */
    private fun TimeSlotModel.inDealerTime(withTimeZoneId: String?): TimeSlotModel = this.copy(
        startDateTimeRaw = startDateTimeRaw?.let { TimeZoneHelper(withTimeZoneId).convert(it) },
        endDateTimeRaw = endDateTimeRaw?.let { TimeZoneHelper(withTimeZoneId).convert(it) }
    )

    /**
     * Works on a nullable receiver by passing nulls for every field, and a null result makes the
     * caller skip the time conversion.
     */
    private fun TimeSlot?.toModel(): TimeSlotModel? = timeSlotParser.mapGeneric(
        id = this?.id,
        startTimestamp = this?.start,
        endTimestamp = this?.end,
        type = this?.type,
        resource = this?.resource,
    )

    /**
     * Pick-up time defaults to null, so a one-slot result holds only the service time.
     */
    data class TimeSlotValue(val pickUpTime: TimeSlotModel? = null, val serviceTime: TimeSlotModel?)

    /**
     * Carries over only the id and provider name.
     */
    private fun mapProviderDetails(from: ProviderDetail) =
        ProviderDetailsModel(id = from.id, provider = from.provider)

}
