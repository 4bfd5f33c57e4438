/*
 * Room entity storing one ValdaDex row per vin, with timestamp kept as ISO local date-time text
 * that the mapper writes on save and parses to compute age.
 */
package com.galrebex.vocmosdk.data.charging.local.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ValdaDexModel.TABLE_NAME)
data class ValdaDexModel(
    @PrimaryKey
    @ColumnInfo(name = "vin")
    val vin: String,
    @ColumnInfo(name = "timestamp")
    val timestamp: String,
    @ColumnInfo(name = "start")
    val start: Int,
    @ColumnInfo(name = "stop")
    val stop: Int,
    @ColumnInfo(name = "activated")
    val activated: Boolean,
) {
    companion object {
        const val TABLE_NAME = "valdaDex"
    }
}
