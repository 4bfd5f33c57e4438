/*
 * Koin module that gets the system ConnectivityManager as a singleton and builds one
 * network-availability FlagProvider from it, so each get<FlagProvider>() resolved from this module
 * returns that same instance.
 */
package com.galrebex.utils.networkavailability.data

import android.content.Context
import android.net.ConnectivityManager
import flags.FlagProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object NetworkAvailabilityModule {
    val module: Module = module {
        single<ConnectivityManager> {
            androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        single<FlagProvider> {
            FlagProvider.createNetworkAvailability(
                connectivityManager = get(),
            )
        }
    }
}
