package com.galrebex.insurance.data.di

import com.galrebex.insurance.data.datasource.InsuranceDataSource
import com.galrebex.insurance.data.datasource.create
import org.koin.dsl.module

/**
 * The Koin DI module for InsuranceDataSource.
 *
 * Each dependency of the data source is resolved from the container.
 */
val dataSourceModule = module {
    // A new data source is built on each injection. get() needs the mappers and InsuranceApi
    // registered, and insuranceApiModule is not in InsuranceModules.modules.
    factory<InsuranceDataSource> {
        InsuranceDataSource.create(
            api = get(),
            quoteMapper = get(),
            quoteRequestDtoMapper = get(),
            insuranceMapper = get(),
            marketConfigMapper = get(),
            policyMapper = get(),
            insuranceOfferDetailsMapper = get(),
            errorMapper = get()
        )
    }
}
