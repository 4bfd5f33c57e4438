/*
 * Builds the marketing-consent read use case as an anonymous object. Each invoke returns the
 * repository's Result unchanged, including a null consent.
 */
package com.galrebex.marketing.consent.usecase

import com.galrebex.marketing.consent.repository.MarketingConsentRepository
import consentmodel.MarketingConsent

fun GetMarketingConsentUseCase.Companion.build(
    marketingConsentRepository: MarketingConsentRepository,
): GetMarketingConsentUseCase = object : GetMarketingConsentUseCase {
    override suspend fun invoke(): Result<MarketingConsent?> =
        marketingConsentRepository.getMarketingConsent()
}
