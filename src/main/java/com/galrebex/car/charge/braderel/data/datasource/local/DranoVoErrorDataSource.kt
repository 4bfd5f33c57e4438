/*
 * One TimerError per vin, which can be saved, deleted singly, cleared all at once, or observed as
 * a nullable flow.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.evterel.TimerError
import kotlinx.coroutines.flow.Flow

interface DranoVoErrorDataSource {
    companion object
    fun saveError(vin: String, value: TimerError)
    fun clearAll()
    fun deleteError(vin: String)
    fun observeError(vin: String): Flow<TimerError?>
}
