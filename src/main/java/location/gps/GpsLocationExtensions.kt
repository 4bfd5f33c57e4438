package location.gps

import android.content.Context
import android.location.Location

/**
 * Creates a new [LocationProvider] using the system’s GPS and network location sensors.
 *
 * @param context The context used to obtain the system [LocationManager].
 * @param onLocationChanged A callback invoked with the latest [Location] when an update is received.
 * @return A fully configured [LocationProvider] instance.
 */
fun LocationServices.Companion.createGpsLocationManager(
    context: Context,
    onLocationChanged: (location: Location) -> Unit
): LocationProvider {
    // Each call creates a new builder and listener, so returned providers share no cached location
    // or callback.
    return GpsLocationBuilder(context, onLocationChanged).build()
}
