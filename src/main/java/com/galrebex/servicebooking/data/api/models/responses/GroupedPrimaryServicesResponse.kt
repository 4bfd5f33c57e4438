/*
 * Top-level serializable response whose data key holds the grouped primary services content.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class GroupedPrimaryServicesResponse(
    val data: GroupedPrimaryServicesContent
)
