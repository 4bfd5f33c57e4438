package com.galrebex.insurance.data.di

/**
 * Data source, repository and mapper DI modules of the insurance data layer.
 */
object InsuranceModules {
    /**
     * The data source, repository and mapper modules.
     */
    val modules = listOf(
        dataSourceModule,
        repositoryModule,
        mapperModule
    )
}
