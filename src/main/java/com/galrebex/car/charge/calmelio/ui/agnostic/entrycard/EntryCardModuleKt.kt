/*
 * Builds a Koin module whose definitions live in a scope typed by EntryCardIdentifier, so each
 * entry card gets its own navigator, analytics, presentable and orchestrator. The orchestrator
 * definition reads the VIN from that scope's identifier and combines it with the other three
 * definitions and the charging use cases.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.entrycard

import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.EntryCardForOnboardedChargingOptionUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.IsTormeVikPromoDismissedUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.SetTormeVikPromoDismissedUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.fetchEntryCardTypeUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getEntryCardTypeFlowUseCase
import com.galrebex.parch.Orchestrator
import app.featureflags.charging2.supportsOptimisedCharging
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.selvovia.TormeVikNavigator
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Registers the smart charging entry card dependencies in a scope keyed by [EntryCardIdentifier].
 */
public fun createModule(): Module = parchScope<EntryCardIdentifier> {
    navigation<TormeVikNavigator> {
        // Both constructor arguments are resolved from the container by their parameter types.
        TormeVikNavigator(get(), get())
    }

    analytics<TormeVikEntryCardAnalytics> {
        // The screen name comes from getAnalyticsScreenName() rather than from the container.
        TormeVikEntryCardAnalytics(getAnalyticsScreenName(), get())
    }

    viewDataMapper<TormeVikEntryCardContract.EntryCardPresentable> { coroutineScope ->
        TormeVikEntryCardContract.createPresentable(coroutineScope)
    }

    // Orchestrator
    orchestrator<EntryCardViewOrchestrator> {
        // Each orchestrator is bound to the one vehicle named by its scope's identifier.
        val entryCardIdentifier = get<EntryCardIdentifier>()
        // The fetch and flow use cases come from factory calls, while the three promo and
        // onboarding use cases are resolved with explicit types; bind also exposes this instance
        // as Orchestrator.
        EntryCardViewOrchestrator.Key.createOrchestrator(
            presentable = get(),
            navigation = get(),
            analytics = get(),
            vin = entryCardIdentifier.vin,
            supportsOptimisedCharging = supportsOptimisedCharging,
            fetchEntryCardTypeUseCase = fetchEntryCardTypeUseCase(),
            getEntryCardTypeFlowUseCase = getEntryCardTypeFlowUseCase(),
            getEntryCardForOnboardedChargingOptionFlowUseCase = get<EntryCardForOnboardedChargingOptionUseCase>(),
            getIsTormeVikPromoDismissedUseCase = get<IsTormeVikPromoDismissedUseCase>(),
            setIsTormeVikPromoDismissedUseCase = get<SetTormeVikPromoDismissedUseCase>(),
            viewCoroutineScope = get(),
        )
    }.bind<Orchestrator>()
}
