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

val utilsModule = module {
    single<com.galrebex.vocmosdk.utils.cache.VehicleStorage> { VehicleStorage(get()) }

    factory<com.galrebex.vocmosdk.utils.cache.VehicleMapper> { VehicleMapper() }

    single<com.galrebex.vocmosdk.utils.cache.CatalogStorage> {
        CatalogStorage(
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(androidContext()),
            get()
        )
    }
    single<com.galrebex.vocmosdk.utils.local.persistence.CacheDatabase> {
        CacheDatabase.getInstance(
            androidContext()
        )
    }

    // These DAOs come from the single CacheDatabase above, so every consumer shares one database
    // connection.
    single { get<CacheDatabase>().vehicleDao() }
    single { get<CacheDatabase>().carInformationDao() }
    single { get<CacheDatabase>().rvsDao() }
    single { get<CacheDatabase>().solvezaTimerListDao() }
    single { get<CacheDatabase>().solvezaStatusDao() }
    single { get<CacheDatabase>().valdaDexDao() }
    single { get<CacheDatabase>().batteryChargeStatusDao() }
    single { get<CacheDatabase>().ersStatusDao() }

    factory { Crypto(get(), get(), get()) }

    factory { CipherInitializer() }

    // A factory, because a Cipher keeps state between init and doFinal; each consumer gets its own
    // instance, which must be injected with this same qualifier. GCM needs no padding.
    factory(named(VocmoQualifiers.AES_GCM_NO_PADDING)) { Cipher.getInstance("AES/GCM/NoPadding") }

    // The key has to be passed as a parameter at injection time. AES accepts only 16-, 24- or
    // 32-byte keys, and an empty key makes SecretKeySpec throw.
    factory { (key: ByteArray) -> SecretKeySpec(key, "AES") }

    factory { KeyStoreWrapper(get(), get(), get()) }

    factory { CertificateStorage(get(), get(), get(), get()) }

    // The returned KeyStore is not loaded yet; each caller gets a fresh one and must call
    // load(null) before reading entries.
    factory { KeyStore.getInstance("AndroidKeyStore") }

    factory { VehicleStorageWrapper(get(), get(), get(), get()) }

    // Both Cache bindings share a type and are told apart only by qualifier, so a plain
    // get<Cache>() does not resolve. Both also wrap the same default SharedPreferences file, so
    // their keys must not overlap.
    single<Cache>(
            named(
        VocmoQualifiers.UNENCRYPTED_CACHE
    )
    ) { PlainTextCacheImpl(androidx.preference.PreferenceManager.getDefaultSharedPreferences(androidContext()), get()) }

    single<Cache>(
            named(
                VocmoQualifiers.ENCRYPTED_CACHE
            )
    ) { EncryptedCacheImpl(androidx.preference.PreferenceManager.getDefaultSharedPreferences(androidContext()), get(), get()) }

    single { Gson() }

    single { Base64Utils() }

    factory { CoroutinesContextProvider() }

    single {
        VocmoPermissions(androidContext())
    }

    factory {
        VocKeyPairUtils()
    }
    factory {
        CertificateSigningRequester()
    }
    single {
        DeviceRoleUtil()
    }
    single {
        UuidUtils(get())
    }
    single {
        ChannelStore(get(), get(), get())
    }
    single {
        ConnectionHistory()
    }
    factory {
        CertificateUtil(get())
    }
    single {
        BluetoothDeviceUtil(get())
    }
    factory {
        TimeProvider()
    }
}
