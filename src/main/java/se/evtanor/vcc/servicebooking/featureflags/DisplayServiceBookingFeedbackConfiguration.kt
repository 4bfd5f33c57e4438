package se.evtanor.vcc.servicebooking.featureflags

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Feature flag configuration for Service Booking feedback, holding the recipient's e-mail address.
 */
@Serializable
internal data class DisplayServiceBookingFeedbackConfiguration(
    @SerialName("recipient_mail") val recipientEmail: String,
)
