/*
 * Room migration from schema 2 to 3 that adds a non-null ecu column to Vehicle.
 */
package com.galrebex.vocmosdk.utils.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration2to3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite needs a default to add a NOT NULL column, and rows already present take it.
        database.execSQL("ALTER TABLE Vehicle  ADD COLUMN ecu TEXT NOT NULL DEFAULT ''")
    }
}
