/*
 * Registers the success screen's view-data mapper and orchestrator inside the parch scope keyed by
 * CarSoftwareSuccessEntryPointIdentifier.
 */
package com.galrebex.car.software.ui.softwaresuccess

import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

internal fun createModule() = module() {
    parchScope<CarSoftwareSuccessEntryPointIdentifier> {
        viewDataMapper { SoftwareSuccessViewModelContract.createViewModel() }

        orchestrator {
            // All three dependencies are resolved from that same scope when the orchestrator is
            // built.
            SoftwareSuccessOrchestrator.create(
                carSoftwareSuccessEntryPointIdentifier = get(),
                presentable = get(),
                viewCoroutineScope = get(),
            )
        }
    }
}
