/*
 * Registers one shared AssetsFileReader, built from the Android context, in a Koin module that is
 * exposed through a getter.
 */
package se.evtanor.vcc.servicelayer.tsp

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.utils.AssetsFileReader

private val module: Module = module {
    single { AssetsFileReader(androidContext()) }
}

val assetsFileReaderModule: Module
    get() = module
