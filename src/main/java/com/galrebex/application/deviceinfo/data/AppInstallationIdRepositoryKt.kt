/*
 * A factory that exposes the DataStore-backed installation id store only as a DeviceInfoProvider.
 */
package com.galrebex.application.deviceinfo.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.deviceinfo.DeviceInfoProvider

fun DeviceInfoProvider.Companion.createAppInstallationIdRepository(
    dataStore: DataStore<Preferences>
): DeviceInfoProvider =
    AppInstallationIdRepositoryImpl(dataStore)
