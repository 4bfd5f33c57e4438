/*
 * Wraps LegacyTermsAndConditionsApi so that any exception from the call, including Retrofit's
 * HttpException on a non-2xx reply, becomes a failed Result.
 */
package com.galrebex.settings.legal.data.termsandconditions

import com.galrebex.settings.legal.data.termsandconditions.model.LegalDocumentWithUrl

internal class TermsAndConditionsApiProviderImpl(
    private val legacyCepinetTermsAndConditionsAPI: LegacyTermsAndConditionsApi,
) : TermsAndConditionsApiProvider {
    override suspend fun getConsumerSurveyUrl(language: String) = runCatching {
        legacyCepinetTermsAndConditionsAPI.getConsumerSurveyUrl(language)
    }
}
