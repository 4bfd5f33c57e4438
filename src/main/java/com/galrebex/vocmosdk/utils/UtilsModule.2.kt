package com.galrebex.vocmosdk.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galrebex.vocmosdk.data.charging.local.database.dao.BatteryChargeStatusDao
import com.galrebex.vocmosdk.data.charging.local.database.dao.ValdaDexDao
import com.galrebex.vocmosdk.data.soldero.local.database.dao.ErsStatusDao
import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.VehicleMapper
import com.galrebex.vocmosdk.utils.cache.VehicleStorage
import com.galrebex.vocmosdk.utils.cache.VehicleStorageWrapper
import com.galrebex.vocmosdk.utils.crypto.CipherInitializer
import com.galrebex.vocmosdk.utils.crypto.Crypto
import com.galrebex.vocmosdk.utils.crypto.KeyStoreWrapper
import com.galrebex.vocmosdk.utils.di.VocmoQualifiers
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Koin module. Single entries are built once and shared for the container's lifetime. Factory
 * entries build a new instance on every lookup, so each Cipher and KeyStore handed out is a
 * separate object.
 */
val utilsModule =
    module {
        single<VehicleStorage>(definition = VehicleStorageDefinition)
        factory<VehicleMapper>(definition = VehicleMapperDefinition)
        single<ValdaDexDao>(definition = ValdaDexDaoDefinition)
        single<BatteryChargeStatusDao>(definition = BatteryChargeStatusDaoDefinition)
        single<ErsStatusDao>(definition = ErsStatusDaoDefinition)
        factory<Crypto>(definition = CryptoDefinition)
        factory<CipherInitializer>(definition = CipherInitializerDefinition)
        // Only the qualifier identifies this Cipher binding, so lookups must pass the same named
        // qualifier or resolution fails.
        factory<Cipher>(
            qualifier = named(VocmoQualifiers.AES_GCM_NO_PADDING),
            definition = CipherDefinition,
        )
        factory<SecretKeySpec>(definition = SecretKeySpecDefinition)
        factory<KeyStoreWrapper>(definition = KeyStoreWrapperDefinition)
        factory<CertificateStorage>(definition = CertificateStorageDefinition)
        factory<KeyStore>(definition = KeyStoreDefinition)
        factory<VehicleStorageWrapper>(definition = VehicleStorageWrapperDefinition)
        // Both Cache bindings have the same type, so each needs its own qualifier. This one is
        // backed by plain preferences and the other by encrypted ones.
        single<Cache>(
            qualifier = named(VocmoQualifiers.CACHE),
            definition = CacheDefinition,
        )
        single<Cache>(
            qualifier = named(VocmoQualifiers.ENCRYPTED_CACHE),
            definition = SecretCacheDefinition,
        )
    }

/**
 * Private mode limits the file to this app. The file name is what identifies the stored data, so
 * renaming it leaves earlier values behind.
 */
internal fun Scope.provideSharedPreferences(): SharedPreferences {
    return androidContext().getSharedPreferences("Vocmo_Shared_Preferences", Context.MODE_PRIVATE)
}

/**
 * The master key lives in the Android keystore; it is created on the first call and reused after
 * that. Changing the file name or either scheme leaves existing entries unreadable.
 */
internal fun Scope.provideSecretSharedPreferences(): SharedPreferences {
    val masterKey =
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    return EncryptedSharedPreferences.create(
        "Vocmo_Secret_Shared_Preferences",
        masterKey,
        androidApplication(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )
}

/**
 * Rows are keyed by the (vin, userId) pair, so a VIN can appear once per user. IF NOT EXISTS lets
 * both statements run again on an existing schema without error.
 */
private fun createVehicleTable(database: SupportSQLiteDatabase) {
    database.execSQL(
        "CREATE TABLE IF NOT EXISTS `Vehicle` " +
            "(" +
            "`userId` TEXT NOT NULL, " +
            "`vin` TEXT NOT NULL, " +
            "`mobileSki` TEXT, " +
            "`carSki` TEXT, " +
            "`deviceRole` INTEGER NOT NULL, " +
            "PRIMARY KEY(`vin`, `userId`)" +
            ")",
    )
    database.execSQL(
        "CREATE UNIQUE INDEX " +
            "IF NOT EXISTS `index_Vehicle_vin_userId` " +
            "ON " +
            "`Vehicle` (`vin`, `userId`)",
    )
}
