/*
 * Top-level driver contact response, whose data field holds the decoded DriverContactContent.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class DriverContactResponse(
    val data: DriverContactContent
)
