/*
 * Wraps QuaviNorApi so that each call reads the device language tag fresh and passes it as the
 * language query. DTOs are mapped to ContactPreference on reads and from it on writes. Thrown
 * exceptions come back as a Result instead of propagating.
 */
package com.galrebex.settings.legal.data.quavinor

import com.galrebex.settings.legal.domain.quavinor.entity.ContactPreference
import retrofit2.Response

/**
 * [QuaviNorRepository] implementation.
 */
internal class QuaviNorRepositoryImpl(
    private val quaviNorApi: QuaviNorApi,
    private val getDeviceLanguageTag: suspend () -> String
) : QuaviNorRepository {
    /**
     * If the suspend Retrofit call hits a non-2xx status or a decode error, it throws, and
     * runCatching turns that into Result.failure.
     */
    override suspend fun getMarketingPreferences(): Result<List<ContactPreference>> = runCatching {
        quaviNorApi.getMarketingPreferences(getDeviceLanguageTag()).map { it.toContactPreference() }
    }

    override suspend fun getFeedbackPreferences(): Result<List<ContactPreference>> = runCatching {
        quaviNorApi.getFeedbackPreferences(getDeviceLanguageTag()).map { it.toContactPreference() }
    }

    override suspend fun setQuaviNorConsent(
        contactPreference: ContactPreference,
        enabled: Boolean,
        category: String
    ): Result<Response<Unit>> = runCatching {
        // The call returns Response<Unit>, so HTTP error statuses stay a success here and the
        // caller must check the Response. The client-system-id header takes the interface default.
        quaviNorApi.putQuaviNorConsent(
            language = getDeviceLanguageTag(),
            putQuaviNorDto = contactPreference.toPutContactPreferenceDto(
                consented = enabled,
                category = category
            )
        )
    }
}
