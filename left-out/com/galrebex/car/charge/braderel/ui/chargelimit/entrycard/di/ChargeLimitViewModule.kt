/*
 * Builds a Koin module for the charge limit entry card, keyed on EntryCardParams, that registers a
 * screen navigator, an analytics object, a view data mapper and the view model, each built from
 * dependencies Koin resolves with get(), plus a scoped Analytics2 instance.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.di

import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitEntryCardContract
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitEntryCardViewModel
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.EntryCardAnalytics
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.EntryCardParams
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.create
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.createViewDataMapper
import logging.Logger as Logger2
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import navigator.ScreenNavigator
import org.koin.core.module.Module
import tracking.Analytics2
import tracking.newInstance

/** Koin module holding the definitions scoped to the charge limit entry card view. */
fun chargeLimitViewModule(): Module =
    composeModule<EntryCardParams> {
        navigation { ScreenNavigator(get()) }
        analytics { EntryCardAnalytics(getScreenName(), get(), getFirebaseScreenName()) }
        viewDataMapper { ChargeLimitEntryCardContract.createViewDataMapper(get(), get()) }
        orchestrator {
            // Only the id from the parameters reaches the view model; the four get() arguments are
            // resolved by inferred type, so they must line up with the create signature.
            val params = get<EntryCardParams>()
            ChargeLimitEntryCardViewModel.create(
                get(),
                get(),
                get(),
                get(),
                params.id,
                Logger2.Default,
            )
        }
        // Declared through scopeDsl.scoped, so one Analytics2 instance is shared within each scope
        // instead of being created on every lookup.
        scopeDsl.scoped { Analytics2.newInstance() }
    }
