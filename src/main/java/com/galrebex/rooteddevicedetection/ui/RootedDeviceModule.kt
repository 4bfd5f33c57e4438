/*
 * Builds the scope for the rooted device warning destination, supplying its navigation, a warning
 * state as view data, and an orchestrator whose dependencies are resolved with get().
 */
package com.galrebex.rooteddevicedetection.ui

import com.galrebex.navigation.destinations.rooteddevice.RootedDeviceWarningDestination
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Koin module holding the scoped definitions of the rooted device warning screen.
 */
fun rootedDeviceModule() = parchScope<RootedDeviceWarningDestination> {
    screenName { "" }

    navigation {
        RootedDeviceWarningNavigation(
            navigation = get(),
            backNavigation = get()
        )
    }

    viewDataMapper {
        RootedDeviceWarningContract.createWarningState()
    }

    // Each get() needs a matching definition reachable from this scope, otherwise Koin fails when
    // the orchestrator is built.
    orchestrator {
        RootedDeviceWarningViewOrchestrator.createOrchestrator(
            presentable = get(),
            navigation = get(),
            viewCoroutineScope = get(),
            acknowledgeRootedDeviceWarningUseCase = get()
        )
    }
}
