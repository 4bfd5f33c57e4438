/*
 * Builds a Koin module for the location setup screen, with every definition attached to the
 * TormeVikLocationSetupView scope. Each private factory below receives that scope and pulls its
 * collaborators from it, and the orchestrator consumes the navigation built here. Both the
 * analytics and the orchestrator factories read the charging option type from the hosting
 * Fragment's arguments, so that Fragment must be resolvable in the scope and must carry an
 * argument bundle.
 */
package app.locationsetup

import androidx.fragment.app.Fragment
import Uo.NavigationController
import selvovia.TormeVikNavigation
import app.di7.declareScoped
import app.di7.declareScopedString
import com.galrebex.parch.dependencyinjection.viewScope as declareView
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.createSiteWithNewEvteRelUseCase
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.TormeVikLocationAnalytics
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.TormeVikLocationContract
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.TormeVikLocationSetupViewOrchestrator
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.createMapper
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.createSetupOrchestrator
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.view.TormeVikLocationSetupView
import com.galrebex.car.locator.domain.usecase.getCarCoordinatesStatusUseCase as createGetCoordinatesFunction
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Every binding sits inside the TormeVikLocationSetupView block, and the orchestrator
 * resolves navigation and analytics from these declarations.
 */
fun locationSetupModule() =
    module {
        declareView<TormeVikLocationSetupView> {
            declareScopedString(::getScreenName)
            declareScoped<TormeVikNavigation>(::createLocationSetupNavigation)
            declareScoped<TormeVikLocationAnalytics>(::createLocationSetupState)
            declareViewModel(::createViewDataMapper)
            // The bind call adds Orchestrator as a second type for this same definition, so code
            // that asks only for Orchestrator receives this instance.
            declareScoped<TormeVikLocationSetupViewOrchestrator>(::createLocationSetupOrchestrator)
                .bind(Orchestrator::class)
        }
    }

/**
 * Both arguments are ignored, and the result is the same fixed string for every scope.
 */
private fun getScreenName(scope: Scope, params: ParametersHolder): String = "set location"

/**
 * Koin's get throws if either ScreenCloser or NavigationController has no definition reachable
 * from this scope.
 */
private fun createLocationSetupNavigation(
    scope: Scope,
    params: ParametersHolder,
): TormeVikNavigation {
    val screenCloser = scope.get<ScreenCloser>()
    val navigationController = scope.get<NavigationController>()
    return TormeVikNavigation(screenCloser, navigationController)
}

/**
 * Builds the analytics object rather than any screen state, combining the screen name, a base
 * analytics instance resolved by type, and the charging option type.
 */
private fun createLocationSetupState(
    scope: Scope,
    params: ParametersHolder,
): TormeVikLocationAnalytics {
    // requireArguments throws IllegalStateException when the Fragment has no arguments, so the
    // screen cannot be built without its bundle.
    val screenName = scope.getAnalyticsScreenName()
    return TormeVikLocationAnalytics(
        screenName = screenName,
        baseAnalytics = scope.get(),
        chargingOptionType =
            TormeVikLocationSetupView.chargingOptionTypeFrom(
                scope.get<Fragment>().requireArguments(),
            ),
    )
}

/**
 * Neither argument is used, and the model comes only from the contract's createMapper.
 */
private fun createViewDataMapper(
    scope: Scope,
    coroutineScope: CoroutineScope,
): TormeVikLocationContract.TormeVikLocationModel = TormeVikLocationContract.createMapper()

private fun createLocationSetupOrchestrator(
    scope: Scope,
    params: ParametersHolder,
): TormeVikLocationSetupViewOrchestrator {
    // The VIN and the charging option type both come from the same Fragment argument bundle.
    // Unlabelled get calls take their types from createSetupOrchestrator's parameters. The two use
    // cases that go through scope extension functions are built here instead of being looked up.
    return TormeVikLocationSetupViewOrchestrator.createSetupOrchestrator(
        presentable = scope.resolvePresentable(),
        navigation = scope.get<TormeVikNavigation>(),
        analytics = scope.get(),
        vin = TormeVikLocationSetupView.vinFrom(scope.get<Fragment>().requireArguments()),
        chargingOptionType =
            TormeVikLocationSetupView.chargingOptionTypeFrom(
                scope.get<Fragment>().requireArguments(),
            ),
        showRemoteControlFeedbackUseCase = scope.get(),
        createSiteWithNewEvteRelUseCase = scope.createSiteWithNewEvteRelUseCase(),
        getCarCoordinatesStatusUseCase = scope.createGetCoordinatesFunction(),
        getCarAddressUseCase = scope.get(),
        viewCoroutineScope = scope.get(),
    )
}
