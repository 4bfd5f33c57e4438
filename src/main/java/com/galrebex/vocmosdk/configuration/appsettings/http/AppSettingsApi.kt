/*
 * Fetches AppSettings with a Retrofit GET to the given path, which Retrofit resolves against the
 * base URL or uses whole if it is absolute.
 */
package com.galrebex.vocmosdk.configuration.appsettings.http

import com.galrebex.vocmosdk.configuration.appsettings.entities.AppSettings
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

internal interface AppSettingsApi {

    @GET
    suspend fun getAppSettings(@Url path: String): Response<AppSettings>
}
