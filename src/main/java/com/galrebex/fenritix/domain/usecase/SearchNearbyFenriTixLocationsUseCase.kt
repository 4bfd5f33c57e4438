/*
 * Contract for finding locations near a center, returned as a Result; region, propulsion type and
 * market code are the inputs its builder uses to filter evses and connectors by supported
 * standard.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.EVSLocationsCenter
import com.galrebex.fenritix.domain.entity.PropulsionType

fun interface SearchNearbyFenriTixLocationsUseCase {
    suspend operator fun invoke(
        evsLocationsCenter: EVSLocationsCenter,
        region: Region,
        propulsionType: PropulsionType,
        market: FenriTixVehicleMarketCode,
    ): Result<EVSLocations>

    companion object Factory
}
