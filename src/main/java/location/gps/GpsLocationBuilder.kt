package location.gps

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

/**
 * A builder class responsible for constructing a [LocationProvider]
 * that reads device GPS and network locations.
 *
 * This class sets up a framework-based location listener using [LocationManager],
 * and passes received coordinates to a specified callback function.
 *
 * @param context The context from which the system's LocationManager is accessed.
 * @param onLocationChanged A callback invoked when a new location is received.
 */
internal class GpsLocationBuilder(
    private val context: Context,
    onLocationChanged: (location: Location) -> Unit,
) : LocationServices {

    /**
     * A callback that will be invoked whenever a new location is received.
     * Can be set dynamically and be null if not yet initialized.
     */
    private var locationCallback: ((location: Location) -> Unit)? = null

    /**
     * The initial location callback provided at construction via the [onLocationChanged] lambda.
     * This will be assigned to [locationCallback] inside [build].
     */
    private val initialCallback: (Location) -> Unit = onLocationChanged

    /**
     * A private implementation of [LocationListener] that forwards location updates
     * to the user-specified callback.
     */
    private val listener = object : LocationListener {
        /**
         * Called when a new location is available.
         * Invokes the [locationCallback] with the new [Location].
         */
        override fun onLocationChanged(location: Location) {
            val latitude = location.latitude
            val longitude = location.longitude
            // Null until build() runs, so updates delivered before then are dropped.
            locationCallback?.invoke(location)
        }

        /** Called when a location provider is disabled. Currently does nothing. */
        override fun onProviderDisabled(provider: String) {}

        /** Called when a location provider is enabled. Currently does nothing. */
        override fun onProviderEnabled(provider: String) {}

        /** Called when the status of a provider changes. Currently does nothing. */
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    /**
     * Builds and returns a [LocationProvider] instance configured with the
     * internal [LocationListener] and the system [LocationManager].
     *
     * @return A fully configured [LocationProvider].
     */
    fun build(): LocationProvider {
        // Set before the listener is handed out, so later updates reach the caller.
        locationCallback = initialCallback
        // The non-null cast throws if the service is unavailable, so a null manager never reaches
        // DeviceGpsLocationManager from here.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Each build() returns a new provider with its own cached fix, all sharing one listener
        // and callback.
        return DeviceGpsLocationManager(
            context = context,
            listener = listener,
            locationManager = locationManager
        )
    }
}
