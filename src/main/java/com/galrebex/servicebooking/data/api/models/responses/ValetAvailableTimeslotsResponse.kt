/*
 * Decodes a response whose payload sits under the "data" key into ValetAvailableTimeslotsContent.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
internal data class ValetAvailableTimeslotsResponse (
    val data: ValetAvailableTimeslotsContent,
)
