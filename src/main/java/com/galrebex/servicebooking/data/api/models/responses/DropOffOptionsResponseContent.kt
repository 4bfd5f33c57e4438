/*
 * Serializable wrapper that decodes the vehicle key of a response into a DropOffOptionsList.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class DropOffOptionsResponseContent(
    val vehicle: DropOffOptionsList
)
