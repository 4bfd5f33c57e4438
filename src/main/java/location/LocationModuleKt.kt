/*
 * Provides one GPS location provider, also bound as fenritix.LocationProvider, whose update
 * callback sends a local broadcast. LocalBroadcastManager delivers that intent only within this
 * app's process.
 */
package location

import android.content.Context
import android.content.Intent
import android.location.Location
import app.insurance.koin.module
import location.gps.LocationProvider
import location.gps.LocationServices
import location.gps.createGpsLocationManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import androidx.localbroadcastmanager.content.LocalBroadcastManager

val locationModule = module {
    // single makes one provider instance, shared by both bound types.
    single<LocationProvider> {
        LocationServices.createGpsLocationManager(
            context = androidContext()
        ) {
            broadcastLocation(
                androidContext(),
                it
            )
        }
    } bind fenritix.LocationProvider::class
}

private fun broadcastLocation(context: Context, location: Location) {
    val intent = Intent(BROADCAST_DEVICE_LOCATION_UPDATED)
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}

/**
 * Receivers register for this action to learn that the device location changed.
 */
const val BROADCAST_DEVICE_LOCATION_UPDATED = "DEVICE_LOCATION_UPDATED"
