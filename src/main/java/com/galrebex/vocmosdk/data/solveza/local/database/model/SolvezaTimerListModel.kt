/*
 * Room entity holding one solveza timer list per vin: the selected index, the list as Gson JSON
 * text and the write time as LocalDateTime text.
 */
package com.galrebex.vocmosdk.data.solveza.local.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = SolvezaTimerListModel.TABLE_NAME)
internal data class SolvezaTimerListModel(
    @PrimaryKey @ColumnInfo(name = "vin") val vin: String,
    @ColumnInfo(name = "timerIndex") val timerIndex: Int,
    @ColumnInfo(name = "timerList") val timerList: String,
    @ColumnInfo(name = "timestamp") val timestamp: String,
) {
    companion object {
        const val TABLE_NAME = "solvezaTimerList"
    }
}
