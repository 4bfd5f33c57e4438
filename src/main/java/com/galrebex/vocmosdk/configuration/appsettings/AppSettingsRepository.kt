/*
 * Declares a suspending lookup of backend AppSettings by path, returning either the settings or
 * any VocmoError subtype as a failure.
 */
package com.galrebex.vocmosdk.configuration.appsettings

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.appsettings.entities.AppSettings

internal interface AppSettingsRepository {
    suspend fun getAppSettings(path: String): VocmoResult<AppSettings, out VocmoError>
}
