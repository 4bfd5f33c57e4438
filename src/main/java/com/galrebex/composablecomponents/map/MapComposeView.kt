package com.galrebex.composablecomponents.map

import android.location.Location
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.geo.VolvoLatLng as MapLatLng
import iconset.IconSet
import app.icons.carPin16
import app.map.api.MapCameraController
import app.map.api.MapContent
import app.map.api.RouteCalculator
import app.map.api.RouteListCalculator
import app.map.marker.VolvoMarker as Marker
import app.map.marker.VolvoMarkerOptions as MarkerOptions
import app.map.settings.VolvoMapProperties as MapProperties
import app.map.settings.VolvoMapUiSettings as MapUiSettings
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.volvoappui.map.MapPinState
import com.galrebex.volvoappui.map.MapPinType
import com.galrebex.torravan.utils.IconData
import kotlinx.coroutines.launch
import ui.mappin.PinData
import ui.mappin.MapPin

/**
 * A composable function that displays a map view.
 *
 * @param modifier The modifier to be applied to the map view.
 * @param orchestrator The orchestrator for handling map-related operations.
 * @param viewData The state containing map-related data such as location updates, car location and device location.
 * @param mapState The state holder for map-related properties and actions.
 * @param mapUiSettings The settings for the map UI.
 * @param mapProperties The properties for the map.
 * @param onMapPropertiesChanged A callback that receives the current map properties.
 * @param onMapClick A callback that is triggered when the map is clicked, providing the clicked location.
 * @param onPinClick A callback that is triggered when a pin is clicked, providing the pin ID and location.
 */
@Composable
fun MapComposeView(
  modifier: Modifier,
  orchestrator: MapView,
  viewData: MapContract.MapState,
  mapState: VolvoMapState,
  mapUiSettings: MapUiSettings,
  mapProperties: MapProperties,
  onMapPropertiesChanged: ((MapProperties) -> Unit),
  onMapClick: (MapLatLng) -> Unit = {},
  onPinClick: (String, MapLatLng) -> Unit = { _, _ -> }
) {
  val location by viewData.locationUpdates.collectAsState()
  val currentCarLocation by viewData.mapEvents.collectAsState()
  val currentDeviceLocation by viewData.cameraEvents.collectAsState()
  val orchestratorMapView = viewData.volvoMapView
  val coroutineScope = rememberCoroutineScope()
  val carLocation = currentCarLocation?.latitude
  val carLonLocation = currentCarLocation?.longitude
  val deviceLocation = currentDeviceLocation?.latitude
  val deviceLongLocation = currentDeviceLocation?.longitude
  // Remembered so that the load flag survives recomposition. Otherwise it would reset to false
  // every frame and the placement effect would never run.
  var isMapLoaded by remember { mutableStateOf(false) }
  var isMapDefaultPositionUpdated by remember { mutableStateOf(false) }
  // Narrows mapState to the controller API used below.
  mapState as VolvoMapController

  orchestratorMapView.showMapScreen(
    modifier = modifier.fillMaxSize(),
    myLocation = location,
    mapProperties = mapProperties,
    mapUiSettings = mapUiSettings,
    onMapClick = {},
    onMapLongClick = { it?.let(onMapClick) },
    onPoiClick = { id, position -> if (id != null && position != null) onPinClick(id, position) },
    onMapLoaded = {
      isMapLoaded = true
      mapState.centerOn(currentDeviceLocation)
      mapState.addMarkerAt(currentCarLocation)
    },
    onCameraReady = {
      mapState.setComputedRoute(it)
    },
    onPropertiesUpdate = { it?.let(onMapPropertiesChanged) },
    content = {
      mapState.computedRoute?.let {
        mapState.setMapStatus(
          CameraData(
            visibleRegionBounds = it.getVisibleRegion(),
            centerLocation = MapLatLng(
              it.getPosition()!!.target.latitude,
              it.getPosition()!!.target.longitude
            ),
            radius = getVisibleRadius(it)
          )
        )
      }
      LaunchedEffect(isMapLoaded, currentCarLocation, currentDeviceLocation) {
        // Key changes before load are skipped here; onMapLoaded does the first placement, and this
        // effect repeats it for every later location change.
        if (isMapLoaded) {
          mapState.addMarkerAt(currentCarLocation)
          mapState.centerOn(currentDeviceLocation)

          // The default position is applied only once, and only when no route is shown.
          if (!isMapDefaultPositionUpdated) {
            // Set before the checks below, so the default position is considered only on the first
            // run after load; a route added later never triggers it.
            isMapDefaultPositionUpdated = true
            if (mapState.route.value.points.isEmpty() && mapProperties.autoCenterToCarOrDeviceLocation) {
              // Launched in the composable's scope, not the effect's, so a car or device location
              // change that restarts this effect does not cancel the reset.
              coroutineScope.launch { mapState.resetMapView() }
            }
          }
        }
      }

      LaunchedEffect(mapState.computedRoute?.isMapReady()) {
        if (mapState.computedRoute == null) return@LaunchedEffect
        mapState.setMapStatus(
          CameraData(
            visibleRegionBounds = mapState.computedRoute!!.getVisibleRegion(),
            centerLocation = MapLatLng(
              mapState.computedRoute!!.getPosition()!!.target.latitude,
              mapState.computedRoute!!.getPosition()!!.target.longitude
            ),
            radius = getVisibleRadius(mapState.computedRoute!!)
          )
        )
      }
      it?.CarLocation(currentCarLocation, mapState.mapReady.value)
      it?.Route(mapState.route.value)
      it?.MarkerLayers(mapState.markerGroups.value, mapState)
      onMapPropertiesChanged(mapProperties)
    }
  )
}

