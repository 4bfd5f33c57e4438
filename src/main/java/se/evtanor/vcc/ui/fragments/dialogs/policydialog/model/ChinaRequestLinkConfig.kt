/*
 * Serializable link configuration bundling Api entries, a PrivacyAgreement and a pickup-car
 * agreement URL string.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ChinaRequestLinkConfig(
    val apis: List<Api>,
    val privacyAgreement: PrivacyAgreement,
    val pickupCarAgreementUrl: String,
)
