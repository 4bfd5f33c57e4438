package se.evtanor.vcc.servicebooking.api.source.xtime.model

import serialization.JsonName

/**
 * Services and transport types must be present; only the package list may be absent.
 */
data class DealerCapabilities(
    @field:JsonName("supportedServices") val supportedServices: List<DealerService>,
    @field:JsonName("supportedTransportTypes") val supportedTransportTypes: List<TransportMode>,
    @field:JsonName("supportedServicePackages") val supportedServicePackages: List<DealerServicePackage>? = null
)
