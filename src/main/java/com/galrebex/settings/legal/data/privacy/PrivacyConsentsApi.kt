/*
 * Declares the Retrofit endpoints that read, replace and reset privacy consents on one shared
 * path. Every call carries the installation identifier header.
 */
package com.galrebex.settings.legal.data.privacy

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import com.galrebex.settings.legal.data.privacy.model.AppSettingsConsentDto
import com.galrebex.settings.legal.data.privacy.model.AppSettingsConsentUpdateDto
import retrofit2.Response

interface PrivacyConsentsApi {

    /**
     * Accept-Language lets the server localise the returned texts. A null identifier makes
     * Retrofit leave that header out.
     */
    @GET("userservices/application/privacysettings/consents")
    suspend fun fetchConsents(
        @Header("Accept-Language") language: String,
        @Header("Installation-Identifier") installationIdentifier: String?
    ): AppSettingsConsentDto

    /**
     * Returns the raw Response, so a non-2xx reply does not throw here and callers must check the
     * status themselves.
     */
    @PUT("userservices/application/privacysettings/consents")
    suspend fun updateConsents(
        @Header("Installation-Identifier") installationIdentifier: String?,
        @Body appSettingsConsentUpdateDto: AppSettingsConsentUpdateDto?
    ): Response<Unit>

    @POST("userservices/application/privacysettings/consents/reset")
    suspend fun resetConsents(
        @Header("Installation-Identifier") installationIdentifier: String?
    ): Response<Unit>
}
