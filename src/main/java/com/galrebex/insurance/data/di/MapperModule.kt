package com.galrebex.insurance.data.di

import app.insurance.mapper.ErrorMapper
import app.insurance.mapper.InsuranceMapper
import app.insurance.mapper.MarketConfigMapper
import app.insurance.mapper.OfferDetailsMapper
import app.insurance.mapper.PolicyMapper
import app.insurance.mapper.QuoteMapper
import app.insurance.mapper.RequestMapper
import org.koin.dsl.module

/**
 * The Koin DI module for Insurance mappers.
 *
 * This module defines how the mappers are created
 * and registers them in the Koin DI container.
 */
val mapperModule = module {

    // factory gives a fresh mapper on each resolution. Each is registered under its concrete type,
    // which is the type the data source's get() calls look up.
    factory { QuoteMapper() }

    factory { RequestMapper() }

    factory { InsuranceMapper() }

    factory { ErrorMapper() }

    factory { MarketConfigMapper() }

    factory { PolicyMapper() }

    factory { OfferDetailsMapper() }

}
