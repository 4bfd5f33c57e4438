/*
 * Builds the deferred-consent use case. Each invoke calls the repository's
 * grantMarketingConsentLater and returns its Result with no extra logic or retries.
 */
package com.galrebex.marketing.consent.usecase

import com.galrebex.marketing.consent.repository.MarketingConsentRepository

fun GrantMarketingConsentLaterUseCase.Companion.build(
    marketingConsentRepository: MarketingConsentRepository,
): GrantMarketingConsentLaterUseCase = object : GrantMarketingConsentLaterUseCase {
    override suspend fun invoke(): Result<Unit> =
        marketingConsentRepository.grantMarketingConsentLater()
}
