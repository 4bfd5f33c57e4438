/*
 * Fetches the agreement document for a locale from the API source and keeps only its url and
 * nscName in a PrivacyPolicyModel, while a failed call stays a failure.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.source.PrivacyPolicyApiSource
import se.evtanor.vcc.servicebooking.domain.model.PrivacyPolicyModel

class PrivacyPolicyRepositoryImpl(
    private val privacyPolicyApiSource: PrivacyPolicyApiSource,
) : PrivacyPolicyRepository {

    override suspend fun getAgreementDocument(locale: String): Result<PrivacyPolicyModel> =
        privacyPolicyApiSource.getAgreementDocument(locale).map { PrivacyPolicyModel(it.url, it.nscName) }
}
