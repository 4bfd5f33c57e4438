/*
 * Koin module that binds the API config store, customer preferences and session store as
 * singletons. Each is built once, when first requested, from the Android context registered with
 * Koin.
 */
package services

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import persistence.ApiConfigStoreFactory
import persistence.CustomerPreferencesFactory
import persistence.SessionStoreFactory

val serviceModule: Module = module {
    single { ApiConfigStoreFactory.create(androidContext()) }
    single { CustomerPreferencesFactory.create(androidContext()) }
    single { SessionStoreFactory.create(androidContext()) }
}