/**
 * Half the distance in meters between the two visible corners of the camera,
 * or 5000 when either corner is unknown.
 */
private fun getVisibleRadius(cameraPositionState: MapCameraController): Long {
  val topLeft = cameraPositionState.getCenter()
  val bottomRight = cameraPositionState.getTargetLocation()
  // One slot is enough: distanceBetween fills index 0 with the distance and only writes bearings
  // into further slots when they exist.
  val results = FloatArray(1)
  if (topLeft != null && bottomRight != null) {
    Location.distanceBetween(
      topLeft.latitude,
      topLeft.longitude,
      bottomRight.latitude,
      bottomRight.longitude,
      results
    )
    // Location.distanceBetween writes meters into results[0]; the corners are diagonal, so halving
    // gives a radius. A 12,345 m diagonal gives 6172, because toLong truncates 6172.5.
    return (results[0] / 2).toLong()
  }
  // Used whenever either corner is null, so callers always get a radius even before the camera
  // reports its bounds.
  return 5000L
}

/**
 * Extension function of MapContent to display the car location.
 * @param location The MapLatLng object containing the latitude and longitude of the car's location.
 * @param isActiveMapTab A Boolean flag, false by default, to indicate if it is an active map tab.
 */
@Composable
fun MapContent.CarLocation(
  location: MapLatLng?,
  isActiveMapTab: Boolean = false
) {
  // A null car location draws no pin at all.
  location?.let {
    val carLocationContentDescription =
      stringResource(StringResourceIds.devices_carLocation_title)
    // Keyed on location and tab flag, so the pin is rebuilt when the car moves or the tab becomes
    // active.
    Pin(
      keys = *arrayOf(location, isActiveMapTab),
      position = location,
      state = if (isActiveMapTab) MapPinState.Active
      else MapPinState.Default,
      primaryPinGroup = PinData(
        icon = IconData(rememberVectorPainter(IconSet.CarPin16))
      ),
      contentDescription = carLocationContentDescription
    )
  }
}

