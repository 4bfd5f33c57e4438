/*
 * Declares the contract each timer backend fulfils for one car, keyed by VIN. The calendar, timers
 * and timer settings are read as flows that may emit null, and every change (add, update, settings
 * update, enable toggle, delete) is a suspend call. loadCalendar is the one member declared to
 * throw.
 */
package com.galrebex.car.climate.data.timer.datasource.remote

import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.car.climate.data.model.Timer
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.climate.domain.entity.error.LoadCalendarException
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface TimerDataSource {
    fun getCalendar(vin: Vin): Flow<Calendar?>
    fun getTimers(vin: Vin): Flow<Timer?>
    fun getTimerSettings(vin: Vin): Flow<TimerSettings?>

    suspend fun addTimer(vin: Vin, timer: Timer)
    suspend fun updateTimer(vin: Vin, timer: Timer)
    suspend fun updateTimerSettings(vin: Vin, updatedTimerSettings: TimerSettings)
    suspend fun setTimerEnabled(vin: Vin, timerId: TimerId, isEnabled: Boolean)
    suspend fun deleteTimer(vin: Vin, timerId: TimerId)

    @Throws(LoadCalendarException::class)
    suspend fun loadCalendar(vin: Vin)

    companion object
}
