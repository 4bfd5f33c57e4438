/*
 * Shows a Google Maps Compose map through the app's MapScreen contract. App property and UI
 * settings are converted into Maps settings, and map clicks, long clicks and POI taps are passed
 * back as app callbacks with GeoPosition values. The camera starts at currentPosition, wrapped
 * once in GoogleCameraPositionState and handed to the caller through onMapInitialized. Overlay and
 * route layers are taken from the Koin scope and merged into one MapContent, which is passed to
 * the caller's content lambda.
 */
package se.galrebex.googlemap

import android.location.Location
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState
import com.galrebex.koin.LocalScope as scopeLocal
import app.geo.VolvoLatLng as GeoPosition
import app.map.api.MapCameraController
import app.map.api.MapContent
import app.map.api.MapOverlayContent
import app.map.api.MapRouteLayer
import app.map.api.MapScreen
import jalderen.toMapProperties
import jalderen.toMapUiSettings
import app.map.settings.VolvoMapProperties as MapViewProperties
import app.map.settings.VolvoMapUiSettings as MapViewUiSettings
import se.galrebex.googlemap.position.GoogleCameraPositionState

class GoogleMapView : MapScreen {

    @Composable
    override fun showMapScreen(
        modifier: Modifier,
        currentPosition: Location,
        properties: MapViewProperties,
        uiSettings: MapViewUiSettings,
        onMapClick: () -> Unit,
        onMapLongClick: (GeoPosition?) -> Unit,
        onPOIClick: (String?, GeoPosition?) -> Unit,
        onMapLoaded: () -> Unit,
        onMapInitialized: (MapCameraController?) -> Unit,
        onMapPropertiesChanged: (MapViewProperties?) -> Unit,
        content: @Composable ((MapContent?) -> Unit)?,
    ) {
        val koin = scopeLocal.current
        // Both layers are resolved once per scope instance, and only a different LocalScope value
        // fetches them again.
        val mapOverlayContent = remember(koin) { koin.get<MapOverlayContent>() }
        val mapRouteLayer = remember(koin) { koin.get<MapRouteLayer>() }

        val cameraPositionState =
            rememberCameraPositionState {
                // The initializer runs only when the state is first created, so later changes to
                // currentPosition do not move the camera; zoom 3.0 gives a wide view around the
                // start point.
                val cameraPostion =
                    CameraPosition.fromLatLngZoom(
                        LatLng(currentPosition.latitude, currentPosition.longitude),
                        3.0f,
                    )
                position = cameraPostion
            }

        // Wraps the camera state once per CameraPositionState instance.
        val cameraPositionStateInner =
            remember(cameraPositionState) {
                GoogleCameraPositionState(cameraPositionState)
            }

        // triggers for every recompostion, however the instance of the class is same...
        SideEffect {
            onMapInitialized(cameraPositionStateInner)
        }

        // These are converted on every recomposition, so new properties or uiSettings reach the
        // map without extra state.
        val googleMapProperties = properties.toMapProperties()
        val mapUiSettings = uiSettings.toMapUiSettings()

        GoogleMap(
            modifier = modifier,
            cameraPositionState = cameraPositionState,
            properties = googleMapProperties,
            uiSettings = mapUiSettings,
            onMapClick = {
                onMapClick()
            },
            onMapLongClick = { latLng ->
                onMapLongClick(latLng.toPosition())
            },
            onMapLoaded = {
                onMapLoaded()
            },
            onPOIClick = { poi ->
                onPOIClick(poi.placeId, poi.latLng.toPosition())
            },
            mapColorScheme = if (isSystemInDarkTheme()) ComposeMapColorScheme.DARK else ComposeMapColorScheme.LIGHT,
        ) {
            // This runs from the map's content lambda, so it fires each time that content
            // recomposes, even if properties did not change.
            onMapPropertiesChanged(properties)

            // Through delegation, overlay and route calls on this MapContent go straight to the
            // Koin-provided instances; a new wrapper object is built on each content
            // recomposition.
            val mapContent =
                object : MapContent, MapOverlayContent by mapOverlayContent, MapRouteLayer by mapRouteLayer {
                }

            // With a null content lambda, only the base map is drawn.
            content?.invoke(mapContent)
        }
    }
}
