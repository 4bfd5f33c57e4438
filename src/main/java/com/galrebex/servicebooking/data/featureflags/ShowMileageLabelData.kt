/*
 * Serializable flag holder whose Boolean is read from the show_mileage_label key.
 */
package com.galrebex.servicebooking.data.featureflags

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShowMileageLabelData(
    @SerialName("show_mileage_label")
    val showMileageLabel: Boolean
)
