/*
 * Upgrades the schema from version 5 to 6 by creating the DatabaseWebView table and two indexes on
 * it. Each row belongs to one conversation entry through parentEntryId.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Auto-migration from schema version 5 to version 6.
 */
internal class CoreDatabase_AutoMigration_5_6_Impl : Migration(5, 6) {
    override fun migrate(connection: SQLiteConnection) {
        // ON DELETE CASCADE removes an entry's web view rows when that entry is deleted, and IF
        // NOT EXISTS keeps this from failing when the table is already there.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, " +
                "`queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, " +
                "PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE NO ACTION " +
                "ON DELETE CASCADE )",
        )
        // Speeds up lookups of web views by their parent entry, including the cascade checks on
        // delete.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)")
        // Blocks two rows with the same parentEntryId and id pair.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` " +
                "(`parentEntryId`, `id`)",
        )
    }
}
