package se.evtanor.vcc.servicebooking.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations give the keys "data" and "meta", which differs from the property name
 * metaInfo.
 */
data class LuxeResponse<R>(
    @field:SerializedName("data")
    val data: R,

    @field:SerializedName("meta")
    val metaInfo: MetaInfo
)
