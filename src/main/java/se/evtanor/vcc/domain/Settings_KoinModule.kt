/*
 * Registers Koin singletons for the app settings and for a keyguard wrapper. Settings is built
 * from a JSON parser resolved from Koin and from preferences whose keys and values are stored
 * encrypted.
 */
package se.evtanor.vcc.domain

import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import keyguard.KeyguardManagerWrapper
import keyguard.create
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val settingsKoinModule = module {
    single<Settings> {
        Settings.create(
            jsonParser = get(),
            encryptedPreferences = getEncryptedPreferences(androidContext())
        )
    }

    // The safe cast gives null instead of throwing when the system service is missing or of
    // another type, so create receives a nullable manager.
    single<KeyguardManagerWrapper> {
        androidContext()
            .getSystemService(Context.KEYGUARD_SERVICE)
            .run { this as? KeyguardManager }
            .let { KeyguardManagerWrapper.create(it) }
    }
}

fun getEncryptedPreferences(context: Context) = createEncryptedPreferences(context)

/**
 * Each call builds a new master key and preferences instance. Keys use deterministic AES256-SIV so
 * the same name always encrypts to the same stored key and lookups work. Values use AES256-GCM.
 */
fun createEncryptedPreferences(context: Context): SharedPreferences =
    EncryptedSharedPreferences.create(
        context,
        "se.evtanor.vcc.preferences",
        MasterKey
            .Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
