/*
 * Defines the Room row stored in the nonconnected_vehicles table; volvoId is the primary key, so
 * it must be unique per row.
 */
package se.evtanor.vcc.vehicle.nonconnected.data

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "nonconnected_vehicles")
data class NonConnectedVehicleEntity(
    @PrimaryKey @ColumnInfo(name = "volvoId") val volvoId: String,
    @ColumnInfo(name = "vin") val vin: String,
    @ColumnInfo(name = "nickName") val nickName: String?,
    @ColumnInfo(name = "registrationNumber") val registrationNumber: String?,
    @ColumnInfo(name = "modelYear") val modelYear: Int?,
    @ColumnInfo(name = "market") val market: String?,
    @ColumnInfo(name = "odometer") val odometer: Long?,
    @ColumnInfo(name = "modelDescription") val modelDescription: String?
)
