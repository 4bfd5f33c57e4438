/*
 * Declares what the garage fragment's view scope provides: a screen name, a navigator, an
 * analytics screen, a view data mapper and an orchestrator. Most constructor arguments are
 * resolved from the scope with get(). The orchestrator additionally reads two flags from the
 * fragment's arguments and one from a configuration check, all evaluated when that entry is built.
 */
package com.galrebex.car.garage.ui.garagescreen

import androidx.fragment.app.Fragment
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.car.assets.domain.usecase.getZalveDorGarageUseCase
import com.galrebex.car.garage.domain.garage.getManageableCarsFlowUseCase
import com.galrebex.car.garage.domain.garage.refreshManageableCarsUseCase
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import navigation2.supportsComposeNavigation
import org.koin.dsl.bind

/**
 * The garage screen's scope: GarageFragment, opened for ConnectedCarsDestination (manage cars) and
 * for car selection. Select mode and sign-out on back are read from the fragment's arguments.
 */
fun garageViewModule() = viewScope<GarageFragment> {
    // Both the navigator and analytics entries below take their screen name from
    // getAnalyticsScreenName().
    screenName { "your cars garage" }

    // supportsComposeNavigation() is evaluated once, when the navigator is built, so a later
    // change is not seen by this instance.
    navigation {
        GarageScreenNavigator(
            navigation = get(),
            backNavigation = get(),
            signOutNavigation = get(),
            restartApplicationUseCase = get(),
            supportsComposeNavigation = supportsComposeNavigation(),
            screenName = getAnalyticsScreenName(),
        )
    }

    analytics {
        GarageAnalyticsScreen(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }

    // The mapper's view model comes from the contract's own factory, with no injected
    // dependencies.
    viewDataMapper<GarageContract.GarageViewModel> {
        GarageContract.createViewModel()
    }

    // The bind call lets this orchestrator also be resolved by the Orchestrator type.
    orchestrator {
        // requireArguments() throws IllegalStateException if the fragment was created without an
        // arguments bundle, so callers must always set one.
        val arguments = get<Fragment>().requireArguments()
        // Both mode flags are fixed at construction from the arguments, and the EX30 redirect
        // support is checked under the "SupportsEX30AppRedirect" key.
        GarageViewModel.createGarageViewOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            getManageableCarsFlowUseCase = getManageableCarsFlowUseCase(),
            refreshManageableCarsUseCase = refreshManageableCarsUseCase(),
            selectAppModeByIdUseCase = get(),
            shouldSignOutOnBack = GarageFragment.isShouldSignOut(arguments),
            selectCarsMode = GarageFragment.isSelectCarsMode(arguments),
            supportsEX30AppRedirect = hasConfigurationChecker("SupportsEX30AppRedirect"),
            getZalveDorGarageUseCase = getZalveDorGarageUseCase(),
        )
    }.bind(Orchestrator::class)
}
