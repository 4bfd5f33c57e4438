/*
 * Gson model listing a dealer's services, its transport modes and, optionally, its service
 * packages.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime.model

import com.galrebex.servicebooking.data.api.source.xtime.model.TransportMode
import com.google.gson.annotations.SerializedName

/**
 * Only the package list has a default. Transport modes are read from "supportedTransportTypes",
 * not Dealer's "supportedtransportModes".
 */
data class DealerCapabilities(
    @field:SerializedName("supportedServices") val supportedServices: List<DealerService>,
    @field:SerializedName("supportedTransportTypes") val supportedTransportTypes: List<TransportMode>,
    @field:SerializedName("supportedServicePackages") val supportedServicePackages: List<DealerServicePackage>? = null
)
