/*
 * Builds the privacy-notice use case as an anonymous object that hands each call to the
 * repository.
 */
package com.galrebex.marketing.consent.usecase

import com.galrebex.marketing.consent.repository.MarketingConsentPrivacyNoticeRepository
import consentmodel.PrivacyNotice

fun GetMarketingConsentPrivacyNoticeUseCase.Companion.build(
    marketingConsentPrivacyNoticeRepository: MarketingConsentPrivacyNoticeRepository,
): GetMarketingConsentPrivacyNoticeUseCase = object : GetMarketingConsentPrivacyNoticeUseCase {
    // The repository's Result passes through unchanged, including a success that holds null.
    override suspend fun invoke(): Result<PrivacyNotice?> =
        marketingConsentPrivacyNoticeRepository.getPrivacyNotice()
}
