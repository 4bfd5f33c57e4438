/*
 * Builds the nearby-search use case: it fetches the locations around a center from the repository,
 * then keeps only the evses that have a connector standard supported for the given region, market
 * and propulsion type. Each kept evs is trimmed down to those connectors. Both steps use the same
 * filterSupportedConnectors check. The North and South America regions use the US sets, AsiaOthers
 * picks a set by market, and any other region uses the general set.
 */
@file:JvmName("SearchNearbyFenriTixLocationsUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.Connector
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.EVSLocationsCenter
import com.galrebex.fenritix.domain.entity.Evs
import com.galrebex.fenritix.domain.entity.PropulsionType
import com.galrebex.fenritix.domain.entity.supportedConnectorStandards
import com.galrebex.fenritix.domain.entity.supportedConnectorStandardsAO
import com.galrebex.fenritix.domain.entity.supportedConnectorStandardsHK
import com.galrebex.fenritix.domain.entity.supportedConnectorStandardsUS
import com.galrebex.fenritix.domain.entity.supportedPHEVConnectorStandardsAO
import com.galrebex.fenritix.domain.entity.supportedPHEVConnectorStandardsHK
import com.galrebex.fenritix.domain.entity.supportedPHEVConnectorStandardsUS
import com.galrebex.fenritix.domain.repository.FenriTixRepository

/**
 * A failure from the repository passes through unchanged; a success is mapped, and any exception
 * thrown while mapping becomes a failed Result.
 */
fun SearchNearbyFenriTixLocationsUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): SearchNearbyFenriTixLocationsUseCase = object : SearchNearbyFenriTixLocationsUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    override suspend fun invoke(
        evsLocationsCenter: EVSLocationsCenter,
        region: Region,
        propulsionType: PropulsionType,
        market: FenriTixVehicleMarketCode,
    ): Result<EVSLocations> = fenriTixRepository
        .searchNearbyLocations(evsLocationsCenter = evsLocationsCenter)
        .mapCatching { mapEvsLocations(it, region, propulsionType, market) }
}

/**
 * True as soon as one connector passes filterSupportedConnectors; an evs with no connectors gives
 * false.
 */
private fun filterEvsHasAnySupportedConnector(
    evs: Evs,
    region: Region?,
    propulsionType: PropulsionType,
    market: FenriTixVehicleMarketCode,
): Boolean = evs.connectors.any {
    filterSupportedConnectors(
        connector = it,
        region = region,
        propulsionType = propulsionType,
        market = market,
    )
}

/**
 * Chooses the supported-standard set for the region; a null region or any region not listed falls
 * to the general set, which ignores both propulsion type and market.
 */
private fun filterSupportedConnectors(
    connector: Connector,
    region: Region?,
    propulsionType: PropulsionType,
    market: FenriTixVehicleMarketCode,
) = when (region) {
    Region.NorthAmerica, Region.SouthAmerica -> {
        if (propulsionType == PropulsionType.PHEV) {
            connector.standard in supportedPHEVConnectorStandardsUS
        } else {
            connector.standard in supportedConnectorStandardsUS
        }
    }

    Region.AsiaOthers -> filterSupportedConnectorsByMarket(
        connector,
        market,
        propulsionType,
    )

    else -> connector.standard in supportedConnectorStandards
}

/**
 * Reached only for AsiaOthers: HK uses its own sets and every other market code uses the AO sets,
 * each split by whether propulsion is PHEV.
 */
private fun filterSupportedConnectorsByMarket(
    connector: Connector,
    market: FenriTixVehicleMarketCode,
    propulsionType: PropulsionType,
) = when (market) {
    FenriTixVehicleMarketCode.HK -> {
        if (propulsionType == PropulsionType.PHEV) {
            connector.standard in supportedPHEVConnectorStandardsHK
        } else {
            connector.standard in supportedConnectorStandardsHK
        }
    }

    else -> {
        if (propulsionType == PropulsionType.PHEV) {
            connector.standard in supportedPHEVConnectorStandardsAO
        } else {
            connector.standard in supportedConnectorStandardsAO
        }
    }
}

/**
 * Keeps only the supported connectors; it runs after the evs filter, so each evs it returns still
 * has at least one connector.
 */
private fun mapEvs(
    evs: Evs,
    region: Region?,
    propulsionType: PropulsionType,
    market: FenriTixVehicleMarketCode,
): Evs = evs.copy(
    connectors = evs.connectors.filter {
        filterSupportedConnectors(
            connector = it,
            region = region,
            propulsionType = propulsionType,
            market = market,
        )
    },
)

/**
 * Drops evses with no supported connector, then trims the rest; a location whose evses all drop
 * stays in the result with an empty list. Example: evs X has only unsupported connectors and evs Y
 * has one supported and one unsupported connector, so only Y remains, holding just its supported
 * connector.
 */
private fun mapEvsLocation(
    locations: EVSLocation,
    region: Region?,
    propulsionType: PropulsionType,
    market: FenriTixVehicleMarketCode,
): EVSLocation = locations.copy(
    evses = locations.evses.filter {
        filterEvsHasAnySupportedConnector(
            evs = it,
            region = region,
            propulsionType = propulsionType,
            market = market,
        )
    }.map {
        mapEvs(
            evs = it,
            region = region,
            propulsionType = propulsionType,
            market = market,
        )
    },
)

/**
 * A null locations list stays null; every other field of the result is copied as it is.
 */
private fun mapEvsLocations(
    evsLocations: EVSLocations,
    region: Region?,
    propulsionType: PropulsionType,
    market: FenriTixVehicleMarketCode,
): EVSLocations = evsLocations.copy(
    locations = evsLocations.locations?.map {
        // Sets the flag on the incoming location itself, before mapEvsLocation copies it; the flag
        // is true only for AsiaOthers and false for every other region.
        it.apply { onlyShowPartnerIcon = region == Region.AsiaOthers }
        mapEvsLocation(
            locations = it,
            region = region,
            propulsionType = propulsionType,
            market = market,
        )
    },
)
