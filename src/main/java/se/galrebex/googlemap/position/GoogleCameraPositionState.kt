package se.galrebex.googlemap.position

import app.geo.VolvoLatLng
import app.geo.VolvoLatLngBounds
import app.map.api.MapCameraController
import camera.CameraPosition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import kotlin.coroutines.cancellation.CancellationException
import jalderen.toLatLng
import jalderen.toCameraPosition2 as toVolvoCameraPosition
import jalderen.toVolvoLatLng2 as toVolvoLatLng
import jalderen.toVolvoLatLngBounds2 as toVolvoLatLngBounds

/**
 * Represents the state of the Google Maps camera, adhering to the [MapCameraController] interface.
 *
 * This class implements the [MapCameraController] interface using a delegate pattern,
 * where an instance of [CameraPositionState] from the Google Maps Compose API is used
 * to manage and modify the camera's state.
 *
 * The [GoogleCameraPositionState] class delegates all properties and methods
 * from the [MapCameraController] interface to its internal [CameraPositionState]
 * instance, ensuring that all operations related to the camera state are consistently
 * routed to the Google Maps camera management system. This allows for a centralized
 * approach to controlling and accessing the camera attributes, such as position
 * and zoom level.
 *
 * @property cameraPositionState The underlying Google Maps [CameraPositionState] that
 *                               this class delegates to for managing the camera.
 */
class GoogleCameraPositionState(
    var cameraPositionState: CameraPositionState
) : MapCameraController {

    override fun getCenter(): VolvoLatLng? {
        return cameraPositionState.projection?.visibleRegion?.farLeft?.toVolvoLatLng()
    }

    override fun getZoomLevel(): Float {
        return cameraPositionState.position.zoom
    }

    override fun getTargetLocation(): VolvoLatLng? {
        return cameraPositionState.projection?.visibleRegion?.nearRight?.toVolvoLatLng()
    }

    /**
     * Returns null while cameraPositionState has no projection, which is the case before the map
     * is attached.
     */
    override fun getVisibleRegion(): VolvoLatLngBounds? {
        return cameraPositionState.projection?.visibleRegion?.latLngBounds?.toVolvoLatLngBounds()
    }

    override fun getPosition(): CameraPosition {
        return cameraPositionState.toVolvoCameraPosition()
    }

    override fun isMapReady(): Boolean {
        return !cameraPositionState.isMoving
    }

    /**
     * If animate throws, the exception is caught and the camera keeps its previous position;
     * a cancellation is rethrown.
     */
    override suspend fun animate(location: VolvoLatLng, zoomLevel: Float, durationMs: Int) {
        try {
            cameraPositionState.animate(
                CameraUpdateFactory.newLatLngZoom(location.toLatLng(), zoomLevel),
                durationMs
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // TODO Handle exception e
            e.message ?: e.stackTrace.toString()
        }
    }

    /**
     * An empty bounds list makes builder.build() throw IllegalStateException. Padding is in pixels
     * from each map edge.
     */
    override suspend fun fitBounds(bounds: List<VolvoLatLng>, durationMs: Int, padding: Int) {
        try {
            val builder = LatLngBounds.builder()
            bounds.forEach { latLng ->
                builder.include(LatLng(latLng.latitude, latLng.longitude))
            }

            // Any exception but a cancellation, including one from an empty bounds list, is caught
            // here and not rethrown, so the caller resumes as if the animation had finished.
            cameraPositionState.animate(
                CameraUpdateFactory.newLatLngBounds(builder.build(), padding),
                durationMs
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // TODO Handle exception e
            e.message ?: e.stackTrace.toString()
        }
    }

    /**
     * This empty companion lets extension functions be declared on
     * GoogleCameraPositionState.Companion.
     */
    companion object
}
