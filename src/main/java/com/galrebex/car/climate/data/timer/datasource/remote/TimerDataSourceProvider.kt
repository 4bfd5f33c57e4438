/*
 * Gives, for each VIN, a flow of the timer backend to use, or null.
 */
package com.galrebex.car.climate.data.timer.datasource.remote

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface TimerDataSourceProvider {
    fun getDataSource(vin: Vin): Flow<TimerDataSource?>

    companion object
}
