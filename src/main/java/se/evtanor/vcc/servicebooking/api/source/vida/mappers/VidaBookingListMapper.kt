/*
 * Converts the appointments from a booking-list GraphQL query into domain appointment models and
 * drops any appointment whose conversion throws. The public map runs each appointment through
 * mapAppointment. mapAppointment reads the first time slot through the time-slot parser and hands
 * the customer, dealer, service, drop-off and provider parts to the private helpers. Dealer
 * distance comes from the optional search details, and the dealer offset comes from the injected
 * dealer mapper, so both depend on what those collaborators hold when map runs.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import app.core.common.util.extensions.nullIfBlank
import app.graphql.queries.BookingList
import se.evtanor.vcc.servicebooking.domain.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.ModelMapper
import se.evtanor.vcc.servicebooking.domain.PersonModel
import se.evtanor.vcc.servicebooking.domain.ProviderDetailsModel
import se.evtanor.vcc.servicebooking.domain.SearchDetails
import se.evtanor.vcc.servicebooking.domain.ServiceModel

internal class VidaBookingListMapper(
    private val vidaTimeSlotParser: VidaTimeSlotParser,
    private val vidaDealerMapper: VidaDealerMapper,
    private val searchDetails: SearchDetails?,
) : ModelMapper<List<BookingList.Appointment>, List<AppointmentModel>> {
    /**
     * Returns null when the receiver is null or blank; otherwise it returns the receiver with
     * value added after it.
     */
    private fun String?.append(value: String? = null): String? = takeIf { !it.isNullOrBlank() }?.plus(value)
    /**
     * Adds ", " after a part that is not blank, so "Lund" becomes "Lund, "; a null or blank part
     * gives null.
     */
    private fun String?.appendComma(): String? = takeIf { !it.isNullOrBlank() }?.append(", ")
    /**
     * Reads one dealer address line by position and gives null when the dealer, its lines or that
     * index is missing; index 0 feeds address and index 1 feeds addressCity in parseDealer.
     */
    private fun getAddressPartSafety(from: BookingList.Dealer?, atIndex: Int) =
        from?.addressLines()?.getOrNull(atIndex)

    private fun mapAdditionalService(from: BookingList.AdditionalService) =
        AdditionalServiceModel(
            code = from.code(),
            name = from.description(),
            price = from.price(),
            currency = from.currency()
        )

    /**
     * If anything inside throws, this returns null instead of passing the error on, and map then
     * leaves that appointment out.
     */
    private fun mapAppointment(from: BookingList.Appointment): AppointmentModel? {
        return try {
            // Only the first time slot is used and any later slots are ignored; a missing slot
            // list passes nulls to the parser.
            val timeSlot = vidaTimeSlotParser.mapGeneric(
                from.timeSlots()?.firstOrNull()?.start(),
                from.timeSlots()?.firstOrNull()?.end(),
                from.timeSlots()?.firstOrNull()?.resource(),
                preference = from.timeSlots()?.firstOrNull()?.preference()
            )
            AppointmentModel(
                id = from.id(),
                customer = parseCustomer(from.customer()),
                dealer = parseDealer(from.dealer()),
                primaryServices = from.booking()?.services()?.filterNotNull()?.map { s ->
                    mapService(s, from.booking()?.price())
                },
                additionalServices = from.booking()?.additionalServices()?.map { mapAdditionalService(it) },
                startDateTime = timeSlot?.startDateTime,
                endDateTime = timeSlot?.endDateTime,
                resource = timeSlot?.resource,
                preference = timeSlot?.preference,
                comment = from.booking()?.comment(),
                serviceOrderNumber = from.booking()?.reference(),
                images = from.booking()?.images(),
                dropOffOption = from.booking()?.dropOff()?.let {
                    DropOffOptionModel(
                        displayName = it.name(),
                        code = it.id(),
                        price = it.price(),
                        currency = it.currency()
                    )
                },
                providerDetails = from.providers()?.map { mapProviderDetails(it) }
            )
        } catch (e: Throwable) {
            // Catching Throwable covers errors as well as exceptions, so the caller only sees a
            // shorter list.
            null
        }
    }

    private fun mapProviderDetails(from: BookingList.Provider): ProviderDetailsModel {
        return ProviderDetailsModel(
            name = from.name(),
            address = from.address()
        )
    }

    /**
     * The price becomes the text form of the number passed in, so 1200.0 becomes "1200.0"; the
     * currency is left empty and the service starts unselected.
     */
    private fun mapService(from: BookingList.Service, withPrimaryServicePrice: Double? = 0.0) =
        ServiceModel(
            priority = from.id(),
            uid = from.uid(),
            price = withPrimaryServicePrice.toString(),
            code = from.details(),
            currency = "",
            isSelected = false
        )

    /**
     * A null customer still produces a PersonModel, with each field built from null inputs through
     * the safe calls.
     */
    private fun parseCustomer(from: BookingList.Customer?) =
        PersonModel(
            firstName = from?.firstName().nullIfBlank(),
            lastName = from?.lastName().nullIfBlank(),
            streetAndAddressAndCountry = ""
                .append(from?.street().appendComma())
                .append(from?.city().appendComma())
                .append(from?.country())
                .nullIfBlank(),
            email = from?.email().nullIfBlank(),
            cellphone = from?.phone().nullIfBlank(),
        )

    /**
     * A null dealer still produces a DealerModel; distanceKm is null when no search details were
     * given and is otherwise computed from the dealer's coordinates.
     */
    private fun parseDealer(from: BookingList.Dealer?) =
        DealerModel(
            name = from?.name(),
            code = from?.id(),
            address = getAddressPartSafety(from, 0),
            addressCity = getAddressPartSafety(from, 1),
            phone = from?.phone(),
            website = from?.website(),
            latitude = from?.location()?.latitude(),
            longitude = from?.location()?.longitude(),
            welcomeText = from?.description(),
            distanceKm = searchDetails?.distanceToCoordinates(
                from?.location()?.latitude(),
                from?.location()?.longitude()
            ),
            dealerOffset = vidaDealerMapper.getDealerOffset(),
        )

    /**
     * Appointments that map successfully keep their input order; failed ones disappear without any
     * signal.
     */
    override fun map(from: List<BookingList.Appointment>): List<AppointmentModel> =
        from.mapNotNull { mapAppointment(it) }
}
