/*
 * Registers the subscription domain use cases with Koin so other code can inject them. Each entry
 * is a factory, so every injection builds a new instance. Each get() call takes a constructor
 * argument from the other loaded modules, with the type inferred from the parameter it fills.
 */
package com.galrebex.subscriptions.domain.di

import com.galrebex.featureflags.features.invoices.supportsInvoicesFlag
import com.galrebex.subscriptions.domain.usecase.GetAllSubscriptionsUseCase
import com.galrebex.subscriptions.domain.usecase.GetConnectedServicesUseCase
import com.galrebex.subscriptions.domain.usecase.GetSubscriptionByIdUseCase
import com.galrebex.subscriptions.domain.usecase.InvoiceHistoryRowsUseCase
import com.galrebex.subscriptions.domain.usecase.InvoiceListUseCase
import com.galrebex.subscriptions.domain.usecase.SubscriptionDetailsUseCase
import com.galrebex.subscriptions.domain.usecase.SubscriptionOfferUseCase
import com.galrebex.subscriptions.domain.usecase.SubscriptionStatusUseCase
import com.galrebex.subscriptions.domain.usecase.getAllSubscriptions
import com.galrebex.subscriptions.domain.usecase.getInvoicesCountRowProvider
import com.galrebex.subscriptions.domain.usecase.getSubscriptionById
import com.galrebex.subscriptions.domain.usecase.invoke
import com.galrebex.subscriptions.domain.usecase.subscriptionStatus
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This module must be loaded together with modules that bind every type these get() calls ask for;
 * a missing binding fails only when that use case is first resolved.
 */
public val subscriptionsUseCaseModule: Module =
    module {
        factory { GetAllSubscriptionsUseCase.getAllSubscriptions(get()) }
        factory { GetSubscriptionByIdUseCase.getSubscriptionById(get(), get()) }
        factory { SubscriptionStatusUseCase.subscriptionStatus(get()) }
        // Because this is a factory, the block runs again on every resolution, so
        // supportsInvoicesFlag() is called once per new provider rather than once for the whole
        // module.
        factory {
            // The feature flag is resolved before the invoices use case.
            val supportsInvoices = supportsInvoicesFlag()
            InvoiceHistoryRowsUseCase.getInvoicesCountRowProvider(get(), supportsInvoices)
        }
        factory { GetConnectedServicesUseCase(get()) }
        factory { SubscriptionOfferUseCase(get(), get()) }
        factory { SubscriptionDetailsUseCase(get(), get()) }
        factory { InvoiceListUseCase(get(), get()) }
    }
