/*
 * Forwards each VIN to the data source and returns its Result unchanged, with no caching or
 * mapping.
 */
package com.galrebex.fenritix.data

import repository.ElectricMilesRepository

class ElectricMilesRepositoryImpl(
    private val electricMilesDataSource: ElectricMilesDataSource
) : ElectricMilesRepository {
    override suspend fun getPromoLink(vin: String): Result<String> = electricMilesDataSource.getPromoLink(vin)
}
