/*
 * Top-level drop-off options response, whose data field holds the decoded content.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class DropOffOptionsResponse(
    val data: DropOffOptionsResponseContent
)
