/*
 * Serializable configuration listing the customer detail fields to display, read from the
 * "requested_details" key.
 */
package com.galrebex.servicebooking.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DisplayCustomerDetailsConfigModel(@SerialName("requested_details") val availableFields: List<String>)
