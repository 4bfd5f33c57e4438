/*
 * Declares per-vin storage of GarleTiaError values with observation, single removal and removal of
 * all entries.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.evterel.GarleTiaError
import kotlinx.coroutines.flow.Flow

interface EvteRelErrorDataSource {

    fun saveError(vin: String, value: GarleTiaError)

    fun observeError(vin: String): Flow<GarleTiaError?>

    fun clearError(vin: String)

    fun clearErrors()

    companion object
}
