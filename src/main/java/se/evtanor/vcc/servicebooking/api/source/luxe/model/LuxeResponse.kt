/*
 * Generic wrapper that pairs a response payload of type R with its meta information.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import com.google.gson.annotations.SerializedName

data class LuxeResponse<R>(
    @SerializedName("data") val data: R,
    @SerializedName("meta") val metaInfo: MetaInfo
)
