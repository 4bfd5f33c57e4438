/*
 * Room entity holding one solveza status per vin, since vin is the primary key. timestamp holds
 * LocalDateTime text, written by the mapper's reverse and parsed back into an age.
 */
package com.galrebex.vocmosdk.data.solveza.local.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = SolvezaStatusModel.TABLE_NAME)
internal data class SolvezaStatusModel(
    @PrimaryKey @ColumnInfo(name = "vin") val vin: String,
    @ColumnInfo(name = "runningStatus") val runningStatus: Int,
    @ColumnInfo(name = "requestType") val requestType: Int,
    @ColumnInfo(name = "timeRemaining") val timeRemaining: Int,
    @ColumnInfo(name = "heatOrCoolAction") val heatOrCoolAction: Int,
    @ColumnInfo(name = "timerReceived") val timerReceived: Boolean,
    @ColumnInfo(name = "notificationType") val notificationType: Int,
    @ColumnInfo(name = "timestamp") val timestamp: String,
) {
    companion object {
        /**
         * The status DAO repeats this literal in its queries, so renaming the table means changing
         * both.
         */
        const val TABLE_NAME = "solvezaStatus"
    }
}
