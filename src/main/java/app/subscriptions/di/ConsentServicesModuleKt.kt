/*
 * Registers three no-argument mapper classes in a Koin module so they can be injected elsewhere.
 */
package app.subscriptions.di

import merchandise.analytics.OfferItemFactory
import merchandise.analytics.OfferMapper
import merchandise.analytics.SubscriptionItemMapper
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module providing the subscription mappers.
 */
val module: Module =
    module {
        // Factory: each request builds a new instance, and none is shared.
        factory {
            SubscriptionItemMapper()
        }
        factory {
            OfferMapper()
        }
        factory {
            OfferItemFactory()
        }
    }
