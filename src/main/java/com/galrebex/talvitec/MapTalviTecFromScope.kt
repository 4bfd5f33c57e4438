package com.galrebex.talvitec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galrebex.composablecomponents.map.volvoMapStateLocal as VolvoMapStateLocal
import com.galrebex.multistations.SheetContent
import geo.CameraUpdateRequest
import geo.MapBounds
import org.koin.core.scope.Scope

/**
 * The map tab's public charging sheet (MapTalviTecDestination, opened by the main sheet's charging chip), drawn from
 * the destination's scope: the stations found in the map's visible region, searched again as the camera moves, each
 * opening its details or its directions; as the multi-station sheet lists its stations.
 */
@Composable
fun MapTalviTecFromScope(scope: Scope) {
    val orchestrator = scope.get<TalviTecOrchestrator>()
    val stations by scope.get<ViewDataMapperContract.StationsProvider>().stationsFlow.collectAsState()
    val cameraData by VolvoMapStateLocal.current.events.collectAsState()
    LaunchedEffect(cameraData) {
        cameraData?.visibleRegionBounds?.let {
            orchestrator.onVisibleRegionChanged(
                MapBounds(
                    CameraUpdateRequest(it.southwest.latitude, it.southwest.longitude),
                    CameraUpdateRequest(it.northeast.latitude, it.northeast.longitude),
                ),
            )
        }
    }
    SheetContent(
        stations = stations,
        onClose = { orchestrator.onBackPressed() },
        onGetDirectionClick = orchestrator::onStationSelected,
        onStationClick = orchestrator::selectStationById,
    )
}