@Composable
fun MapContent.Route(route: VolvoRoute) {
  renderRoutes(
    polyLines = route.points,
    polylinePropertiesProvider = route.polylineOptions
  )
}

/**
 * Creates a remembered map state, resolving its calculators from the Koin scope.
 *
 * @param key key to make sure a new instance is created if these values change.
 * @return the map state to use within [MapComposeView]
 */
@Composable
fun rememberVolvoMapState(vararg key: Any): VolvoMapState {
  val scope = scopeLocal.current
  // The calculators are resolved from Koin only when the state is first built or a key changes,
  // not on every recomposition. With no keys, the state lives as long as this composable.
  val state = remember(*key) {
    val routeListCalculator = scope.getKoin().get<RouteListCalculator>()
    val routeCalculator = scope.getKoin().get<RouteCalculator>()
    VolvoMapState.createVolvoMapState(routeListCalculator, routeCalculator)
  }
  return state
}

/**
 * Extension function of MapContent to display a pin at the specified location.
 *
 * @param keys A vararg of keys used to identify the pin.
 * @param position The position of the pin.
 * @param state The state of the pin, default is [MapPinState.Default].
 * @param type The type of the pin, default is [MapPinType.Single].
 * @param primaryPinGroup The primary pin group data, default is null.
 * @param secondaryPinGroup The secondary pin group data, default is null.
 * @param clusterLabel The label for the clustered pins, default is null.
 * @param contentDescription The content description for accessibility, default is null.
 * @param onClick The callback for click events on the pin, default is a function that returns false.
 */
@Composable
private fun MapContent.Pin(
  vararg keys: Any,
  position: MapLatLng,
  state: MapPinState = MapPinState.Default,
  type: MapPinType = MapPinType.Single,
  primaryPinGroup: PinData? = null,
  secondaryPinGroup: PinData? = null,
  clusterLabel: String? = null,
  contentDescription: String? = null,
  onClick: (Marker) -> Boolean = {
    false
  }
) {
  // A null description leaves only the state name. For example, "Car location" with state Active
  // becomes "Car location, Active".
  val contentDescr = listOfNotNull(
    contentDescription,
    state.name
  ).joinToString(", ")
  val markerOptions = MarkerOptions(
    contentDescription = contentDescr,
    onClick = onClick
  )
  renderOverlay(
    arrayOf(*keys),
    defaultLocation = position,
    markerOptions = markerOptions
  ) {
    Box(contentAlignment = Alignment.Center) {
      MapPin(
        state = state,
        type = type,
        pin = primaryPinGroup,
        secondaryPin = secondaryPinGroup,
        label = clusterLabel
      )
    }
  }
}

@Composable
private fun MapContent.MarkerLayers(markers: Map<String, List<VolvoMapMarker>>, mapState: VolvoMapController) {
  markers.forEach { (markerTypeName, markerList) ->
    markerList.forEach { markerData ->
      val group = markerData.primaryPinGroup
        ?.toPinGroup()
      val secondaryPinGroup = markerData.secondaryPinGroup
        ?.toPinGroup()
      // The position, state name, id and group name act as marker keys, so changing any of them
      // rebuilds the marker. The same id in two groups still gives two distinct markers. Clicks
      // report zoom 17 when no computed route exists yet.
      Pin(
        markerData.position,
        markerData.state.name,
        markerData.id,
        markerTypeName,
        position = markerData.position,
        state = markerData.state,
        type = markerData.type,
        primaryPinGroup = group,
        secondaryPinGroup = secondaryPinGroup,
        clusterLabel = markerData.clusterLabel,
        contentDescription = markerData.contentDescription,
        onClick = {
          markerData.onClick(markerData.position, mapState.computedRoute?.getZoomLevel() ?: 17f)
        }
      )
    }
  }
}

@Composable
private fun MapPinGroup.toPinGroup(): PinData =
  PinData(
    icon = IconData(
      rememberVectorPainter(icon)
    ),
    label = label
  )
