package com.galrebex.markets.data.di

import com.google.gson.GsonBuilder
import marketsapi.MarketsApi
import marketsapifactory.create
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Provides the [MarketsApi], created with a default Gson instance.
 */
public val marketsDataSourceModule: Module = module {
    // Single: the Gson and API are built once per Koin container.
    single {
        val gson = GsonBuilder().create()
        MarketsApi.create(gson)
    }
}
