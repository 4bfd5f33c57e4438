package location.gps

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat
import logging.Logger
import logging4.NoOpLogger

/**
 * A manager that reads the last known GPS and network locations
 * and determines the best available location.
 *
 * This class implements the [LocationProvider] interface and
 * gives priority to the more recent, and more accurate fixes
 * coming from either the GPS- or network provider.
 *
 * Requires the following permissions to be granted:
 * - `android.permission.ACCESS_COARSE_LOCATION` for network provider.
 * - `android.permission.ACCESS_FINE_LOCATION` for GPS provider.
 *
 * @param context The context in which the manager is being used.
 * @param locationManager The system service used to access location services.
 * @param listener A listener to receive location update callbacks.
 * @param logger A logging interface to output diagnostic information.
 */
class DeviceGpsLocationManager(
    private val context: Context,
    private val locationManager: LocationManager?,
    private val listener: LocationListener? = null,
    logger: Logger = NoOpLogger
) : LocationProvider {

    /**
     * A tag used for logging and debugging purposes.
     * It is derived from the simple name of the [DeviceGpsLocationManager] class.
     */
    private val tag: String = DeviceGpsLocationManager::class.java.simpleName

    init {
        logger.debug(tag, "Creating DeviceGpsLocationManager")
    }

    /**
     * Updates are removed only if a listener exists and a location permission is still granted;
     * listening is reset either way.
     */
    override fun stop() {
        listener?.let {
            val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

            if (fine || coarse) {
                locationManager?.removeUpdates(it)
            }
        }
        listening = false
    }

    /**
     * These initializers run after the init block above, so init must not read them.
     */
    private var listening: Boolean = false
    /**
     * Cached across calls: getBestLocation returns it even when no provider can be read, and null
     * only before any fix.
     */
    private var lastLocation: Location? = null

    override fun getBestLocation(): Location? {

        val gpsPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // Determining whether location providers are enabled
        val gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        val networkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
        val networkPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // Getting GPS data
        if (gpsEnabled && gpsPermission) {
            val lastGpsLocation = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)

            lastGpsLocation?.let {
                if (isBetterLocation(it)) {
                    lastLocation = it
                }
            }
        }

        // Getting network data
        if (networkEnabled && networkPermission) {
            // The network fix is compared with whatever GPS just stored, so the GPS fix wins ties.
            val lastNetworkLocation = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

            lastNetworkLocation?.let {
                if (isBetterLocation(it)) {
                    lastLocation = it
                }
            }
        }
        return lastLocation
    }

    /**
     * Compares with the cached fix without updating it; true when none is cached.
     */
    fun isBetterLocation(location: Location): Boolean {
        if (lastLocation == null) {
            return true
        }

        // Check whether the new location is newer or older
        val timeDelta = location.time - (lastLocation?.time ?: 0)
        // Example: cached at 50,000 ms, new at 200,000 ms gives delta 150,000, above 120,000, so
        // the new fix wins regardless of accuracy.
        val isSignificantlyNewer = timeDelta > TWO_MINUTES
        val isSignificantlyOlder = timeDelta < -TWO_MINUTES
        val isNewer = timeDelta > 0

        // If it's been more than two minutes since the current location, use the new location
        // because the user has likely moved.
        if (isSignificantlyNewer) {
            return true
            // If the new location is more than two minutes older, it must be worse
        } else if (isSignificantlyOlder) {
            return false
        }

        // Check whether the new location fix is more or less accurate
        val accuracyDelta = (location.accuracy - (lastLocation?.accuracy ?: 0f)).toInt()
        // Example: new 250 vs cached 30 gives 220: less accurate and, above 200, significantly so.
        val isLessAccurate = accuracyDelta > 0
        val isMoreAccurate = accuracyDelta < 0
        // Final check: && binds tighter than ||; equal time and accuracy yield false, keeping the
        // cached fix.
        val isSignificantlyLessAccurate = accuracyDelta > 200

        // Check if the old and new location are from the same provider
        val isFromSameProvider = location.provider.isSameProvider(lastLocation?.provider)

        // Determine location quality using a combination of timeliness and accuracy
        return isMoreAccurate || isNewer && !isLessAccurate || isNewer && !isSignificantlyLessAccurate && isFromSameProvider
    }

    fun String?.isSameProvider(otherProvider: String?): Boolean {
        return if (this == null) {
            otherProvider == null
        } else {
            this == otherProvider
        }
    }

    companion object {
        private const val TWO_MINUTES = 1000 * 60 * 2 // 2 minutes in milliseconds
    }
}
