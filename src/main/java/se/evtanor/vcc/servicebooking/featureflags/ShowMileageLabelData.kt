/*
 * Serializable payload holding one boolean, read from the show_mileage_label key.
 */
package se.evtanor.vcc.servicebooking.featureflags

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShowMileageLabelData(
    @SerialName("show_mileage_label") val showMileageLabel: Boolean
)
