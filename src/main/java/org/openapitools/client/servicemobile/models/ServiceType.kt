/*
 * Pairs a required main type with an optional sub-type for Moshi decoding.
 */
package org.openapitools.client.servicemobile.models

import com.squareup.moshi.Json

data class ServiceType(

    @Json(name = "serviceMainType")
    val serviceMainType: ServiceMainType,

    @Json(name = "serviceSubType")
    val serviceSubType: ServiceSubType? = null
)
