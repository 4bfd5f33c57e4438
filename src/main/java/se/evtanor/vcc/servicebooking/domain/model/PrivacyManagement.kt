/*
 * Privacy modes, each read from and written as its snake_case serial name.
 */
package se.evtanor.vcc.servicebooking.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class PrivacyManagement {
    @SerialName("consent")
    Consent,

    @SerialName("privacy_notice")
    PrivacyNotice
}
