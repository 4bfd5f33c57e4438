/*
 * Serializable model that splits primary services into promoted and other lists, either of which
 * may be null when decoded.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.PrimaryService
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupedPrimaryServices(
    @SerialName("__typename") val typename: String = "",
    val promotedServices: List<PrimaryService>?,
    val otherServices: List<PrimaryService>?
)
