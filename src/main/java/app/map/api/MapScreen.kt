/*
 * Composable entry point that draws a map and reports interaction through callbacks: plain clicks,
 * long clicks with a coordinate, POI clicks with an id string and a coordinate, map loading, and
 * property changes.
 */
package app.map.api

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.geo.VolvoLatLng
import app.map.settings.VolvoMapProperties
import app.map.settings.VolvoMapUiSettings

interface MapScreen {
    @Composable
    fun showMapScreen(
        modifier: Modifier,
        myLocation: Location,
        mapProperties: VolvoMapProperties,
        mapUiSettings: VolvoMapUiSettings,
        onMapClick: () -> Unit,
        onMapLongClick: (VolvoLatLng?) -> Unit,
        onPoiClick: (String?, VolvoLatLng?) -> Unit,
        onMapLoaded: () -> Unit,
        onCameraReady: (MapCameraController?) -> Unit,
        onPropertiesUpdate: (VolvoMapProperties?) -> Unit,
        content: @Composable ((MapContent?) -> Unit)?,
    )

    companion object {
    }
}
