/*
 * Builds the consent-storing use case. Invoke passes the Boolean choice to the repository and
 * returns its Result, with no validation here.
 */
package com.galrebex.marketing.consent.usecase

import com.galrebex.marketing.consent.repository.MarketingConsentRepository

fun StoreMarketingConsentUseCase.Companion.build(
    marketingConsentRepository: MarketingConsentRepository,
): StoreMarketingConsentUseCase = object : StoreMarketingConsentUseCase {
    override suspend fun invoke(consent: Boolean): Result<Unit> =
        marketingConsentRepository.storeMarketingConsent(consent)
}
