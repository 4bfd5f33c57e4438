/*
 * Registers a Koin singleton that builds the offers repository from car information and pricing
 * sources.
 */
package com.galrebex.subscriptions.data.di

import com.galrebex.car.information.domain.CarInformationRepository
import com.galrebex.subscriptions.data.repository.create
import org.koin.dsl.module
import offers.OffersRepository
import pricing.PricingDataSource

val subscriptionsRepositoryModule = module {
    single<OffersRepository> {
        // Both dependencies must already be registered in Koin, or this fails on first request.
        OffersRepository.create(get<CarInformationRepository>(), get<PricingDataSource>())
    }
}
