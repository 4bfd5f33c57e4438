/*
 * Privacy setup read from serialized data: the key privacy_management selects the mode, and url is
 * null when absent.
 */
package se.evtanor.vcc.servicebooking.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class PrivacyConfiguration(
    @SerialName("privacy_management")
    val privacyManagement: PrivacyManagement,
    val url: String? = null,
)
