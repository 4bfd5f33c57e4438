/*
 * Optional privacy-policy and terms-of-service links, each paired with a minimum version.
 */
package se.evtanor.vcc.servicebooking.api.models

data class AgreementDocumentSource(
    val privacyPolicyUrl: String? = null,
    val minPrivacyPolicyVersion: Int? = null,
    val tosUrl: String? = null,
    val minTosVersion: Int? = null,
)
