/*
 * Room entity holding one ERS status row per VIN, its primary key; the status codes stay raw
 * integers and the save time is kept as text.
 */
package com.galrebex.vocmosdk.data.soldero.local.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ErsStatusModel.TABLE_NAME)
data class ErsStatusModel(
    @PrimaryKey
    @ColumnInfo
    val vin: String,

    @ColumnInfo
    val statusType: Int,

    @ColumnInfo
    val startResultType: Int,

    @ColumnInfo
    val timestamp: String
) {
    companion object {
        const val TABLE_NAME = "ersStatus"
    }
}
