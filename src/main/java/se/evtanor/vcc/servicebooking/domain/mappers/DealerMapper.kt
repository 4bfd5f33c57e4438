/*
 * Converts an API Dealer into a DealerModel. Most fields are copied across, and each supported
 * service is passed through the injected service mapper, the same mapper type AppointmentMapper
 * takes.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.api.source.xtime.model.Dealer
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerService
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.ModelMapper
import se.evtanor.vcc.servicebooking.domain.ServiceModel

class DealerMapper(private val serviceMapper: ModelMapper<DealerService, ServiceModel>) :
    ModelMapper<Dealer, DealerModel> {

    /**
     * A null supportedServices becomes an empty list, and each entry is mapped in its API order.
     */
    override fun map(from: Dealer): DealerModel {
        val supportedServices = mutableListOf<ServiceModel>()
        from.supportedServices?.forEach {
            val mapped = serviceMapper.map(it)
            supportedServices.add(mapped)
        }
        // partnerParmaCode, phonenumber and supportedtransportModes are renamed here; keep these pairings
        // when the API model changes.
        return DealerModel(
            name = from.name,
            id = from.id,
            parmaCode = from.partnerParmaCode,
            countryId = from.countryId,
            addressLine1 = from.addressLine1,
            addressLine2 = from.addressLine2,
            state = from.state,
            postalCode = from.postalCode,
            phoneNumber = from.phonenumber,
            latitude = from.latitude,
            longitude = from.longitude,
            timeZone = from.timeZone,
            comment = from.comment,
            supportedServices = supportedServices,
            supportedTransportModes = from.supportedtransportModes,
            distance = from.distance
        )
    }
}
