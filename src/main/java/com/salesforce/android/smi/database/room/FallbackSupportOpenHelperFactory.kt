/*
 * SQLCipher open helper factory that, unless minDestructiveVersion is -1, rebuilds each
 * configuration so its callback is a DestructiveCallback. The password goes unchanged to the base
 * factory, which then creates the helper from the chosen configuration.
 */
package com.salesforce.android.smi.database.room

import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.logging.Level
import java.util.logging.Logger
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

internal class FallbackSupportOpenHelperFactory(
  password: ByteArray,
  private val minDestructiveVersion: Int = -1
) : SupportOpenHelperFactory(password) {

  private val logger = Logger.getLogger(TAG)

  override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
    logger.log(Level.INFO, "create ${configuration.name}, destructive: $minDestructiveVersion")
    return super.create(
      when (minDestructiveVersion == -1) {
        true -> configuration
        false -> configuration.wrapCallback()
      }
    )
  }

  /**
   * Copies the context, name, no-backup flag and data-loss-on-recovery flag into a new
   * configuration and replaces only the callback with the wrapping one.
   */
  private fun SupportSQLiteOpenHelper.Configuration.wrapCallback(): SupportSQLiteOpenHelper.Configuration {
    return SupportSQLiteOpenHelper.Configuration.builder(context)
      .name(name)
      .noBackupDirectory(useNoBackupDirectory)
      .callback(DestructiveCallback(name, minDestructiveVersion, callback))
      .allowDataLossOnRecovery(allowDataLossOnRecovery)
      .build()
  }

  private companion object {
    const val TAG = "FallbackSupportOpenHelperFactory"
  }
}
