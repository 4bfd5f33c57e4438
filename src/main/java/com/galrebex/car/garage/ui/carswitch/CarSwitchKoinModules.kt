package com.galrebex.car.garage.ui.carswitch

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.fetchSelectableCarsUseCase
import com.galrebex.navigation.destinations.car.garage.CarSwitchBottomSheetDestination
import com.galrebex.parch.Orchestrator
import navigation2.supportsComposeNavigation
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Dependency injection modules for the car switch feature.
 */

/**
 * Module for the car switch bottom sheet destination.
 */
internal fun createBottomSheetModule() = parchScope<CarSwitchBottomSheetDestination> {
    // This scope repeats the definitions of the CarSwitchView and CarSwitchBottomSheetView scopes. It
    // differs only in how the orchestrator gets its presentable state and sign-out flag, so the
    // shared definitions should be changed in all three.
    screenName { "" }

    navigation {
        CarSwitchNavigator(
            navigation = get(),
            backNavigation = get(),
            signOutNavigation = get(),
            supportsComposeNavigation = supportsComposeNavigation(),
            restartApplicationUseCase = get(),
        )
    }

    analytics {
        CarSwitchAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
    viewDataMapper<CarSwitchViewContract.CarSwitchPresentable> {
        CarSwitchViewContract.createCarSwitchPresentable()
    }

    // No fragment arguments are read here, so sign-out is never ignored
    orchestrator {
        // Unlike the view scopes, the presentable state is looked up directly, so this scope must
        // be able to supply a CarSwitchPresentableState. The orchestrator is also bound to
        // Orchestrator so it can be resolved by that type.
        CarSwitchViewOrchestrator.createCarSwitchOrchestrator(
            presentable = get<CarSwitchViewContract.CarSwitchPresentableState>(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            shouldSignOutOnBack = false,
            getSelectableCarsUseCase = fetchSelectableCarsUseCase(),
            selectAppModeByIdUseCase = get(),
        )
    }.bind(Orchestrator::class)
}

/**
 * Module for the car switch view scope.
 */
internal fun createFeatureModule() = viewScope<CarSwitchView> {
    screenName { "" }

    navigation {
        CarSwitchNavigator(
            navigation = get(),
            backNavigation = get(),
            signOutNavigation = get(),
            restartApplicationUseCase = get(),
            supportsComposeNavigation = supportsComposeNavigation(),
        )
    }

    analytics {
        CarSwitchAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
    viewDataMapper<CarSwitchViewContract.CarSwitchPresentable> {
        CarSwitchViewContract.createCarSwitchPresentable()
    }

    // The sign-out flag is read from the hosting fragment's arguments
    orchestrator {
        // Resolving this orchestrator needs a Fragment in the scope whose arguments bundle was
        // set, since requireArguments() throws IllegalStateException when it is absent.
        CarSwitchViewOrchestrator.createCarSwitchOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            shouldSignOutOnBack = CarSwitchView.shouldSignOut(get<Fragment>().requireArguments()),
            getSelectableCarsUseCase = fetchSelectableCarsUseCase(),
            selectAppModeByIdUseCase = get(),
        )
    }.bind(Orchestrator::class)
}

/**
 * Module for the car switch bottom sheet fragment's scope.
 */
internal fun createBottomSheetOrchestratorModule() = viewScope<CarSwitchBottomSheetView> {
    screenName { "" }

    navigation {
        CarSwitchNavigator(
            navigation = get(),
            backNavigation = get(),
            signOutNavigation = get(),
            restartApplicationUseCase = get(),
            supportsComposeNavigation = supportsComposeNavigation(),
        )
    }

    analytics {
        CarSwitchAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
    viewDataMapper<CarSwitchViewContract.CarSwitchPresentable> {
        CarSwitchViewContract.createCarSwitchPresentable()
    }

    // The sign-out flag is read from the hosting fragment's arguments
    orchestrator {
        // Resolving this orchestrator needs a Fragment in the scope whose arguments bundle was
        // set, since requireArguments() throws IllegalStateException when it is absent.
        CarSwitchViewOrchestrator.createCarSwitchOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            shouldSignOutOnBack = CarSwitchView.shouldSignOut(get<Fragment>().requireArguments()),
            getSelectableCarsUseCase = fetchSelectableCarsUseCase(),
            selectAppModeByIdUseCase = get(),
        )
    }.bind(Orchestrator::class)
}
