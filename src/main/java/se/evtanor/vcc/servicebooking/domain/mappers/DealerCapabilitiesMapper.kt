/*
 * Converts a dealer's capabilities from the booking source into the domain model. Each service and
 * each service package goes through its own injected mapper, in source order. Transport types are
 * handed over unchanged.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerCapabilities
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerService
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerServicePackage
import se.evtanor.vcc.servicebooking.domain.model.DealerCapabilitiesModel
import se.evtanor.vcc.servicebooking.domain.model.DealerServiceModel
import se.evtanor.vcc.servicebooking.domain.model.DealerServicePackageModel

internal class DealerCapabilitiesMapper(private val dealerServiceMapper:
                                        ModelMapper<DealerService, DealerServiceModel>,
                                        private val dealerServicePackageMapper:
                                        ModelMapper<DealerServicePackage, DealerServicePackageModel>) :
        ModelMapper<DealerCapabilities, DealerCapabilitiesModel> {

    override fun map(from: DealerCapabilities): DealerCapabilitiesModel {
        // Each service is mapped in order and collected into a mutable list, because the model
        // field is a MutableList.
        val supportedServices = from.supportedServices.map { dealerServiceMapper.map(it) }.toMutableList()
        val servicePackages = ArrayList<DealerServicePackageModel>()
        // A null package list skips the loop and leaves servicePackages empty. Models built here
        // therefore always carry a non-null, possibly empty, package list.
        from.supportedServicePackages?.forEach {
            servicePackages.add(dealerServicePackageMapper.map(it))
        }
        return DealerCapabilitiesModel(
                supportedServices = supportedServices,
                supportedTransportTypes = from.supportedTransportTypes,
                supportedServicePackages = servicePackages)
    }
}
