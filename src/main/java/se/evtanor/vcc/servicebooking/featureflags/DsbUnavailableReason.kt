/*
 * Unavailability reasons, where each constant serializes as its camelCase SerialName, not its
 * Kotlin name.
 */
package se.evtanor.vcc.servicebooking.featureflags

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DsbUnavailableReason {
    @SerialName("updateRequired")
    UPDATE_REQUIRED,
    @SerialName("temporarilyDisabled")
    TEMPORARILY_DISABLED,
}
