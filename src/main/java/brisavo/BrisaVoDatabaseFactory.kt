/*
 * Builds the Room database for non-connected vehicles under a fixed file name.
 */
package brisavo

import android.app.Application
import androidx.room.Room
import se.evtanor.vcc.vehicle.nonconnected.data.BrisaVoDatabase

fun buildDatabase(application: Application): BrisaVoDatabase =
  Room.databaseBuilder(
    application,
    BrisaVoDatabase::class.java,
    "non_connected_vehicle_database",
  )
    .fallbackToDestructiveMigration()
    .build()
