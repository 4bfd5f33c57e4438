/*
 * Outermost JSON wrapper, whose required data key holds the options payload.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class OptionsResponse(
    val data: OptionsResponseContent,
)
