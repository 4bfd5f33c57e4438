/*
 * Wraps another open helper callback and forwards each lifecycle event to it with a log line.
 * Create, downgrade, open and upgrade run inside a guard that catches exceptions. When the
 * database version is at least minDestructiveVersion, the guard runs the corruption handler before
 * rethrowing, and otherwise it just rethrows. Configure and corruption events pass straight
 * through.
 */
package com.salesforce.android.smi.database.room

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.logging.Level
import java.util.logging.Logger

internal class DestructiveCallback(
  val name: String?,
  val minDestructiveVersion: Int,
  private val callback: SupportSQLiteOpenHelper.Callback
) : SupportSQLiteOpenHelper.Callback(callback.version) {

  private val logger = Logger.getLogger(TAG)

  override fun onConfigure(db: SupportSQLiteDatabase) {
    log(Level.INFO, "onConfigure")
    callback.onConfigure(db)
  }

  override fun onCorruption(db: SupportSQLiteDatabase) {
    log(Level.WARNING, "onCorruption")
    callback.onCorruption(db)
  }

  override fun onCreate(db: SupportSQLiteDatabase) {
    fallbackToDestructiveMigration(db) {
      log(Level.INFO, "onCreate")
      callback.onCreate(db)
    }
  }

  override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
    fallbackToDestructiveMigration(db) {
      log(Level.INFO, "onDowngrade")
      callback.onDowngrade(db, oldVersion, newVersion)
    }
  }

  override fun onOpen(db: SupportSQLiteDatabase) {
    fallbackToDestructiveMigration(db) {
      log(Level.INFO, "onOpen")
      callback.onOpen(db)
    }
  }

  override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
    fallbackToDestructiveMigration(db) {
      log(Level.INFO, "onUpgrade")
      callback.onUpgrade(db, oldVersion, newVersion)
    }
  }

  private fun fallbackToDestructiveMigration(db: SupportSQLiteDatabase, callback: () -> Unit) {
    try {
      callback.invoke()
    } catch (e: Exception) {
      // With minDestructiveVersion 5, a database at version 7 takes the corruption path, while one
      // at version 3 only rethrows.
      when (db.version >= minDestructiveVersion) {
        true -> {
          log(Level.WARNING, "Falling back to onCorruption callback: $e")
          // This calls the override above, which logs and then delegates to the wrapped callback.
          // The exception still propagates on both branches.
          onCorruption(db)
          throw e
        }

        false -> {
          log(Level.WARNING, "Throwing exception: $e")
          throw e
        }
      }
    }
  }

  private fun log(level: Level, message: String) {
    logger.log(level, "[$name] $message")
  }

  private companion object {
    const val TAG = "DestructiveCallback"
  }
}
