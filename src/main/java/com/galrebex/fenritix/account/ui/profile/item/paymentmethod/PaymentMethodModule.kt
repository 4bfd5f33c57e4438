/*
 * Defines the Koin module for the payment-method item. Inside a scope tied to
 * ViewDataMapperFactory, it registers the navigator, analytics, view-state mapper and
 * orchestrator.
 */
package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun paymentMethodModule(): Module =
    module {
        parchScope<ViewDataMapperFactory> {
            navigation { PaymentMethodNavigator(get(), get()) }

            analytics { PaymentMethodAnalytics(getAnalyticsScreenName(), get()) }

            viewDataMapper { PaymentMethodItemContract.createPaymentMethodState() }

            orchestrator {
                // The VIN comes from the scope owner instead of being resolved by type, unlike the
                // orchestrator's six get() arguments.
                val scopeOwner = get<ViewDataMapperFactory>()
                PaymentMethodItemOrchestrator.createPaymentMethodItemOrchestrator(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    scopeOwner.vin,
                )
            }
        }
    }
