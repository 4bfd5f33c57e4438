package com.galrebex.teltavan.data.di

import org.koin.core.module.Module

/**
 * Composed list of the TeltaVan mapper, data source and repository Koin modules.
 */
object TeltaVanModules {
    /**
     * UseCaseModule must be loaded, since it provides the mappers DataSourceModule resolves.
     */
    val modules: List<Module> = listOf(
        UseCaseModule,
        DataSourceModule,
        RepositoryModule,
    )
}
