/*
 * Registers two view-scoped dependency modules, one for the car switch bottom sheet and one for
 * the car switch view, with identical wiring. Each scope supplies a screen name, a navigator,
 * analytics, a view data mapper and an orchestrator. The orchestrator combines the scope's
 * presentable, the navigator and analytics types registered here, a coroutine scope, arguments
 * parsed from the hosting fragment and the garage and car use cases.
 */
package com.galrebex.car.garage.ui.carswitch

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.carUseCase
import com.galrebex.car.garage.domain.garage.garageUseCase
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

// View-scoped dependencies of the car switch bottom sheet; its arguments are read the same way as CarSwitchView's.
fun carSwitchBottomSheetViewModule() = viewScope<CarSwitchBottomSheetView> {
    // Both modules register the same string, so CarSwitchAnalytics receives an identical screen
    // name from either view.
    screenName { _, _ -> "carSwitch_view" }
    navigation<CarSwitchNavigator> {
        CarSwitchNavigator(
            navigator = get(),
            signOutNavigation = get(),
            displayedAlertData = get(),
        )
    }

    analytics<CarSwitchAnalytics> {
        CarSwitchAnalytics(
            screenName = getScreenName(),
            baseAnalytics = get()
        )
    }

    // Both lambda parameters are ignored; the mapper depends only on CarSwitchContract.
    viewDataMapper { _, _ ->
        CarSwitchContract.createViewDataMapper()
    }

    orchestrator<CarSwitchOrchestrator> {
        // requireArguments() throws IllegalStateException when the fragment has no arguments
        // bundle, so the bottom sheet must be created with arguments that
        // CarSwitchView.parseArguments can read.
        CarSwitchOrchestrator.create(
            presentable = getPresentable<CarSwitchContract.Presentable>(),
            carSwitchNavigator = get(),
            carSwitchAnalytics = get(),
            coroutineScope = getCoroutineScope(),
            arguments = CarSwitchView.parseArguments(get<Fragment>().requireArguments()),
            garageUseCase = garageUseCase(),
            carUseCase = carUseCase(),
        )
    }
}

// View-scoped dependencies of the car switch view.
fun carSwitchViewModule() = viewScope<CarSwitchView> {
    // Same value as the bottom sheet module, so the two views are not distinguished by screen
    // name.
    screenName { _, _ -> "carSwitch_view" }
    navigation<CarSwitchNavigator> {
        CarSwitchNavigator(
            navigator = get(),
            signOutNavigation = get(),
            displayedAlertData = get(),
        )
    }

    analytics<CarSwitchAnalytics> {
        CarSwitchAnalytics(
            screenName = getScreenName(),
            baseAnalytics = get()
        )
    }

    viewDataMapper { _, _ ->
        CarSwitchContract.createViewDataMapper()
    }

    orchestrator<CarSwitchOrchestrator> {
        // Fails the same way as the bottom sheet's orchestrator if the fragment was created
        // without arguments.
        CarSwitchOrchestrator.create(
            presentable = getPresentable<CarSwitchContract.Presentable>(),
            carSwitchNavigator = get(),
            carSwitchAnalytics = get(),
            coroutineScope = getCoroutineScope(),
            arguments = CarSwitchView.parseArguments(get<Fragment>().requireArguments()),
            garageUseCase = garageUseCase(),
            carUseCase = carUseCase(),
        )
    }
}
