/*
 * Koin module that wires the SDK's storage, crypto, caching and helper objects, each bound either
 * as a single, built once per Koin container and then shared, or as a factory, built anew on every
 * lookup. One CacheDatabase single is the source for most DAO bindings, so those DAOs share one
 * database instance. Bindings of the same type, such as the two Cache bindings, are told apart
 * only by VocmoQualifiers names. Below the module are Scope extensions that build plain and
 * encrypted SharedPreferences, and a function that creates the Vehicle table with raw SQL on a
 * SupportSQLiteDatabase.
 */
package com.galrebex.vocmosdk.utils

import com.google.gson.Gson
import com.galrebex.vocmosdk.business.ble.ConnectionHistory
import com.galrebex.vocmosdk.business.channel.ChannelStore
import com.galrebex.vocmosdk.utils.bluetooth.BluetoothDeviceUtil
import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.cache.CatalogStorage
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.VehicleMapper
import com.galrebex.vocmosdk.utils.cache.VehicleStorage
import com.galrebex.vocmosdk.utils.cache.VehicleStorageWrapper
import com.galrebex.vocmosdk.utils.certificate.CertificateUtil
import com.galrebex.vocmosdk.utils.certificate.DeviceRoleUtil
import com.galrebex.vocmosdk.utils.coder.Base64Utils
import com.galrebex.vocmosdk.utils.coder.Base64UtilsImpl
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.crypto.CipherInitializer
import com.galrebex.vocmosdk.utils.crypto.Crypto
import com.galrebex.vocmosdk.utils.crypto.KeyStoreWrapper
import com.galrebex.vocmosdk.utils.csr.CertificateSigningRequester
import com.galrebex.vocmosdk.utils.date.TimeProvider
import com.galrebex.vocmosdk.utils.di.VocmoQualifiers
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils
import com.galrebex.vocmosdk.utils.local.persistence.CacheDatabase
import com.galrebex.vocmosdk.utils.permissions.VocmoPermissions
import com.galrebex.vocmosdk.utils.uuid.UuidUtils
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galrebex.vocmosdk.data.charging.local.database.dao.BatteryChargeStatusDao
import com.galrebex.vocmosdk.data.charging.local.database.dao.ValdaDexDao
import com.galrebex.vocmosdk.data.soldero.local.database.dao.ErsStatusDao
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope

/**
 * Koin resolves each definition only when it is first requested, so the order of declarations here
 * does not control the order of construction.
 */
val utilsModule = module {
    single<VehicleStorage>(definition = VehicleStorageDefinition)

    factory<VehicleMapper>(definition = VehicleMapperDefinition)

    single<CatalogStorage>(definition = CatalogStorageDefinition)
    single<CacheDatabase>(definition = CacheDatabaseDefinition)

    // Each DAO is taken from the shared CacheDatabase single on first use and is then cached as
    // its own single.
    single { get<CacheDatabase>().vehicleDao() }
    single { get<CacheDatabase>().carInformationDao() }
    single { get<CacheDatabase>().rvsDao() }
    single { get<CacheDatabase>().solvezaTimerListDao() }
    single { get<CacheDatabase>().solvezaStatusDao() }
    single<ValdaDexDao>(definition = ValdaDexDaoDefinition)
    single<BatteryChargeStatusDao>(definition = BatteryChargeStatusDaoDefinition)
    single<ErsStatusDao>(definition = ErsStatusDaoDefinition)

    factory<Crypto>(definition = CryptoDefinition)

    factory<CipherInitializer>(definition = CipherInitializerDefinition)

    // A factory, because a Cipher keeps state between init and doFinal; each consumer gets its own
    // instance, which must be injected with this same qualifier. GCM needs no padding.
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

    // Both Cache bindings have the same type, so an unqualified get<Cache>() matches neither;
    // consumers must name UNENCRYPTED_CACHE or ENCRYPTED_CACHE.
    single<Cache>(
        qualifier = named(VocmoQualifiers.UNENCRYPTED_CACHE),
        definition = CacheDefinition,
    )
    single<Cache>(
        qualifier = named(VocmoQualifiers.ENCRYPTED_CACHE),
        definition = SecretCacheDefinition,
    )

    // One Gson instance is shared by every consumer that injects it.
    single { Gson() }

    single<Base64Utils> { Base64UtilsImpl() }

    factory { CoroutinesContextProvider() }

    // androidContext() is the context given to Koin at startup, so VocmoPermissions never holds an
    // Activity from this binding.
    single {
        VocmoPermissions(androidContext())
    }

    factory<VocKeyPairUtils>(definition = VocKeyPairUtilsDefinition)
    factory {
        CertificateSigningRequester()
    }
    single<DeviceRoleUtil>(definition = DeviceRoleUtilDefinition)
    single<UuidUtils>(definition = UuidUtilsDefinition)
    single<ChannelStore>(definition = ChannelStoreDefinition)
    single<ConnectionHistory>(definition = ConnectionHistoryDefinition)
    factory<CertificateUtil>(definition = CertificateUtilDefinition)
    // get() resolves the constructor argument's type from this graph, so that type must be bound
    // somewhere or resolution fails.
    single {
        BluetoothDeviceUtil(get())
    }
    factory {
        TimeProvider()
    }
}

/**
 * Android caches SharedPreferences by file name, so every call returns the same instance, backed
 * by one private file.
 */
internal fun Scope.provideSharedPreferences(): SharedPreferences {
    return androidContext().getSharedPreferences("Vocmo_Shared_Preferences", Context.MODE_PRIVATE)
}

/**
 * MasterKeys.getOrCreate reuses the master key already stored in the Android Keystore and creates
 * it only on first use, so data written earlier can still be decrypted.
 */
internal fun Scope.provideSecretSharedPreferences(): SharedPreferences {
    val masterKey =
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    // Keys are encrypted with deterministic AES256_SIV so the same key name always maps to the
    // same stored entry, and values use AES256_GCM; this file is kept separate from the plain
    // preferences file.
    return EncryptedSharedPreferences.create(
        "Vocmo_Secret_Shared_Preferences",
        masterKey,
        androidApplication(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )
}

/**
 * IF NOT EXISTS makes this a no-op when the table already exists. The composite primary key lets
 * one vin be stored once for each userId, for example the same vin under two users gives two rows.
 * mobileSki and carSki may be null.
 */
internal fun createVehicleTable(database: SupportSQLiteDatabase) {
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
    // The unique index covers the same (vin, userId) pair as the primary key and is also skipped
    // when it already exists.
    database.execSQL(
        "CREATE UNIQUE INDEX " +
            "IF NOT EXISTS `index_Vehicle_vin_userId` " +
            "ON " +
            "`Vehicle` (`vin`, `userId`)",
    )
}
