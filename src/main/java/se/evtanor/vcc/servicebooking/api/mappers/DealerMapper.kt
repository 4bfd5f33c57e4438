package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.Dealer
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class DealerMapper : ParentDealerMapper(), ModelMapper<Dealer, DealerModel> {

    override fun map(from: Dealer): DealerModel {
        // Null address lines become an empty list, so toFormattedAddress always receives a list.
        val formattedAddress = toFormattedAddress(from.addressLines?.toList() ?: listOf())
        // The workshop email wins, and the general contact email is used only when the workshop
        // email is null. The model has no city field, so cityName is not carried over.
        return DealerModel(
            name = from.name,
            id = from.id,
            parmaCode = from.parmaPartnerCode,
            composedAddress = formattedAddress,
            phoneNumber = from.phone,
            email = from.workshopEmail ?: from.generalContactEmail,
            latitude = from.geoCode.latitude,
            longitude = from.geoCode.longitude,
            districtName = from.districtName,
            stateName = from.stateName,
            vccDealerId = from.vccDealerId,
            postalCode = from.postalCode,
            dealerTimeZone = parseDealerTimeZone(from.timeZone),
            dsbEnabled = from.dsbEnabled,
            openingHours = from.openingHours
        )
    }
}
