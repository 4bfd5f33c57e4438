package com.galrebex.settings.legal.data.privacy

import LF.a_2
import LF.f_2
import LF.i_2
import LF.o_2
import LF.p_2
import com.galrebex.settings.legal.data.privacy.model.AppSettingsConsentDto
import com.galrebex.settings.legal.data.privacy.model.AppSettingsConsentUpdateDto
import retrofit2.Response

interface PrivacyConsentsApi {

    /**
     * Only this call sends Accept-Language; every call sends the installation identifier, which
     * may be null.
     */
    @f_2("userservices/application/privacysettings/consents")
    suspend fun fetchConsents(
        @i_2("Accept-Language") language: String,
        @i_2("Installation-Identifier") installationIdentifier: String?
    ): AppSettingsConsentDto

    /**
     * Returning Response lets HTTP error statuses reach the caller as a value instead of an
     * exception.
     */
    @p_2("userservices/application/privacysettings/consents")
    suspend fun updateConsents(
        @i_2("Installation-Identifier") installationIdentifier: String?,
        @a_2 appSettingsConsentUpdateDto: AppSettingsConsentUpdateDto?
    ): Response<Unit>

    @o_2("userservices/application/privacysettings/consents/reset")
    suspend fun resetConsents(
        @i_2("Installation-Identifier") installationIdentifier: String?
    ): Response<Unit>
}
