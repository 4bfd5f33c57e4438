/*
 * Registers the location screen's dependencies with Koin in a scope tied to the fragment. Several
 * definitions read the fragment's arguments through requireArguments, so they fail unless
 * arguments were set, as newInstance does. The UK flag picks the screen name, the analytics
 * category and the service provider. The orchestrator takes the navigator and analytics from the
 * same scope, plus vehicle feedback use cases.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.setTormeVikLocationUkUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.setTormeVikUseCase
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.parch.Orchestrator
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable

internal fun locationModule() = module {
    scope<TormeVikLocationFragment> {
        ScopeDslWrapper(this).declareViewScopeDefinitions()
    }
}

private fun ScopeDslWrapper.declareViewScopeDefinitions() {
    // createAnalytics reads this string back through getAnalyticsScreenName.
    declareScopedString { resolveScreenName() }
    scopeDsl.scoped { createNavigation() }
    scopeDsl.scoped { createAnalytics() }
    declareViewModel { createViewDataMapper() }
    // bind also exposes the orchestrator under the Orchestrator type.
    scopeDsl.scoped { createOrchestrator() } bind Orchestrator::class
}

/**
 * UK true gives "set up smart charging location", and false gives "smart charging set up
 * location".
 */
private fun Scope.resolveScreenName() =
    if (TormeVikLocationFragment.getUkEligibility(get<Fragment>().requireArguments())) {
        "set up smart charging location"
    } else {
        "smart charging set up location"
    }

private fun Scope.createNavigation(): TormeVikLocationNavigation = TormeVikLocationNavigation(
    backNavigation = get(),
    navigation = get(),
)

private fun Scope.createAnalytics(): TormeVikLocationAnalytics {
    val screenName: String = getAnalyticsScreenName()
    val baseAnalytics: ScreenEventTracker = get()
    val ukEligibility: Boolean = TormeVikLocationFragment.getUkEligibility(get<Fragment>().requireArguments())
    // UK setups report "ovo" and others "nordpool", passed to the base class as the
    // service_provider parameter.
    val serviceProvider: String =
        if (TormeVikLocationFragment.getUkEligibility(get<Fragment>().requireArguments())) "ovo" else "nordpool"

    return TormeVikLocationAnalytics(
        screenName = screenName,
        baseAnalytics = baseAnalytics,
        ukEligibility = ukEligibility,
        serviceProvider = serviceProvider,
    )
}

private fun Scope.createViewDataMapper() =
    TormeVikLocationContract.createViewDataMapper(DateFormat.is24HourFormat(androidContext()))

/**
 * setTormeVikUseCase and setTormeVikLocationUkUseCase come from calling factory functions, while
 * the three feedback use cases are resolved from Koin by type.
 */
private fun Scope.createOrchestrator(): TormeVikLocationView = TormeVikLocationView.createOrchestrator(
    presentable = resolvePresentable<TormeVikLocationContract.LocationViewActions>(),
    navigation = get(),
    analytics = get(),
    vin = TormeVikLocationFragment.getVin(get<Fragment>().requireArguments()),
    ukEligibility = TormeVikLocationFragment.getUkEligibility(get<Fragment>().requireArguments()),
    setTormeVikUseCase = setTormeVikUseCase(),
    getRemoteControlFeedbackUseCase = get<ObserveVehicleActionsUseCase>(),
    showRemoteControlFeedbackUseCase = get<SendVehicleActionUseCase>(),
    dismissRemoteControlFeedbackUseCase = get<UnregisterRemoteControlFeedbackUseCase>(),
    setTormeVikLocationUKUseCase = setTormeVikLocationUkUseCase(),
    viewCoroutineScope = get(),
)
