package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.Dealer
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class DealerMapper : ParentDealerMapper(), ModelMapper<Dealer, DealerModel> {

    override fun map(from: Dealer): DealerModel {
        // Null address lines become an empty list, so toFormattedAddress always receives a list.
        val formattedAddress = toFormattedAddress(from.addressLines?.toList() ?: listOf())
        // The workshop email wins, and the general contact email is used only when the workshop
        // email is null. isForKycNeeded is taken from dsbEnabled.
        return DealerModel(
            name = from.name,
            id = from.id,
            parmaId = from.parmaPartnerCode,
            formattedAddress = formattedAddress,
            cityName = from.cityName,
            phone = from.phone,
            email = from.workshopEmail ?: from.generalContactEmail,
            lat = from.geoCode.latitude,
            lon = from.geoCode.longitude,
            district = from.districtName,
            state = from.stateName,
            vccDealerId = from.vccDealerId,
            zipCode = from.postalCode,
            timeZoneModel = parseDealerTimeZone(from.timeZone),
            isForKycNeeded = from.dsbEnabled,
            storeHours = from.openingHours
        )
    }
}
