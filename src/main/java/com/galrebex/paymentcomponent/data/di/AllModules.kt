/*
 * Gathers the data-layer Koin modules (API clients, data sources, repositories and retailers) into
 * one list so they can be loaded together.
 */
package com.galrebex.paymentcomponent.data.di

import org.koin.core.module.Module

object AllModules {
    val modules: List<Module> = listOf(
        PaymentApiModule.paymentApiModule,
        DataSourceModule.dataSourceModule,
        factoryModule,
        repositoryModule,
        ApiServiceModule.apiServiceModule,
        RetailersModule.retailersModule,
    )
}
