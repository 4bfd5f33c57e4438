/*
 * Request body naming the request and the service to cancel; both ids are required.
 */
package org.openapitools.client.servicemobile.models

import com.squareup.moshi.Json

data class ServiceCancelRequest (

    @Json(name = "requestId")
    val requestId: kotlin.String,

    @Json(name = "serviceId")
    val serviceId: kotlin.String

)
