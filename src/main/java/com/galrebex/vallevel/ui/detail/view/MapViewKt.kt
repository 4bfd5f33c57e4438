/*
 * Draws a full-width map of the given height with a back button over its top-left corner. When
 * trip start and end locations are present, it also pushes their markers and the trip route into
 * the shared map state. Markers made by createMarker go into the layer "tripLayer" through an
 * effect keyed on the marker list, so the layer is rewritten only when the markers change. The
 * route has its own effect keyed on the route, so each effect reruns independently of the other.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import app.geo.VolvoLatLng
import app.mimenex.MapLocationUi
import com.galrebex.car.garage.ui.managecar.BackButton
import com.galrebex.composablecomponents.map.MapComponent
import com.galrebex.composablecomponents.map.MapPinGroup
import com.galrebex.composablecomponents.map.VolvoMapMarker
import com.galrebex.composablecomponents.map.VolvoMapState
import com.galrebex.composablecomponents.map.VolvoRoute
import com.galrebex.volvoappui.map.MapPinState
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun MapView(
    mapLocation: MapLocationUi?,
    mapState: VolvoMapState,
    height: Dp,
    onBackClick: () -> Unit,
) {
    // Box stacks its children in declaration order, so BackButton, declared after MapComponent,
    // draws on top of the map.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier =
        Modifier
            .withTestTagAsResourceId("mapViewWithBackButton")
            .fillMaxWidth()
            .height(height),
    ) {
        MapComponent(mapState = mapState)

        // When mapLocation or its start/end locations are null, neither effect is launched, so the
        // layer and route in mapState are left untouched here.
        mapLocation?.mapStartEndLocationsUi?.also { locations ->
            val startLocation = locations.startLocation.first
            val endLocation = locations.endLocation.first
            val markers = listOfNotNull(
                startLocation?.let
                {
                    createMarker(
                        location = startLocation,
                        id = startLocation.toString(),
                        icon = locations.startLocation.second,
                    )
                },
                endLocation?.let
                {
                    createMarker(
                        location = endLocation,
                        id = endLocation.toString(),
                        icon = locations.endLocation.second,
                    )
                },
            )

            // The effect restarts only when markers differs by equality from the previous
            // composition, not on every recomposition.
            LaunchedEffect(markers) {
                if (markers.isNotEmpty()) {
                    mapState.updateMarkerLayer("tripLayer", markers)
                    // Centring reads the layer, so it must follow the update that writes it.
                    mapState.centerToMarkerLayer("tripLayer", 120)
                } else {
                    // With both positions null, the layer is removed rather than left showing
                    // stale markers.
                    mapState.removeMarkerLayer("tripLayer")
                }
            }

            val tripRoute = mapLocation?.tripRoute

            // A null route skips both calls, so any route set earlier stays on the map.
            LaunchedEffect(tripRoute) {
                tripRoute?.let {
                    mapState.setRoute(route = VolvoRoute(points = it))
                    mapState.zoomToRoute(it, 120)
                }
            }
        }

        BackButton(
            onClick = onBackClick,
            modifier =
            Modifier
                .align(
                    Alignment.TopStart,
                ),
        )
    }
}

/**
 * Every marker is built in the active pin state, with the given icon as its only pin group.
 */
fun createMarker(location: VolvoLatLng, id: String, icon: ImageVector): VolvoMapMarker = VolvoMapMarker(
    id = id,
    position = location,
    state = MapPinState.Active,
    primaryPinGroup = MapPinGroup(icon),
)
