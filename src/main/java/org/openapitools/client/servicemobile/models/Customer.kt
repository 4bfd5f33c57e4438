/*
 * Customer record whose id, name and phone are each optional and default to null.
 */
package org.openapitools.client.servicemobile.models

import com.squareup.moshi.Json

data class Customer (

    @Json(name = "id")
    val id: kotlin.String? = null,

    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "phone")
    val phone: kotlin.String? = null

)
