/*
 * Holds optional agreement links with their minimum versions. Every field defaults to null.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class AgreementDocument(
        val privacyPolicyUrl: String? = null,
        val minPrivacyPolicyVersion: Int? = null,
        val tosUrl: String? = null,
        val minTosVersion: Int? = null)
