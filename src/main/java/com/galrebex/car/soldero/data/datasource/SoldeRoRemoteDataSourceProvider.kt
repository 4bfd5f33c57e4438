/*
 * Streams, per vehicle, which SoldeRoDataSource to use, or null when none applies.
 */
package com.galrebex.car.soldero.data.datasource

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface SoldeRoRemoteDataSourceProvider {
    fun getDataSource(vin: Vin): Flow<SoldeRoDataSource?>

    companion object
}
