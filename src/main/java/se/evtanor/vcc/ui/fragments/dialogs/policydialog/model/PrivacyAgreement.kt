/*
 * Holds privacy and service agreement URLs with a version string, decodable by
 * kotlinx.serialization.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PrivacyAgreement(
    val privacyAgreementUrl: String,
    val serviceAgreementUrl: String,
    val version: String,
)
