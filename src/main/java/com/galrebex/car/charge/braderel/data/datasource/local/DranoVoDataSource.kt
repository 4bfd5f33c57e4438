/*
 * Timer commands, each addressed by vin, location id and timer id; updateTimer is the only one
 * that takes a whole timer.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.charge.DranoVo as DranoVo2

interface DranoVoDataSource {
    /**
     * The empty companion is what the createDranoVoDataSource extension hangs on.
     */
    companion object
    fun enableTimer(vin: String, locationId: String, timerId: String)
    /**
     * In DranoVoDataSourceImpl, deleteTimer, saveTimer and resetTimerOperation only mark the
     * timer's Operation, while removeTimer takes the timer out of its location.
     */
    fun deleteTimer(vin: String, locationId: String, timerId: String)
    fun updateTimer(vin: String, locationId: String, timer: DranoVo2)
    fun getTimer(vin: String, locationId: String, timerId: String): DranoVo2?
    fun removeTimer(vin: String, locationId: String, timerId: String)
    fun disableTimer(vin: String, locationId: String, timerId: String)
    fun resetTimerOperation(vin: String, locationId: String, timerId: String)
    fun saveTimer(vin: String, locationId: String, timerId: String)
}
