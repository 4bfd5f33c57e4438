/*
 * Provides a base for Room database singletons created from a Context, so several encrypted
 * databases can exist in one app. Its creator wrapper first calls LoadSystemLibrary.sqlCipher().
 * It then derives the file name from an optional prefix and the device application id, and builds
 * a SupportOpenHelperFactory whose passphrase comes from that name and the device UUID. Finally it
 * hands both to the subclass's Room builder.
 */
package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import androidx.room.RoomDatabase
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.core.internal.data.install.Device
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/***
 * We need a generic singleton that takes a string so we can create multiple databases within the single app.
 ***/
internal abstract class DatabaseSingleton<out Instance : RoomDatabase>(private val namePrefix: String? = null, creator: (context: Context, name: String, openHelperFactory: SupportOpenHelperFactory) -> Instance) :
    SingletonHolder<Instance, Context>(creator = { context ->
        LoadSystemLibrary.sqlCipher()
        creator(context, getDatabaseName(context, namePrefix), createSupportFactory(context, namePrefix))
    }) {
    internal companion object {
        /**
         * With prefix "auth" and id X the name is "auth-X"; with a null prefix it is just X.
         */
        internal fun getDatabaseName(context: Context, namePrefix: String?): String {
            uniqueDevice(context)
            return when (namePrefix) {
                null -> uniqueDevice(context).deviceApplicationId
                else -> {
                    "$namePrefix-${uniqueDevice(context).deviceApplicationId}"
                }
            }
        }

        /**
         * The name is recomputed here the same way as for the file, so the key is tied to that
         * file. A changed prefix or device id yields both a new file name and a new key.
         */
        internal fun createSupportFactory(context: Context, namePrefix: String?): SupportOpenHelperFactory {
            return SupportOpenHelperFactory(
                generateSecretHash(
                    context = context,
                    databaseName = getDatabaseName(context, namePrefix = namePrefix),
                    target = uniqueDevice(context).deviceUUID
                )
            )
        }

        /**
         * Generate a secret and hopefully unique hash from the database name and the device UUID.
         */
        private fun generateSecretHash(context: Context, databaseName: String, target: String): ByteArray =
            EncryptionProvider
                .getInstance(context = context.applicationContext)
                .hashStringWithHmac(databaseName, target)
                .toByteArray(Charsets.UTF_8)

        private fun uniqueDevice(context: Context) =
            Device.getInstance(context.applicationContext)
    }
}
