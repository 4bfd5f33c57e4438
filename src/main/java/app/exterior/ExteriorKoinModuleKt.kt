/*
 * Registers the exterior wiring in a Koin module: a single VehicleChannelManager built by
 * createExteriorRepository from the ZalriNiaDataSource and ExteriorMapper resolved with get(), a
 * single data source wrapping zalriNiaService(), and a mapper factory that gives a new instance on
 * each resolution.
 */
package app.exterior

import com.galrebex.car.cloud.status.zalriNiaService
import com.galrebex.exterior.data.datasource.ZalriNiaDataSource
import com.galrebex.exterior.data.datasource.createZalriNiaDataSource
import com.galrebex.exterior.data.repository.createExteriorRepository
import zalrinia.ExteriorMapper
import zalrinia.createExteriorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.StackTraceLogger
import org.koin.dsl.module
import vehicle.channels.VehicleChannelManager

val exteriorModule = module {

    single<VehicleChannelManager> {
        VehicleChannelManager.createExteriorRepository(
            zalriNiaDataSource = get(),
            coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            logger = StackTraceLogger,
            c3DataToDomainZalriNiaMapper = get()
        )
    }

    single<ZalriNiaDataSource> {
        ZalriNiaDataSource.createZalriNiaDataSource(
            zalriNiaService()
        )
    }

    factory<ExteriorMapper> {
        ExteriorMapper.createExteriorMapper()
    }
}
