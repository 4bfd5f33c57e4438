/*
 * Registers one shared device location manager in a Koin module, built from the app context, and
 * passes it a callback that sends a local broadcast to signal that the device location was
 * updated.
 */
package se.evtanor.vcc.location

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import devicelocation.DeviceLocationManager
import devicelocation.LocationSource
import devicelocation.createDeviceLocationManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

private val locationModule = module {

    single<DeviceLocationManager> {

        createDeviceLocationManager(LocationSource, androidContext()) {
            // Receivers must register for this exact action string, and the broadcast stays inside
            // the app.
            val intent = Intent("DEVICE_LOCATION_UPDATED")
            LocalBroadcastManager.getInstance(androidContext()).sendBroadcast(intent)
        }
    }
}

fun getLocationModule(): Module = locationModule
