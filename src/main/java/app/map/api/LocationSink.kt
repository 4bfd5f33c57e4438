/*
 * Callback that receives location updates, where either coordinate may be null.
 */
package app.map.api

interface LocationSink {
    fun onLocationUpdate(
        latitude: Double?,
        longitude: Double?,
    )

    companion object {
    }
}
