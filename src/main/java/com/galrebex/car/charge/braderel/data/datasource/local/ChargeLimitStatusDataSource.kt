/*
 * Extends a vin-keyed ChargeLimitStatus cache with setters that change the saving and error flags
 * of a stored status.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache2.ValueCache
import app.charge.ChargeLimitStatus

interface ChargeLimitStatusDataSource : ValueCache<ChargeLimitStatus> {

    fun setChargeLimitSaving(vin: String, isSaving: Boolean)

    fun setChargeLimitError(vin: String, hasError: Boolean)

    companion object
}
