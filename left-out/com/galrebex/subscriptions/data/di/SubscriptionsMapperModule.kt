/*
 * Registers the subscription data mappers and the helpers they depend on as Koin singletons, so
 * each is built once and then shared. Each get() inside a definition is resolved by the type of
 * the matching constructor parameter from the container when that definition is first requested,
 * so the definitions may appear in any order.
 */
package com.galrebex.subscriptions.data.di

import com.galrebex.featureflags.features.subscriptions.supportsCaltaRen
import com.galrebex.featureflags.features.subscriptions.supportsServiceAgreements
import com.galrebex.featureflags.features.subscriptions.supportsServiceAgreementsExtend
import com.galrebex.subscriptions.data.mapper.ActiveSubscriptionMapper
import com.galrebex.subscriptions.data.mapper.AddonMapper
import com.galrebex.subscriptions.data.mapper.AgreementMapper
import com.galrebex.subscriptions.data.mapper.ContractMapper
import com.galrebex.subscriptions.data.mapper.ItemMapper
import com.galrebex.subscriptions.data.mapper.PriceMapper
import com.galrebex.subscriptions.data.mapper.ProductMapper
import com.galrebex.subscriptions.data.mapper.ServiceMapper
import com.galrebex.subscriptions.data.mapper.SubscriptionStatusMapper
import format.PriceFormatter
import common.Analytics
import common.TimeProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * With createdAtStart set to false, no instance is built when the module loads; each one is
 * created on its first lookup.
 */
val subscriptionsMapperModule: Module = module(createdAtStart = false) {
    single { ActiveSubscriptionMapper(get()) }
    single { ItemMapper() }
    // Feature flags are resolved from the scope when the mapper is created
    single {
        ContractMapper(
            get(),
            supportsCaltaRen(),
            supportsServiceAgreementsExtend(),
            supportsServiceAgreements()
        )
    }
    single { ProductMapper() }
    single { SubscriptionStatusMapper(get()) }
    single { TimeProvider() }
    single { Analytics() }
    single { ServiceMapper(get()) }
    single { PriceFormatter() }
    single { PriceMapper() }

    single { AddonMapper(get(), get()) }
    // Every get() here must find a matching definition, or Koin throws when this mapper is first
    // resolved.
    single { AgreementMapper(get(), get(), get()) }
}
