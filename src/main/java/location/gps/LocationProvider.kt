package location.gps

import android.location.Location

/**
 * Represents something that can return a location.
 *
 * Consumers should call the [stop] method when
 * they no longer need location updates.
 */
interface LocationProvider : fenritix.LocationProvider {
    /** The public-charging map's, station details' and car locator's view of the device location. */
    override val location: Location?
        get() = getBestLocation()

    /**
     * Stops listening for GPS updates.
     *
     * This should be called when location updates are no longer needed.
     */
    fun stop()

    /**
     * Gets the best most currently available location based on previous location and provider accuracy.
     * @return The location
     */
    fun getBestLocation(): Location?
}
