/*
 * Loads the privacy notice for a language and service ID and maps it to PrivacyNotice; API or
 * mapping errors become a failed Result.
 */
package com.galrebex.marketing.consent.datasource.privacynotice

import domain.PrivacyNotice
import mappers.PrivacyNoticeMapper

class PrivacyNoticeDataSourceImpl(private val api: PrivacyNoticeApi) : PrivacyNoticeDataSource {
    override suspend fun getPrivacyNotice(
        language: String,
        serviceId: String
    ): Result<PrivacyNotice> {
        return runCatching { api.getPrivacyNotice(language, serviceId) }
            .mapCatching { PrivacyNoticeMapper.map(it) }
    }
}
