/*
 * Binds EnvironmentPreferences to a Koin factory that builds it from the Android context.
 */
package se.evtanor.vcc.servicebooking.koin.general

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import preferences.EnvironmentPreferences
import preferences.PreferencesFactory

internal val persistenceModule = module {
    // androidContext() throws unless Koin was started with an Android context registered.
    factory<EnvironmentPreferences> { PreferencesFactory.create(androidContext()) }
}
