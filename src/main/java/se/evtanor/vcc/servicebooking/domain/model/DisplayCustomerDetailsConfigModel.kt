/*
 * Holds the names of customer detail fields to display, read from the "requested_details" key.
 */
package se.evtanor.vcc.servicebooking.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DisplayCustomerDetailsConfigModel (
    @SerialName("requested_details")
    val availableFields: List<String>
)
