/*
 * Top-level reply wrapper: decoding needs the data key, which holds the services content.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ServicesResponse(
    @SerialName("data")
    val data: ServicesResponseContent
)
