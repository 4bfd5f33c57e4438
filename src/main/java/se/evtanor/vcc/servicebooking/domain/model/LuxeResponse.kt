package se.evtanor.vcc.servicebooking.domain.model

import af.c_2

/**
 * The c_2 annotations give the keys "data" and "meta", which differs from the property name
 * metaInfo.
 */
data class LuxeResponse<R>(
    @field:c_2("data")
    val data: R,

    @field:c_2("meta")
    val metaInfo: MetaInfo
)
