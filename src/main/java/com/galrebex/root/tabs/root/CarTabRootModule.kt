/*
 * Registers the car tab's screen name, a view-model factory and an orchestrator for
 * CarRootDestination, with the view model built on the coroutine scope that the scope supplies.
 */
package com.galrebex.root.tabs.root

import com.galrebex.navigation.destinations.tabs.CarRootDestination
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

val carTabRootModule = parchScope<CarRootDestination> {
    screenName { "car tab" }

    viewDataMapper<CarTabRootContract.CarTabRootViewModel> { coroutineScope ->
        CarTabRootContract.createCarTabRootViewModel(coroutineScope)
    }

    orchestrator<CarTabRootOrchestrator> {
        // get() resolves each constructor argument by its type from this scope.
        CarTabRootOrchestrator(
            presentable = get(),
            getSelectedVin = get(),
            viewCoroutineScope = get(),
        )
    }
}
