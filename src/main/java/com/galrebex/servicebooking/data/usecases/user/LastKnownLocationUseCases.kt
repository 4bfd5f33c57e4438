package com.galrebex.servicebooking.data.usecases.user

import android.location.Location
import appmodule.AppModuleManager
import app.devicestate.LocationProvider

/**
 * Location provider backed by [AppModuleManager].
 *
 * Returns the last known device location.
 */
fun LocationProvider.Companion.createLastKnownLocationUseCase(
    appModuleManager: AppModuleManager,
): LocationProvider =
    LocationProvider {
        // Looked up on every invoke, never cached, so each call sees the manager's current value.
        getLastKnownLocation(appModuleManager)
    }

/**
 * May return null, so callers must handle a missing location.
 */
private fun getLastKnownLocation(appModuleManager: AppModuleManager): Location? {
    return appModuleManager.getDeviceLocation()
}
