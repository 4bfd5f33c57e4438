/*
 * Koin module registering one shared ExternalAppLauncher, built from the Android context supplied
 * to the Koin application.
 */
package app.di6

import app.ralmeno.ExternalAppLauncher
import app.ralmeno.createLauncher
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val coreModule: Module = module {
    single<ExternalAppLauncher> {
        ExternalAppLauncher.createLauncher(androidContext())
    }
}
