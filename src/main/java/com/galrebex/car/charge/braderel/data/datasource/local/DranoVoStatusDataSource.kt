/*
 * Per-vin timer statuses: TelviMexStatus reads and writes, marking and reset, deletes for one vin
 * or for all, and flows to observe them.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.charge.TelviMex as TelviMex2
import app.charge.TelviMexStatus
import kotlinx.coroutines.flow.Flow

interface DranoVoStatusDataSource {
    companion object
    /**
     * Unlike the other writes, this takes a TelviMex value, which may be null, rather than a
     * status.
     */
    fun updateTimer(vin: String, value: TelviMex2?)
    fun getTimerStatus(vin: String): TelviMexStatus?
    fun saveTimerStatus(vin: String, value: TelviMexStatus)
    fun deleteTimers(vin: String)
    fun clearAllTimers()
    fun deleteTimerStatus(vin: String)
    fun markSaving(vin: String)
    fun resetTimerStatus(vin: String)
    fun observeTimerStatuses(vin: String): Flow<TelviMexStatus?>
    fun observeTimerStatus(vin: String): Flow<TelviMexStatus?>
}
