package com.galrebex.marketing.consent.repository

import com.galrebex.marketing.consent.datasource.privacynotice.PrivacyNoticeDataSource
import privacy.PrivacyNotice
import java.util.Locale

/**
 * Implementation of the [GetPrivacyNoticeUseCase] that provides the implementation of [getPrivacyNotice].
 * @property privacyNoticeDataSource the data source that serves privacy notices.
 */
internal class MarketingConsentPrivacyNoticeRepositoryImpl(
    private val privacyNoticeDataSource: PrivacyNoticeDataSource,
) : GetPrivacyNoticeUseCase {
    /**
     * Any exception from the data source comes back as a failed Result instead of propagating.
     */
    override suspend fun getPrivacyNotice(): Result<PrivacyNotice> = runCatching {
        val privacyNoticeDto = privacyNoticeDataSource.fetchPrivacyNotice(
            language = getDefaultLanguage(),
            documentId = DOCUMENT_ID,
        )

        PrivacyNotice(
            documentId = privacyNoticeDto.documentId,
            version = privacyNoticeDto.version,
            market = privacyNoticeDto.market,
            language = privacyNoticeDto.language,
            url = privacyNoticeDto.url,
        )
    }

    /**
     * Only the language part of the default locale is sent, e.g. "en" for en-GB; the country is
     * dropped.
     */
    fun getDefaultLanguage(): String = Locale.getDefault().language

    companion object {
        /**
         * Document id we send to the data source.
         */
        const val DOCUMENT_ID = "65387e26-9218-4db7-8495-1419db6f6fb8"
    }
}
