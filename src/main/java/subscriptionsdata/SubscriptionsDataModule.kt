package subscriptionsdata

import app.di4.ApiModule
import app.di4.DataSourceModule
import app.di4.repositoryModule
import app.di4.serviceModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Subscriptions data: its APIs, data sources, mappers and repositories.
 */
fun subscriptionsDataModule(): Module = module {
    includes(
        ApiModule.module,
        DataSourceModule.module,
        serviceModule,
        repositoryModule,
    )
}
