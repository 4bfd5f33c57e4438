package com.galrebex.settings.legal.data.quavinor

import com.galrebex.settings.legal.domain.quavinor.entity.ContactPreference
import retrofit2.Response

internal interface QuaviNorRepository {

    suspend fun getMarketingPreferences(): Result<List<ContactPreference>>
    suspend fun getFeedbackPreferences(): Result<List<ContactPreference>>
    suspend fun setQuaviNorConsent(
        contactPreference: ContactPreference,
        enabled: Boolean,
        category: String,
    ): Result<Response<Unit>>

    /**
     * This empty companion lets createQuaviNorRepository be declared as an extension on
     * the interface.
     */
    companion object
}
