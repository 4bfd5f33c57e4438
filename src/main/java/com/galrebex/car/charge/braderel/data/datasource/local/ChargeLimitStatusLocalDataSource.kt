/*
 * Adds flag setters on top of a ChargeLimitStatus cache whose cache calls are delegated to the
 * injected one.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache2.ValueCache
import app.charge.ChargeLimitStatus

internal class ChargeLimitStatusLocalDataSource(
    private val chargeLimitStatusDao: ValueCache<ChargeLimitStatus>,
) :
    ChargeLimitStatusDataSource,
    ValueCache<ChargeLimitStatus>
by chargeLimitStatusDao
{
    private fun setDataSource(
        vin: String,
        withDataSource: ChargeLimitStatus.() -> ChargeLimitStatus
    ) {
        // Only an already stored status is changed: with no value for the vin nothing is written,
        // so setChargeLimitSaving on an empty cache creates no entry.
        val value = get(vin)
        if (value != null) {
            val withDataSourceResult = value.withDataSource()
            if (withDataSourceResult != null) {
                put(
                    vin, withDataSourceResult
                )
            }
        }
    }

    override fun setChargeLimitSaving(vin: String, isSaving: Boolean) {
        setDataSource(vin) { copy(isSaving = isSaving) }
    }

    override fun setChargeLimitError(vin: String, hasError: Boolean) {
        setDataSource(vin) { copy(hasError = hasError) }
    }
}
