/*
 * Room database base class that exposes one abstract accessor per cached data area: battery charge
 * status, ValdaDex, car information, Solveza status and timer lists, ERS status, RVS and vehicles.
 * Each accessor hands out the DAO for that area, and a concrete subclass supplies the
 * implementation.
 */
package com.galrebex.vocmosdk.utils.local.persistence

import androidx.room.RoomDatabase
import com.galrebex.vocmosdk.data.carinformation.local.database.dao.CarInformationDao
import com.galrebex.vocmosdk.data.charging.local.database.dao.BatteryChargeStatusDao
import com.galrebex.vocmosdk.data.charging.local.database.dao.ValdaDexDao
import com.galrebex.vocmosdk.data.solveza.local.database.dao.SolvezaStatusDao
import com.galrebex.vocmosdk.data.solveza.local.database.dao.SolvezaTimerListDao
import com.galrebex.vocmosdk.data.soldero.local.database.dao.ErsStatusDao
import com.galrebex.vocmosdk.data.remotevehicleservices.local.database.dao.RvsDao

internal abstract class CacheDatabase : RoomDatabase() {
    abstract fun batteryChargeStatusDao(): BatteryChargeStatusDao
    abstract fun valdaDexDao(): ValdaDexDao
    abstract fun carInformationDao(): CarInformationDao
    abstract fun solvezaStatusDao(): SolvezaStatusDao
    abstract fun solvezaTimerListDao(): SolvezaTimerListDao
    abstract fun ersStatusDao(): ErsStatusDao
    abstract fun rvsDao(): RvsDao
    /**
     * vehicleDao returns the VehicleDao declared in this package, several of whose operations are
     * scoped by user id.
     */
    abstract fun vehicleDao(): VehicleDao
}
