package se.evtanor.vcc.data.serviceandwarnings

import com.galrebex.car.maintenance.data.datasource.MaintenanceLocalDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Provides the local data source for maintenance data.
 */
fun legacyServiceAndWarningsModule() = module {
    // One shared instance. This needs an Android context registered with Koin at startup.
    single<MaintenanceLocalDataSource> { MaintenanceLocalDataSource.createLegacy(androidContext()) }
}
