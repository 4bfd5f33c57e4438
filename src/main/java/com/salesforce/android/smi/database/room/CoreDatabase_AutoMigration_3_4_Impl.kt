/*
 * Upgrades the schema from version 3 to 4 by adding the isHidden column to DatabasePreChatField.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Auto-migration from schema version 3 to version 4.
 */
internal class CoreDatabase_AutoMigration_3_4_Impl : Migration(3, 4) {
    override fun migrate(connection: SQLiteConnection) {
        // Existing rows read as false, since an added NOT NULL column needs a default.
        connection.execSQL("ALTER TABLE `DatabasePreChatField` ADD COLUMN `isHidden` INTEGER NOT NULL DEFAULT false")
    }
}
