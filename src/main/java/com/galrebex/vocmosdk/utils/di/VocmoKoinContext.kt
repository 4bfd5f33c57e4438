/*
 * Creates a Koin application kept apart from the global one, along with its runtime module
 * registry; both properties throw until start has run.
 */
package com.galrebex.vocmosdk.utils.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

object VocmoKoinContext {
    lateinit var koinApplication: KoinApplication
    lateinit var runtimeModules: RuntimeModule

    fun start(context: Context? = null) {
        koinApplication = koinApplication {
            androidLogger()
            // An Android context is registered only when one is passed.
            context?.let { androidContext(it) }
        }
        runtimeModules = RuntimeModule(koinApplication)
    }
}
