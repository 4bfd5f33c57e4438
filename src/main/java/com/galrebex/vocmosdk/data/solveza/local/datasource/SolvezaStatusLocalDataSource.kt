/*
 * Contract for local storage of solveza status keyed by VIN: read one (null when absent), save
 * one, or delete one.
 */
package com.galrebex.vocmosdk.data.solveza.local.datasource

import com.galrebex.vocmosdk.data.solveza.model.SolvezaStatus

interface SolvezaStatusLocalDataSource {
    suspend fun getSolvezaStatus(vin: String): SolvezaStatus?
    suspend fun saveSolvezaStatus(entityToSave: SolvezaStatus)
    suspend fun removeSolvezaStatus(vin: String)
}
