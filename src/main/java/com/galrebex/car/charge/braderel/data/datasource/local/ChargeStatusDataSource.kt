/*
 * Per-vin ChargeStatus flows: observeOrCreateStatus always returns a flow, while findStatus may
 * return null instead.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.charge.ChargeStatus
import kotlinx.coroutines.flow.Flow

interface ChargeStatusDataSource {
    companion object
    fun observeOrCreateStatus(vin: String): Flow<ChargeStatus?>
    fun findStatus(vin: String): Flow<ChargeStatus?>?
    fun updateStatus(vin: String, status: ChargeStatus)
    fun clear()
}
