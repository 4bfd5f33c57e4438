/*
 * Registers four data sources as Koin singletons, each built by its companion create function from
 * dependencies resolved with get(). Two also receive a time provider, and the status source gets a
 * feature-flag value at creation.
 */
package com.galrebex.subscriptions.data.di

import com.galrebex.featureflags.features.subscriptions.supportsAddonsAndActiveSubscriptions
import com.galrebex.subscriptions.data.datasource.impl.create
import datasource.ContractDataSource
import datasource.PricingDataSource
import datasource.SubscriptionStatusDataSource
import datasource.SubscriptionsDataSource
import org.koin.dsl.module
import time.TimeProvider2
import time.TimeProviderFactory

internal val subscriptionsDataSourceModule = module {
    // Each single is built lazily on first request. A dependency missing from the graph fails at
    // that moment, not at module load.
    single<SubscriptionsDataSource> {
        SubscriptionsDataSource.create(
            api = get(),
            timeProvider = TimeProvider2(),
            productMapper = get(),
        )
    }
    single<ContractDataSource> {
        ContractDataSource.create(
            api = get(),
            serviceMapper = get(),
        )
    }
    // This source gets its clock from TimeProviderFactory, while the subscriptions source
    // constructs TimeProvider2 directly.
    single<PricingDataSource> {
        PricingDataSource.create(
            api = get(),
            addonMapper = get(),
            agreementMapper = get(),
            timeProvider = TimeProviderFactory.create(),
        )
    }
    // supportsAddonsAndActiveSubscriptions() runs only once, when this singleton is first created.
    // Later flag changes do not reach the existing instance.
    single<SubscriptionStatusDataSource> {
        SubscriptionStatusDataSource.create(
            api = get(),
            contractMapper = get(),
            subscriptionStatusMapper = get(),
            activeSubscriptionMapper = get(),
            itemMapper = get(),
            addonsAndActiveSubscriptionsEnabled = supportsAddonsAndActiveSubscriptions(),
        )
    }
}
