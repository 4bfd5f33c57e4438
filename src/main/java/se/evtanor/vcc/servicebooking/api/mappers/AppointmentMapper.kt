/*
 * Converts a CreateBooking into an AppointmentModel, passing the dealer, drop-off, service and
 * provider parts to private helpers. Missing nested data mostly becomes null fields rather than an
 * error. The dealer and provider helpers still build an object from null input, while the drop-off
 * helper returns null. Mapped lists keep their source order.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.CreateBooking
import se.evtanor.vcc.servicebooking.api.models.Dealer
import se.evtanor.vcc.servicebooking.api.models.DropOffOption
import se.evtanor.vcc.servicebooking.api.models.PrimaryService
import se.evtanor.vcc.servicebooking.api.models.ProviderDetail
import se.evtanor.vcc.servicebooking.api.models.SubDropoffOption
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.ProviderDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel

class AppointmentMapper :
    ModelMapper<CreateBooking, AppointmentModel> {

    /**
     * A null detail still yields a model, with provider and id both null.
     */
    private fun mapProviderDetails(from: ProviderDetail?): ProviderDetailsModel {
        return ProviderDetailsModel(
            provider = from?.provider,
            id = from?.id
        )
    }

    /**
     * Only the code (the service's uid) and the price, as text, are carried over.
     */
    private fun mapService(from: PrimaryService): ServiceModel {
        return ServiceModel(
            code = from.uid,
            price = from.price.toString(),
        )
    }

    /**
     * Sub-options never carry further sub-options.
     */
    private fun mapSubDropOffOption(from: SubDropoffOption): DropOffOptionModel {
        return DropOffOptionModel(
            heading = from.heading,
            id = from.id,
            priceInfo = from.priceInfo,
            price = from.price,
        )
    }

    /**
     * A null dealer still produces a DealerModel, with null fields and an empty composedAddress.
     * Address lines are joined with joinToString's default ", " separator, so ["Line A", "Line B"]
     * becomes "Line A, Line B". Null addressLines become "" through orEmpty.
     */
    private fun parseDealer(from: Dealer?): DealerModel {
        return DealerModel(
            name = from?.name,
            id = from?.id,
            parmaCode = from?.parmaPartnerCode,
            composedAddress = from?.addressLines?.joinToString().orEmpty(),
            phoneNumber = from?.phone,
            latitude = from?.geoCode?.latitude,
            longitude = from?.geoCode?.longitude,
            vccDealerId = from?.vccDealerId
        )
    }

    /**
     * Returns null when there is no drop-off option. A null sub-option list stays null rather than
     * becoming an empty list.
     */
    private fun parseDropOffOption(from: DropOffOption?): DropOffOptionModel? {
        return from?.let {
            DropOffOptionModel(
                heading = it.heading,
                id = it.id,
                priceInfo = it.priceInfo,
                price = it.price,
                subDropoffOptions = it.subDropoffOptions?.map { mapSubDropOffOption(it) },
            )
        }
    }

    /**
     * Start and end come from the first timeslot only, so later timeslots are dropped. An empty or
     * null timeslot list leaves both dates null. Only the first pickup address entry is kept.
     * Services and provider details stay null when their source lists are null, and become empty
     * when those lists are empty.
     */
    override fun map(from: CreateBooking): AppointmentModel {
        return from.let {
            AppointmentModel(
                id = it.id,
                dealer = parseDealer(it.dealer),
                services = it.appointmentDetails?.primaryServices?.map { service ->
                    mapService(
                        service
                    )
                },
                startingDate = it.timeslots?.firstOrNull()?.start,
                endingDate = it.timeslots?.firstOrNull()?.end,
                customerComment = it.appointmentDetails?.customerInformation,
                dropOffOptionModel = parseDropOffOption(it.appointmentDetails?.dropoffOptionObj),
                pickupAddress = it.appointmentDetails?.pickupAddress?.firstOrNull(),
                pickupLatitude = it.appointmentDetails?.pickupLocation?.latitude,
                pickupLongitude = it.appointmentDetails?.pickupLocation?.longitude,
                providerDetails = it.providerDetails?.map { mapProviderDetails(it) }
            )
        }
    }
}
