/*
 * Returns the internal DataStore-backed implementation through a factory on the interface's
 * companion, so callers never refer to the internal class.
 */
package com.galrebex.rooteddevicedetection.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

fun RootedDeviceDataStore.Companion.createRootedDeviceDataStore(
    dataStore: DataStore<Preferences>
): RootedDeviceDataStore = RootedDeviceDataStoreImpl(dataStore)
