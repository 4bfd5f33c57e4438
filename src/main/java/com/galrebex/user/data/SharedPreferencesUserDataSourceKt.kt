/*
 * Exposes the internal SharedPreferences data source through the StoredUserDataSource companion,
 * so callers only see the interface type. The build-type lambda is passed along without being
 * called.
 */
package com.galrebex.user.data

import android.content.SharedPreferences
import app.buildinfo.BuildType
import java.util.Properties

fun StoredUserDataSource.Companion.createSharedPreferencesUserDataSource(
    sharedPreferences: SharedPreferences,
    mockExternalProperties: Properties?,
    getBuildTypeUseCase: () -> BuildType,
): StoredUserDataSource = SharedPreferencesUserDataSource(
    preferences = sharedPreferences,
    externalProperties = mockExternalProperties,
    buildTypeProvider = getBuildTypeUseCase,
)
