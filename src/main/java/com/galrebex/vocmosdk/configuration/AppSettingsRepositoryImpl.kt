/*
 * Fetches AppSettings over HTTP through AppSettingsApi and turns every outcome into a VocmoResult
 * instead of throwing. A successful response with a body becomes Success. A failed status or an
 * empty body becomes an HttpError that carries the error body text and the status code. Any
 * exception thrown during the call becomes a VocmoEx.
 */
package com.galrebex.vocmosdk.configuration

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.appsettings.AppSettingsRepository
import com.galrebex.vocmosdk.configuration.appsettings.entities.AppSettings
import com.galrebex.vocmosdk.configuration.appsettings.http.AppSettingsApi
import com.galrebex.vocmosdk.service.http.entities.HttpError

internal class AppSettingsRepositoryImpl(
    private val appSettingsApi: AppSettingsApi
) : AppSettingsRepository {
    override suspend fun getAppSettings(path: String): VocmoResult<AppSettings, VocmoError> {
        return try {
            // The path is joined without a separator, so the caller's path must end with a slash;
            // for example, "v1/" gives "v1/caraccess-settings/".
            val response = appSettingsApi.getAppSettings("${path}caraccess-settings/")
            // A 2xx response with a null body still counts as failure, which keeps the later !!
            // from throwing.
            if (response.isSuccessful && response.body() != null) {
                VocmoResult.Success(response.body()!!)
            } else {
                VocmoResult.Failure(
                    HttpError.UnsuccessfulResponse(
                        "Could not get ${AppSettings::class.java.simpleName}. ${response.errorBody()?.string()}",
                        response.code()
                    )
                )
            }
        } catch (ex: Exception) {
            // A null exception message is replaced with "Unknown error", so the failure always has
            // text.
            VocmoResult.Failure(VocmoEx(message = ex.message ?: "Unknown error", ex = ex))
        }
    }
}
