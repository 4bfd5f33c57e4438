/*
 * Registers the support tab's dependencies in a Koin module scoped to the support root
 * destination. The view data mapper builds the tab state from a coroutine scope. The orchestrator
 * is built from a state writer, a VIN supplier, a coroutine scope and a car information use case,
 * each resolved from the same scope.
 */
package com.galrebex.root.tabs.root

import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.navigation.destinations.tabs.SupportRootDestination
import com.galrebex.root.tabs.root.SupportTabContract.SupportTabStateWriter
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.session.VinFlowSupplier

val supportTabModule = module {
    parchScope<SupportRootDestination> {
        screenName { "support tab" }

        // Each call builds a new state object bound to the coroutine scope passed in.
        viewDataMapper { coroutineScope ->
            SupportTabContract.createState(coroutineScope)
        }

        orchestrator {
            SupportTabRootOrchestrator(
                presentable = get<SupportTabStateWriter>(),
                getSelectedVin = get<VinFlowSupplier>(),
                viewCoroutineScope = get<CoroutineScope>(),
                getCarInformation = getCarInformationUseCase()
            )
        }
    }
}
