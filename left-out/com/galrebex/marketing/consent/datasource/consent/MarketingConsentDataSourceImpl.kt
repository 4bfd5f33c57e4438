/*
 * Reads and writes marketing consent through MarketingConsentApi, wrapping every call in
 * runCatching so thrown errors come back as failed Results.
 */
package com.galrebex.marketing.consent.datasource.consent

import com.galrebex.marketing.consent.model.ConsentInfoDto
import domain.ConsentInfo
import domain.MarketingConsent
import mappers.MarketingConsentMapper

class MarketingConsentDataSourceImpl(
    private val marketingConsentApi: MarketingConsentApi
) : MarketingConsentDataSource {
    override suspend fun getMarketingConsent(): Result<MarketingConsent> {
        // Failures from the API call or from MarketingConsentMapper both become a failed Result.
        return runCatching { marketingConsentApi.getMarketingConsent() }
            .mapCatching { MarketingConsentMapper.map(it) }
    }

    override suspend fun saveMarketingConsent(consentInfo: ConsentInfo): Result<Unit> {
        return runCatching {
            // Category and channel are sent lowercased; the API's response is discarded, yielding
            // Result<Unit>.
            marketingConsentApi.saveMarketingConsent(
                ConsentInfoDto(
                    consentInfo.category.lowercase(),
                    consentInfo.channel.lowercase(),
                    consentInfo.consented
                )
            )
        }.map { }
    }
}
