/*
 * Upgrades the stored schema from version 9 to 10. It adds three columns to the conversation table
 * and rebuilds the active-participant view around those table changes, so the view exists again
 * under the same name afterward.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Database schema moves from version 9 to 10
 */
class CoreDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
    override fun migrate(connection: SQLiteConnection) {
        // The view is dropped before the table is altered and created again after, so its query is
        // set up against the altered table.
        connection.execSQL("DROP VIEW DatabaseActiveParticipant")
        connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `createdAt` INTEGER DEFAULT NULL")
        // SQLite rejects adding a NOT NULL column without a non-null default, so existing rows all
        // get 0 here, while the two nullable columns start as NULL.
        connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `preChatSubmissionTimestamp` INTEGER DEFAULT NULL")
        // For each conversation and subject this keeps the row with the latest ParticipantChanged
        // timestamp. SQLite takes bare columns such as operation from that MAX row, so HAVING
        // checks the latest change: added at 100 and removed at 200 drops the subject, while
        // removed at 100 and added at 200 keeps it.
        connection.execSQL(
            "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n" +
                "       \n" +
                "        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n" +
                "            ON unitId = parentUnitId\n" +
                "            \n" +
                "            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n" +
                "            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n" +
                "\n" +
                "        GROUP BY conversationId, subject\n" +
                "        HAVING operation = \"Add\"\n" +
                "        ORDER BY transcriptedTimestamp ASC",
        )
    }
}
