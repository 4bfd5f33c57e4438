package location.gps

/**
 * Entry point for creating location providers, see [createGpsLocationManager].
 */
interface LocationServices {
    /**
     * Empty companion lets createGpsLocationManager be called as
     * LocationServices.createGpsLocationManager.
     */
    companion object
}
