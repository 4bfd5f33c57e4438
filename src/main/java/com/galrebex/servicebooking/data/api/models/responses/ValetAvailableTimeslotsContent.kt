/*
 * Decodes the valetAvailableTimeslots JSON array into time slot sources; because the property has
 * no default, decoding fails if the key is missing.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.DealershipTimeSlotSource
import kotlinx.serialization.Serializable

@Serializable
internal data class ValetAvailableTimeslotsContent(
    val valetAvailableTimeslots: List<DealershipTimeSlotSource>,
)
