package com.galrebex.composablecomponents.map

import androidx.compose.runtime.mutableStateOf
import com.galrebex.map.TravelMode
import app.volvo.VolvoDistance
import app.geo.VolvoLatLng
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.map.api.MapCameraController
import app.map.api.RouteCalculator
import app.map.api.RouteListCalculator
import map.polyline.PolylineOptions2

/**
 *
 * Implementation of [VolvoMapState] and [VolvoMapController]
 *
 * @property volvoComputedRoute The component that will calculate the route alternatives
 * @property volvoComputedLocalizedDistance The component that will calculate the distance between two points
 * @property mapController The controller that will be used to control the map camera
 * @property markerGroups The current marker layers displayed in the map;
 * @property route The current route displayed in the map;
 * @property mapReady The current active state of the map
 * @property events The current camera data of the map
 * @property carLocation The current car location
 * @property deviceLocation The current device location
 *
 */
class VolvoMapStateImpl(
    private val volvoComputedRoute: RouteListCalculator,
    private val volvoComputedLocalizedDistance: RouteCalculator,
) : VolvoMapState, VolvoMapController {

    private var mapController: MapCameraController? = null
    override val mapReady = mutableStateOf(false)
    override val markerGroups = mutableStateOf(mapOf<String, List<VolvoMapMarker>>())
    override val route = mutableStateOf(VolvoRoute())
    override val events: MutableStateFlow<CameraData?> = MutableStateFlow(null)
    private val carLocation = mutableStateOf<VolvoLatLng?>(null)
    private val deviceLocation = mutableStateOf<VolvoLatLng?>(null)

    /**
     * Passing null detaches the controller, and every camera call below then does nothing.
     */
    override fun setComputedRoute(mapController: MapCameraController?) {
        this.mapController = mapController
    }

    override val computedRoute: MapCameraController?
        get() = this.mapController

    /**
     * Get the computed localized distance between two points
     *
     * @param origin The origin point
     * @param destination The destination point
     * @param travelMode The transportation mode to be used
     * @return The distance result between the two points, if the route is found
     */
    suspend fun getComputedLocalizedDistance(
        origin: VolvoLatLng,
        destination: VolvoLatLng,
        travelMode: TravelMode,
    ): Result<VolvoDistance?> {
        return this.volvoComputedLocalizedDistance.calculateRoute(
            origin = origin,
            destination = destination,
            travelMode = travelMode,
        )
    }

    override fun centerOn(location: VolvoLatLng?) {
        // Only records the device location; the camera is not moved here.
        this.deviceLocation.value = location
    }

    override fun addMarkerAt(location: VolvoLatLng?) {
        // Only records the car location, which routing and centering read later.
        this.carLocation.value = location
    }

    override fun setMapStatus(status: CameraData) {
        this.events.value = status
    }

    override fun updateMarkerLayer(layerKey: String, markers: List<VolvoMapMarker>) {
        // plus replaces the list of an existing key, and a new map is assigned so that readers of
        // the state see the change.
        this.markerGroups.value = this.markerGroups.value
            .plus(Pair(layerKey, markers))
    }

    override suspend fun centerToLocation(location: VolvoLatLng, zoomLevel: Float, durationMs: Int) {
        this.mapController?.animate(location, zoomLevel, durationMs)
    }

    override suspend fun showRouteTo(destination: VolvoLatLng, polylineOptions: PolylineOptions2): Boolean {
        // Without a car location no calculation is attempted and false is returned.
        val currentLocation = this.carLocation.value ?: return false

        return this.addComputedRoute(
            origin = currentLocation,
            destination = destination,
            travelMode = TravelMode.DRIVE,
            polylineOptions = polylineOptions,
        )
    }

    override suspend fun zoomToRoute(route: List<VolvoLatLng>, padding: Int) {
        // An empty route leaves the camera untouched.
        if (route.isEmpty()) return

        this.mapController?.fitBounds(
            bounds = route.map { it },
            durationMs = 300,
            padding = padding,
        )
    }

    override suspend fun calculateRoute(): Result<VolvoDistance?> {
        return try {
            // A missing location throws IllegalStateException here, which the catch below turns
            // into a failed Result, so callers get a failure value instead of an exception.
            val originResult = this.carLocation.value ?: error("Car location is not available")
            val deviceLocation = this.deviceLocation.value ?: error("Device location is not available")

            // Measures the walking distance from the device to the car, so the device location is
            // the origin.
            val calculationResult = this.getComputedLocalizedDistance(
                origin = deviceLocation,
                destination = originResult,
                travelMode = TravelMode.WALK,
            )

            calculationResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun drawPolyline(polylineOptions: PolylineOptions2): Boolean {
        // Both the car and the device locations are required; if either is missing, false is
        // returned without calculating.
        val carLocation = this.carLocation.value ?: return false
        val deviceLocation = this.deviceLocation.value ?: return false
        return addComputedRoute(
            origin = deviceLocation,
            destination = carLocation,
            travelMode = TravelMode.WALK,
            polylineOptions = polylineOptions,
        )
    }

    override fun setRoute(route: VolvoRoute) {
        this.route.value = route
    }

    override suspend fun centerToMarkerLayer(layerKey: String, padding: Int) {
        // A missing or empty layer leaves the camera untouched.
        val markers = this.markerGroups.value[layerKey] ?: return
        if (markers.isEmpty()) return

        this.mapController?.fitBounds(
            bounds = markers
                .map { it.position },
            durationMs = 300,
            padding = padding,
        )
    }

    suspend fun centerToDeviceLocation() {
        val deviceLocation = this.deviceLocation.value ?: return
        this.mapController?.animate(deviceLocation)
    }

    override fun setGesturesEnabled(active: Boolean) {
        // The gesture flag is stored in mapReady, which hideRoute also resets to false.
        this.mapReady.value = active
    }

    override suspend fun resetMapView() {
        // Prefer the car location, fall back to the device location
        val resetPosition = this.carLocation.value ?: this.deviceLocation.value ?: return

        // Uses a fixed zoom of 14 with a one-second animation, whichever of the two locations was
        // picked.
        this.mapController?.animate(
            location = resetPosition,
            zoomLevel = 14F,
            durationMs = 1000,
        )
    }

    override fun removeMarkerLayer(layerKey: String) {
        this.markerGroups.value = this.markerGroups.value
            .minus(layerKey)
    }

    override fun clearMarkers() {
        this.route.value = VolvoRoute()
    }

    override fun hideRoute() {
        // Resets marker layers, route and the gesture flag together.
        this.markerGroups.value = mapOf()
        this.route.value = VolvoRoute()
        this.mapReady.value = false
    }

    /**
     * Calculate alternatives routes and select one to be shown on the map
     *
     * @param origin The origin coordinates
     * @param destination The destination coordinates
     * @param travelMode The transportation mode preferred
     * @param polylineOptions The style of the polyline
     */
    suspend fun addComputedRoute(origin: VolvoLatLng, destination: VolvoLatLng, travelMode: TravelMode, polylineOptions: PolylineOptions2): Boolean {
        val calculationResult = this.volvoComputedRoute.calculateRoutes(
            origin = origin,
            destination = destination,
            travelMode = travelMode,
        )

        if (calculationResult.isSuccess) {
            val route = calculationResult.getOrThrow()

            // The route state write and the camera fit run together on the main dispatcher, while
            // the route calculation above runs in the caller's context.
            withContext(Dispatchers.Main) {
                this@VolvoMapStateImpl.setRoute(
                    VolvoRoute(
                        points = route,
                        polylineOptions = polylineOptions,
                    ),
                )

                this@VolvoMapStateImpl.zoomToRoute(
                    route = route,
                    padding = 300,
                )
            }
        }

        // On a failed calculation the current route and camera are left unchanged, and false is
        // returned.
        return calculationResult.isSuccess
    }
}
