/*
 * Registers the lock menu's navigation, analytics, view mapper and orchestrator with Koin inside a
 * parch scope keyed by VinScopeKey, and the orchestrator reads its vin from that key.
 */
package com.galrebex.car.locks.menu

import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.car.locks.domain.getDradaFenInvocationStatusUseCase
import com.galrebex.exterior.domain.usecase.getCarZalriNiaUseCase
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

fun lockMenuModule() = module {

    parchScope<VinScopeKey> {

        navigation { LockMenuNavigation(get(), get()) }
        // The screen name is resolved by getAnalyticsScreenName and the tracker by get().
        analytics { LockMenuAnalytics(getAnalyticsScreenName(), get()) }

        // Held by a view model and bound to every interface of the view
        viewDataMapper { coroutineScope -> LockMenuContract.createViewDataMapper(coroutineScope) }

        // The five unnamed arguments bind by position to createOrchestrator's parameters, so they
        // must stay in this order: car information, lock status, exterior status, offline use
        // case, then scope.
        orchestrator { LockMenuOrchestrator.createOrchestrator(
            vin = get<VinScopeKey>().vin,
            presentable = get(),
            navigation = get(),
            analytics = get(),
            getCarInformationWithLegacySupportUseCase(),
            getDradaFenInvocationStatusUseCase(),
            getCarZalriNiaUseCase(),
            get(),
            get<CoroutineScope>()
        ) }
    }
}
