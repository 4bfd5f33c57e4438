/*
 * Contract for local storage of one solveza timer list per VIN: read (null when absent), save, or
 * delete by VIN.
 */
package com.galrebex.vocmosdk.data.solveza.local.datasource

import com.galrebex.vocmosdk.data.solveza.model.SolvezaTimerList

interface SolvezaTimerListLocalDataSource {
    suspend fun getSolvezaTimerList(vin: String): SolvezaTimerList?
    suspend fun saveSolvezaTimerList(entityToSave: SolvezaTimerList)
    suspend fun removeSolvezaTimerList(vin: String)
}
