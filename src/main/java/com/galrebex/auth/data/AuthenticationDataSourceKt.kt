/*
 * Builds the stored-authentication source behind the AuthenticationDataSource companion. It hands
 * the optional properties, build-type lookup, preferences provider and decoder to
 * SharedPreferencesAuthenticationDataSource in the order that class declares them.
 */
package com.galrebex.auth.data

import android.content.SharedPreferences
import app.buildinfo.BuildType
import app.auth.StringDecoder
import java.util.Properties

internal fun AuthenticationDataSource.Companion.createAuthenticationDataSource(
    externalProperties: Properties?,
    getBuildTypeUseCase: () -> BuildType,
    encryptedSharedPreferences: () -> SharedPreferences,
    jsonDecoder: StringDecoder
): AuthenticationDataSource {
    return SharedPreferencesAuthenticationDataSource(
        externalProperties,
        getBuildTypeUseCase,
        encryptedSharedPreferences,
        jsonDecoder
    )
}
