/*
 * Loads the privacy policy for a locale string as a PrivacyPolicyModel.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.domain.model.PrivacyPolicyModel

interface PrivacyPolicyRepository {
    suspend fun getAgreementDocument(locale: String): Result<PrivacyPolicyModel>
}
