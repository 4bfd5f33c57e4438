/*
 * Serializable holder of one recipient email address, whose serialized key is recipient_mail.
 */
package com.galrebex.servicebooking.data.featureflags

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DisplayServiceBookingFeedbackConfiguration(
    @SerialName("recipient_mail")
    val recipientEmail: String
)
