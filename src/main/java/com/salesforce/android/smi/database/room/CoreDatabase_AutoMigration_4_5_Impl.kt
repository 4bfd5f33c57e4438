/*
 * Upgrades the schema from version 4 to 5 by adding the isDirty column to
 * DatabaseConversationEntry.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Auto-migration from schema version 4 to version 5.
 */
internal class CoreDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
    override fun migrate(connection: SQLiteConnection) {
        // Every entry already stored starts with isDirty set to true.
        connection.execSQL("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `isDirty` INTEGER NOT NULL DEFAULT true")
    }
}
