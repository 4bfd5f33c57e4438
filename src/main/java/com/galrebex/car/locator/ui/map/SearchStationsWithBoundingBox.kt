/*
 * Runs one public charging station search over a map area and stores the found locations in the
 * view data. As an extension of the orchestrator, it reads the orchestrator's filter state, filter
 * requests, market and view data. It then calls the bounding box use case once. On failure it only
 * logs the error.
 */
package com.galrebex.car.locator.ui.map

import app.charging.util.ConnectorStandardsProvider
import com.google.maps.android.compose.CameraPositionState
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest
import geo.MapBounds as GeoBounds
import app.logging.error
import java.util.Locale

internal suspend fun CarLocatorOrchestratorImpl.searchStationsWithBoundingBoxTask(
    cameraPositionState: CameraPositionState?,
    bounds: GeoBounds?
) {
    // Explicit bounds, when given, override the camera's visible region; with neither, the search
    // is skipped.
    var boundingBox = cameraPositionState?.projection?.visibleRegion?.latLngBounds?.toBoundingBox()
    if (bounds != null) boundingBox = bounds

    if (boundingBox == null) return
    val chargingStationMarketCode = getMarket()
    val vehicleMarket =
        FenriTixVehicleMarketCode.mapFromString(chargingStationMarketCode)

    // The request wants north-west and south-east corners, built by crossing the two bound
    // corners. For example, southwest (lat 10, lng 20) and northeast (lat 12, lng 24) give NW (lat
    // 12, lng 20) and SE (lat 10, lng 24).
    val result = boundingBoxSearchUseCase(
        GeoSearchBoundingBoxRequest(
            longitudeNW = boundingBox.southwest.longitude,
            latitudeNW = boundingBox.northeast.latitude,
            longitudeSE = boundingBox.northeast.longitude,
            latitudeSE = boundingBox.southwest.latitude,
            connectorStandardFilters = ConnectorStandardsProvider.getConnectorStandards(
                isFilterFastChargingActive = filtersState.filterFastChargingStation,
                isTeslaSuperChargersActive = filtersState.filterTeslaSuperchargers,
                region = viewData.region,
                propulsion = viewData.propulsionType,
                market = vehicleMarket
            ),
            filters = filterRequests,
            locale = Locale.getDefault().language,
            capabilities = if (filtersState.filterDiscountStation) {
                // Capabilities are sent only while the discount filter is on; otherwise the field
                // is null.
                CarLocatorViewData.Capabilities.capabilityNamesFor(viewData.region)
            } else {
                null
            },
            market = chargingStationMarketCode
        )
    )

    result.onSuccess { evseLocations ->
        viewData.setEvseLocations(evseLocations)
    }

    result.exceptionOrNull()?.let { error ->
        error(tag, "Public charging stations search with bounding box failed ${error.message}")
    }
}
