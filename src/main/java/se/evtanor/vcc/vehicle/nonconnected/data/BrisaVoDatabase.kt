/*
 * Declares a Room database at schema version 1 whose single entity is the non-connected vehicle
 * table, reached through dao().
 */
package se.evtanor.vcc.vehicle.nonconnected.data

import androidx.room.Database
import androidx.room.RoomDatabase
import brisavo.NonConnectedVehicleDao

@Database(entities = [NonConnectedVehicleEntity::class], version = 1)
abstract class BrisaVoDatabase: RoomDatabase() {
    abstract fun dao(): NonConnectedVehicleDao
}
