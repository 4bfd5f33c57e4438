/*
 * Builds a latest-version terms getter that passes the requested market, which may be null,
 * straight to the repository and returns its Result as is.
 */
package com.galrebex.settings.legal.domain.termsandconditions

import com.galrebex.settings.legal.domain.termsandconditions.entity.LatestVersionDocuments

public fun GetLatestVersionTerms.Builder.getLatestVersionDocuments(
    termsAndConditionsRepository: TermsAndConditionsRepository
): GetLatestVersionTerms = object : GetLatestVersionTerms {
    override suspend fun invoke(market: String?): Result<LatestVersionDocuments> {
        return termsAndConditionsRepository.getLatestVersionDocuments(market)
    }
}
