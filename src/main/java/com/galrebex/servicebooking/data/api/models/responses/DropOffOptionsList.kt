/*
 * Decoded list of drop-off options, with the payload's type name kept alongside.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.DropOffOption
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DropOffOptionsList(
    @SerialName("__typename")
    val typename: String = "",
    val dropoffOptions: List<DropOffOption>
)
