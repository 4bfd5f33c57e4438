/*
 * Builds an encrypted Room database for a Context through a creator lambda handed to
 * SingletonHolder. The lambda loads the SQLCipher library and names the file from the device
 * application id plus an optional prefix. It derives the password from that name and the device
 * UUID, then forces the database open. Failures are logged, passed to onError and rethrown, and a
 * database that fails while being built or opened has its file deleted first.
 */
package com.salesforce.android.smi.database.room

import android.content.Context
import androidx.room.RoomDatabase
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.core.internal.data.local.EncryptionProvider
import com.salesforce.android.smi.network.data.model.Device
import java.util.logging.Level
import java.util.logging.Logger
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * A minDestructiveVersion of -1 leaves the open helper callback unwrapped, and any other value
 * enables the destructive fallback in FallbackSupportOpenHelperFactory.
 */
internal abstract class DatabaseSingleton<T : RoomDatabase>(
  val namePrefix: String? = null,
  creator: (Context, String, SupportOpenHelperFactory) -> T,
  val minDestructiveVersion: Int = -1
) : SingletonHolder<T, Context>({
  try {
    // If the library load fails, control skips the inner catch, so no file is deleted and the
    // outer catch only logs and rethrows.
    LoadSystemLibrary.sqlCipher()
    try {
      creator.invoke(it, it.getDatabaseName(namePrefix), it.createSupportFactory(namePrefix, minDestructiveVersion)).apply {
        // Touch the open helper so a broken database fails here instead of on first use
        this.openHelper.writableDatabase
      }
    } catch (e: Exception) {
      // Removing the file lets a later attempt start from an empty database, but this call still
      // fails because the error is rethrown and the outer catch logs it.
      it.deleteDatabaseFile(namePrefix)
      throw e
    }
  } catch (e: Exception) {
    log(namePrefix, Level.SEVERE, "Failed to create database", e)
    throw e
  }
}) {
  internal companion object {
    private const val TAG = "DatabaseSingleton"
    private val logger = Logger.getLogger(TAG)
    /**
     * Reporting hook for errors, a no-op by default. It is only called from log when an exception
     * is passed.
     */
    internal var onError: (String, Exception) -> Unit = { _, _ -> }

    private fun Context.createSupportFactory(namePrefix: String?, minDestructiveVersion: Int): SupportOpenHelperFactory {
      return FallbackSupportOpenHelperFactory(
        generateSecretHash(getDatabaseName(namePrefix), uniqueDevice().deviceUUID),
        minDestructiveVersion
      )
    }

    private fun Context.deleteDatabaseFile(namePrefix: String?) {
      try {
        val dbName = getDatabaseName(namePrefix)
        log(namePrefix, Level.WARNING, "Attempting to remove corrupted database file: $dbName")
        val success = deleteDatabase(dbName)
        log(namePrefix, if (success) Level.INFO else Level.WARNING, "Database file deleted: $success")
      } catch (e: Exception) {
        log(namePrefix, Level.WARNING, "Error while deleting corrupted database file", e)
      }
    }

    /**
     * Because HMAC is deterministic, the same name and UUID give the same password on every open,
     * which an existing encrypted file needs.
     */
    private fun Context.generateSecretHash(databaseName: String, target: String): ByteArray {
      return EncryptionProvider.getInstance(applicationContext).hashStringWithHmac(databaseName, target).toByteArray()
    }

    private fun Context.getDatabaseName(namePrefix: String?): String {
      val deviceId = uniqueDevice().deviceApplicationId
      // A prefix of "chat" with application id "abc" gives "chat-abc", and a null prefix gives
      // just "abc".
      return namePrefix?.let { "$it-$deviceId" } ?: deviceId
    }

    private fun log(namePrefix: String?, level: Level, message: String, error: Exception? = null) {
      logger.log(level, "[${namePrefix ?: "Core"}] $message", error)
      // Messages logged without an exception, such as the deletion status lines, are never sent to
      // onError.
      error?.also { onError("[${namePrefix ?: "Core"}] $message", it) }
    }

    private fun Context.uniqueDevice(): Device = Device.getInstance(applicationContext)
  }
}
