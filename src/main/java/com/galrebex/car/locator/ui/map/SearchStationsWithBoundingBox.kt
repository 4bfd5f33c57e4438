package com.galrebex.car.locator.ui.map

import app.charging.util.ConnectorStandardsProvider
import com.google.maps.android.compose.CameraPositionState
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest
import geo.MapBounds as GeoBounds
import app.logging.error2
import java.util.Locale

internal suspend fun CarLocatorOrchestratorImpl.searchStationsWithBoundingBox(
    cameraPositionState: CameraPositionState?,
    bounds: GeoBounds?
) {
    // The camera's visible region is the default box.
    var boundingBox = cameraPositionState?.projection?.visibleRegion?.latLngBounds?.toBoundingBox()
    // Explicit bounds, when given, replace it.
    if (bounds != null) boundingBox = bounds

    // With neither a camera projection nor bounds, no search runs and current locations stay as
    // they are.
    if (boundingBox == null) return
    // The raw market string goes into the request unchanged. The parsed code is used only to
    // choose connector standards.
    val chargingStationMarketCode = getVehicleMarket()
    val vehicleMarket =
        FenriTixVehicleMarketCode.mapFromString(chargingStationMarketCode)

    // Corners map to edges: southwest gives west and south, northeast gives east and north.
    val result = boundingBoxSearchUseCase(
        request = GeoSearchBoundingBoxRequest(
            west = boundingBox.southwest.longitude,
            north = boundingBox.northeast.latitude,
            east = boundingBox.northeast.longitude,
            south = boundingBox.southwest.latitude,
            connectorStandards = ConnectorStandardsProvider.getConnectorStandards(
                includeLegacy = filtersState.includeLegacy,
                includeNew = filtersState.includeNew,
                region = viewData.region,
                propulsionType = viewData.propulsionType,
                fenriTixVehicleMarketCode = vehicleMarket
            ),
            filter = filterRequests,
            language = Locale.getDefault().language,
            capabilities = if (filtersState.hasCapabilities) {
                CarLocatorViewData.Capabilities.capabilityNamesFor(viewData.region)
            } else {
                // Null rather than an empty list when the capability filter is off.
                null
            },
            chargingStationMarketCode = chargingStationMarketCode
        )
    )

    result.onSuccess { evseLocations ->
        viewData.setEvseLocations(evseLocations)
    }

    // On failure the error is only logged. Previously shown locations are not cleared.
    result.exceptionOrNull()?.let { error ->
        tag.error2("Public charging stations search with bounding box failed ${error.message}")
    }
}
