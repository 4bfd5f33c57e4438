/*
 * Holds the hand-written Room migrations and exposes them through allMigrations, with the
 * companion extending SingletonHolder using this class's constructor. Each migration opens a
 * transaction on the database Room passes in and rebuilds a table in four steps: create a
 * replacement table, copy rows into it, drop the old table, then rename the replacement. Each
 * migration logs begin, success or failure, and end through the shared helper methods. The
 * 13-to-14 step also copies auth tokens into the separate authorization database held in
 * authDatabase. It checks each copied token by reading it back, and only then drops the source
 * table. The 7-to-8 step keeps only the token with the latest issued-at time.
 */
package com.salesforce.android.smi.core.internal.data.local.migration

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import com.salesforce.android.smi.network.data.domain.auth.Auth
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking

// 1. Create table if not there
// 2. Read from old table
// 3. Write to new table if already not there
// 4. Delete old table
internal class Migrations(
    context: Context,
    private val authDatabase: AuthorizationDatabase = AuthorizationDatabase.getInstance(
        context
            .applicationContext
    )
) {

    /**
     * Rebuilds the option item table with a composite key of optionId and parentId, so one
     * optionId can appear once per parent. It also gives form option cross refs a text parentId
     * that matches the one written into the option items.
     */
    private val migration12to13: Migration = object : Migration(12, 13) {

        private val TAG = "Migration12to13"

        private val logger = Logger.getLogger(TAG)

        override fun migrate(db: SupportSQLiteDatabase) {
            // The transaction starts before the CREATE statements, so a rollback also undoes the
            // created tables.
            db.beginTransaction()

            logger.log(Level.INFO, "Migration transaction begin")

            // New Tables
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_DatabaseOptionItem` (\n" +
                    "`optionId` TEXT NOT NULL, \n" +
                    "`title` TEXT, \n" +
                    "`type` TEXT NOT NULL, \n" +
                    "`sortId` INTEGER NOT NULL, \n" +
                    "`optionValue` TEXT DEFAULT NULL, \n" +
                    "`parentId` TEXT NOT NULL, \n" +
                    "PRIMARY KEY(`optionId`,`parentId`)\n" +
                    ")"
            )
            // The replacement cross-ref table is keyed on (parentSectionId, parentId), where
            // parentId is the derived text key built in step 3 below.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_DatabaseFormOptionItemCrossRef` (\n" +
                    "`parentSectionId` INTEGER NOT NULL, \n" +
                    "`parentId` TEXT NOT NULL, \n" +
                    "PRIMARY KEY(`parentSectionId`,`parentId`),\n" +
                    "FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE \n" +
                    ")"
            )
            // This table has no old counterpart; here it is only created and indexed, and nothing
            // in this migration fills it.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (\n" +
                    "`itemId` INTEGER NOT NULL, \n" +
                    "`parentId` TEXT NOT NULL, \n" +
                    "PRIMARY KEY(`itemId`,`parentId`),\n" +
                    "FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE \n" +
                    ")"
            )
            // Replace indices
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` \n" +
                    "ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)"
            )

            // The copies use INSERT OR REPLACE, so when two source joins yield the same (optionId,
            // parentId), the later statement's row wins. In step 3, a cross-ref row with
            // parentSectionId 5 gives parentId 'FormOptionItemCrossRef5', and the cross-ref copy
            // below builds the same string, so both tables share that key.
            try {

                // Migrate option items
                // 1. For OptionItems owned by DatabaseItemWithInteractions
                // DatabaseOptionItem.optionId and DatabaseOptionItemCrossRef.optionId are the same values
                db.execSQL("INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                    "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, DatabaseOptionItemCrossRef.entryId as parentId \n" +
                    "FROM DatabaseOptionItem\n" +
                    "JOIN DatabaseOptionItemCrossRef ON DatabaseOptionItem.optionId=DatabaseOptionItemCrossRef.optionId")

                // 2. For OptionItems owned by Select Form Interactions
                // DatabaseOptionItem.optionId and DatabaseFormOptionItemSelectionCrossRef.optionId are the same values
                db.execSQL("INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                        "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, DatabaseFormOptionItemSelectionCrossRef.id as parentId \n" +
                        "FROM DatabaseOptionItem\n" +
                        "JOIN DatabaseFormOptionItemSelectionCrossRef ON DatabaseOptionItem.optionId=DatabaseFormOptionItemSelectionCrossRef.optionId")

                // 3. For OptionItems Owned by Pick Form Interactions
                // DatabaseOptionItem.optionId and DatabaseFormOptionItemCrossRef.optionId are the same values
                db.execSQL("INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                        "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, \n" +
                        "    'FormOptionItemCrossRef' || CAST(DatabaseFormOptionItemCrossRef.parentSectionId AS VARCHAR(255)) as parentId\n" +
                        "FROM DatabaseOptionItem\n" +
                        "JOIN DatabaseFormOptionItemCrossRef ON DatabaseOptionItem.optionId=DatabaseFormOptionItemCrossRef.optionId")

                // Migrate cross refs
                db.execSQL("INSERT OR REPLACE INTO _new_DatabaseFormOptionItemCrossRef (parentSectionId, parentId)\n" +
                        "SELECT DatabaseFormOptionItemCrossRef.parentSectionId, \n" +
                        "    'FormOptionItemCrossRef' || CAST(DatabaseFormOptionItemCrossRef.parentSectionId AS VARCHAR(255)) as parentId\n" +
                        "FROM DatabaseFormOptionItemCrossRef")

                // The old tables are dropped only after every copy has run. Dropping first frees
                // the name for the rename that follows.
                db.execSQL("DROP TABLE `DatabaseOptionItem`")
                db.execSQL("ALTER TABLE `_new_DatabaseOptionItem` RENAME TO `DatabaseOptionItem`")
                db.execSQL("DROP TABLE `DatabaseFormOptionItemCrossRef`")
                db.execSQL("ALTER TABLE `_new_DatabaseFormOptionItemCrossRef` RENAME TO `DatabaseFormOptionItemCrossRef`")
                // The index is created after the rename so it targets the final table name;
                // dropping the old table in SQLite also removed its indexes.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` \n" +
                        "ON `DatabaseFormOptionItemCrossRef` (`parentId`)")

                logEndSuccess(logger)
                // Without this mark, endTransaction rolls back everything since beginTransaction.
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                logEndFailure(logger, e)
                // The exception propagates out of migrate after the finally block has rolled the
                // transaction back.
                throw e
            } finally {
                logEndTransaction(logger)
                db.endTransaction()
            }
        }
    }

    /**
     * Moves every row of the old token table into the authorization database, then drops that
     * table from this database.
     */
    private val migration13to14: Migration = object : Migration(13, 14) {

        private val TAG = "Migration13to14"

        private val logger = Logger.getLogger(TAG)

        override fun migrate(db: SupportSQLiteDatabase) {
            db.beginTransaction()

            logger.log(Level.INFO, "Migration transaction begin")

            // Writes to authDatabase happen outside this transaction, so a rollback here leaves
            // tokens that were already saved in the other database.
            try {
                // Part 1 migrate data into the authorization database
                db.query("SELECT jwt, refreshToken, isAuthenticated, lastEventId FROM DatabaseAuthorizationToken").use { result ->
                    val jwtId = result.getColumnIndex("jwt")
                    val refreshId = result.getColumnIndex("refreshToken")
                    val isAuthIt = result.getColumnIndex("isAuthenticated")
                    val lastEventIt = result.getColumnIndex("lastEventId")

                    // The list is the value of use, so the cursor is closed before any token is
                    // saved to the other database.
                    mutableListOf<DatabaseAuthorizationToken>().apply {
                        while (result.moveToNext()) {
                            val jwt = result.getString(jwtId)
                            val refreshToken = result.getString(refreshId)
                            // Only a stored 1 maps to true; 0 or any other integer becomes false.
                            val isAuthenticated = result.getInt(isAuthIt) == 1
                            val lastEventId = result.getString(lastEventIt)

                            this.add(
                                DatabaseAuthorizationToken(
                                    jwt,
                                    refreshToken,
                                    lastEventId,
                                    isAuthenticated
                                )
                            )
                        }
                    }
                }.apply {
                    // apply returns the list itself, so the chain can log and then iterate over
                    // the same list.
                    logger.log(Level.INFO, "Migrate existing auth tokens: ${this.size}")
                }.apply {
                    this.forEach {
                        logger.log(Level.INFO, "Migrate auth entry start")
                                // runBlocking blocks the migration thread until the save finishes,
                                // so the read-back below sees the saved entry.
                                runBlocking {
                                    authDatabase.authDao().save(it)
                                }
                        runBlocking {
                            // Each entry is read back by isAuthenticated, the key given to the
                            // table in 7-to-8. A failed check throws IllegalStateException, which
                            // reaches the catch and is rethrown, so the DROP below never runs.
                            val entry = authDatabase.authDao().read(it.isAuthenticated)
                            // Some basic assertions
                            checkNotNull(entry)
                            // The check message holds only the name of the field that differed.
                            check(entry.isAuthenticated == it.isAuthenticated) { "isAuthenticated" }
                            check(entry.jwt == it.jwt) { "jwt" }
                            check(entry.refreshToken == it.refreshToken) { "refreshToken" }
                        }
                        logger.log(Level.INFO, "Migrate auth entry end")
                    }
                }

                // Success is logged before the drop, so a failure in the drop still reaches the
                // catch and triggers a rollback.
                logEndSuccess(logger)

                // Part 2 cleanup migration change
                // drop migrated tables
                db.execSQL("DROP TABLE `DatabaseAuthorizationToken`")

                db.setTransactionSuccessful()
            } catch (e: Exception) {
                logEndFailure(logger, e)
                throw e
            } finally {
                logEndTransaction(logger)
                // Commits if setTransactionSuccessful was reached, otherwise rolls back.
                db.endTransaction()
            }
        }
    }

    /**
     * Replaces the token table with one keyed by isAuthenticated and carries over at most one
     * token: the newest, stored as unauthenticated.
     */
    private val migration7to8: Migration = object : Migration(7, 8) {
        // Returns the newer of jwt1 and the token built from the row, compared by issuedAt. A row
        // missing its jwt or refresh token is ignored by returning jwt1. If jwt1 has issuedAt 100
        // and the row's token also has 100, jwt1 is kept because the comparison is strict.
        private fun getLatestJWT(
            jwt1: Auth?,
            jwtStr: String?,
            refreshToken: String?
        ): Auth? {
            return if (jwtStr != null && refreshToken != null) {
                // 1. Parse and generate jwt
                val jwt2 = Auth.parseJwt(jwt = jwtStr, refreshToken = refreshToken, isAuthenticated = false)

                // 2. If existing jwt is present
                return if (jwt1 != null) {
                    if (jwt2.claims.issuedAt > jwt1.claims.issuedAt) {
                        jwt2
                    } else {
                        jwt1
                    }
                } else {
                    jwt2
                }
            } else {
                jwt1
            }
        }

        /*
         * Update Authorization table to use primary key isAuthenticated
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            // New Auth Table
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` \n" +
                    "(`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', \n" +
                    "`isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))"
            )

            try {
                // Fetch all authorization tokens, in old Auth table
                
                db.query("SELECT jwt, refreshToken FROM DatabaseAuthorizationToken").use { result ->
                    val jwtId = result.getColumnIndex("jwt")
                    val refreshId = result.getColumnIndex("refreshToken")
                    // Holds the newest token seen so far across rows; it is null until the first
                    // row with both values.
                    var currentJwt: Auth? = null
                    while (result.moveToNext()) {
                        // The isNull check turns an SQL NULL into a Kotlin null before it reaches
                        // getLatestJWT.
                        val jwtStr = if (!result.isNull(jwtId)) {
                            result.getString(jwtId)
                        } else {
                            null
                        }

                        val refreshToken = if (!result.isNull(refreshId)) {
                            result.getString(refreshId)
                        } else {
                            null
                        }

                        currentJwt = getLatestJWT(currentJwt, jwtStr, refreshToken)
                    }
                    // Insert latest token into AuthorizationToken table
                    if (currentJwt != null) {
                        // Only one row is inserted, under key false, which matches the
                        // isAuthenticated value given when the token was parsed.
                        val contentValues = ContentValues()
                        contentValues.put("jwt", currentJwt.rawJwt)
                        contentValues.put("refreshToken", currentJwt.refreshToken)
                        contentValues.put("lastEventId", "0")
                        contentValues.put("isAuthenticated", false)

                        db.insert("_new_DatabaseAuthorizationToken", SQLiteDatabase.CONFLICT_ROLLBACK, contentValues)
                    } else {
                        logger.log(Level.INFO, "No existing authorization tokens found")
                    }
                }
                logEndSuccess(logger)
            } catch (e: Exception) {
                // The exception is logged but not rethrown, so migrate returns normally. The
                // finally block still swaps the tables and commits whatever the new table holds.
                logEndFailure(logger, e)
            } finally {
                // Runs in finally, so the old table is replaced whether or not the copy succeeded.
                db.execSQL("DROP TABLE `DatabaseAuthorizationToken`")
                db.execSQL("ALTER TABLE `_new_DatabaseAuthorizationToken` RENAME TO `DatabaseAuthorizationToken`")

                logEndTransaction(logger)
                // Marking the transaction successful here commits the table swap even when the
                // catch block ran.
                db.setTransactionSuccessful()
                db.endTransaction()
            }
        }

        // These fields are declared after migrate but set when the object is created, so logger is
        // ready before Room calls migrate.
        private val TAG = "Migration7to8"

        private val logger = Logger.getLogger(TAG)
    }

    /**
     * Room chooses among these by each migration's start and end versions.
     */
    val allMigrations = arrayOf(migration7to8, migration12to13, migration13to14)

    private fun logEndFailure(logger: Logger, e: Exception) {
        // Only the exception message is logged, at INFO level, without the stack trace.
        logger.log(Level.INFO, "Migration failure: ${e.message}")
    }

    private fun logEndSuccess(logger: Logger) {
        logger.log(Level.INFO, "Migration end successful")
    }

    private fun logEndTransaction(logger: Logger) {
        logger.log(Level.INFO, "Migration transaction end")
    }

    /**
     * The companion, named Factory, extends SingletonHolder and passes it this class's
     * constructor, which takes a Context.
     */
    companion object Factory : SingletonHolder<Migrations, Context>(::Migrations)
}
