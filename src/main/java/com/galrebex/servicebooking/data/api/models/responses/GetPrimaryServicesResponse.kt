/*
 * Decodes the vehicle part of the services reply with kotlinx.serialization, carrying the typename
 * and the primary service list.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.PrimaryService
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing __typename decodes as an empty string, and primaryServices may decode as null.
 */
@Serializable
internal data class GetPrimaryServicesResponse(
    @SerialName("__typename")
    val typename: String = "",
    val primaryServices: List<PrimaryService>?
)
