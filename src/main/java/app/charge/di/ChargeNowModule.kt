/*
 * Registers the charge now screen's analytics, view data mapper and orchestrator with Koin, inside
 * a parch scope keyed by ChargeNowModel. chargeNowDefinitions holds the three registrations, and
 * chargeNowModule wraps them in that scope. The orchestrator reads the ChargeNowModel through the
 * scope it is created in.
 */
package app.charge.di

import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.car.charge.braderel.ui.chargenow.ChargeNowContract
import com.galrebex.car.charge.braderel.ui.chargenow.ChargeNowModel
import com.galrebex.car.charge.braderel.ui.chargenow.ChargeNowScreen
import com.galrebex.car.charge.braderel.ui.chargenow.ChargeNowView
import com.galrebex.car.charge.braderel.ui.chargenow.createChargeNowOrchestrator as createOrchestrator
import com.galrebex.car.charge.braderel.ui.chargenow.createViewDataMapper as createStore
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun ScopeDslOwner.chargeNowDefinitions() {
    analytics { createScheduleTracker(this, it) }
    viewDataMapper { createViewDataMapper(this, it) }
    orchestrator { createChargeNowOrchestrator(this, it) }
}

/**
 * Builds the screen analytics from the scope's analytics screen name and a base tracker resolved
 * from the scope.
 */
internal fun createScheduleTracker(
    scope: Scope,
    params: ParametersHolder,
): ChargeNowScreen =
    ChargeNowScreen(
        screenName = scope.getAnalyticsScreenName(),
        baseAnalytics = scope.get(),
    )

/**
 * The store is created on the coroutine scope passed in as `coroutineScope`.
 */
internal fun createViewDataMapper(
    scope: Scope,
    coroutineScope: CoroutineScope,
): ChargeNowContract.ChargeNowStore = ChargeNowContract.createStore(coroutineScope)

/**
 * Each bare scope.get() is resolved by the parameter type at its position in the factory, so
 * reordering those parameters changes what Koin injects. The vin comes from the ChargeNowModel in
 * this scope.
 */
internal fun createChargeNowOrchestrator(
    scope: Scope,
    params: ParametersHolder,
): ChargeNowView {
    val model = scope.get<ChargeNowModel>()
    return ChargeNowView.createOrchestrator(
        scope.get(),
        scope.get(),
        scope.get(),
        model.vin,
        LoggerHolder.logger,
        scope.get(),
        scope.get(),
    )
}

fun chargeNowModule() =
    module {
        parchScope<ChargeNowModel> {
            chargeNowDefinitions()
        }
    }
