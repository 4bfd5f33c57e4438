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
     * A null ProviderDetail still yields a model, with provider and id both null.
     */
    private fun mapProviderDetails(from: ProviderDetail?): ProviderDetailsModel {
        return ProviderDetailsModel(
            provider = from?.provider,
            id = from?.id
        )
    }

    /**
     * columnPrompt and isSelected get fixed values rather than values from the source.
     */
    private fun mapService(from: PrimaryService): ServiceModel {
        return ServiceModel(
            id = from.uid,
            priceContent = from.price.toString(), // TODO: mismatch between priceContent and price (Double)
            columnPrompt = "",
            isSelected = false
        )
    }

    /**
     * Sub-options never carry further sub-options and are never marked VIP.
     */
    private fun mapSubDropOffOption(from: SubDropoffOption): DropOffOptionModel {
        return DropOffOptionModel(
            heading = from.heading,
            id = from.id,
            priceInfo = from.priceInfo,
            price = from.price,
            subDropOption = null,
            isVip = false
        )
    }

    /**
     * Never returns null. A missing dealer yields a model whose fields are all null. Address lines
     * use joinToString's default ", " separator.
     */
    private fun parseDealer(from: Dealer?): DealerModel {
        return DealerModel(
            name = from?.name,
            id = from?.id,
            parmaCode = from?.parmaPartnerCode,
            address = from?.addressLines?.joinToString(),
            phoneNumber = from?.phone,
            latitude = from?.geoCode?.latitude,
            longitude = from?.geoCode?.longitude,
            vccDealerId = from?.vccDealerId
        )
    }

    /**
     * Unlike parseDealer, a missing option maps to null rather than to an empty model.
     */
    private fun parseDropOffOption(from: DropOffOption?): DropOffOptionModel? {
        return from?.let {
            DropOffOptionModel(
                heading = it.heading,
                id = it.id,
                priceInfo = it.priceInfo,
                price = it.price,
                subDropOption = it.subDropoffOptions?.map { mapSubDropOffOption(it) },
                isVip = false,
            )
        }
    }

    /**
     * Start and end come from the first timeslot only, and only the first pickup address is kept.
     * A missing appointmentDetails leaves every derived field null.
     */
    override fun map(from: CreateBooking): AppointmentModel {
        return from.let {
            AppointmentModel(
                id = it.id,
                dealer = parseDealer(it.dealer),
                primaryServices = it.appointmentDetails?.primaryServices?.map { service ->
                    mapService(
                        service
                    )
                },
                startDateTime = it.timeslots?.firstOrNull()?.start,
                endDateTime = it.timeslots?.firstOrNull()?.end,
                customerInfo = it.appointmentDetails?.customerInformation,
                dropOffOption = parseDropOffOption(it.appointmentDetails?.dropoffOptionObj),
                address = it.appointmentDetails?.pickupAddress?.firstOrNull(),
                locationLat = it.appointmentDetails?.pickupLocation?.latitude,
                locationLon = it.appointmentDetails?.pickupLocation?.longitude,
                providerDetails = it.providerDetails?.map { mapProviderDetails(it) }
            )
        }
    }
}
