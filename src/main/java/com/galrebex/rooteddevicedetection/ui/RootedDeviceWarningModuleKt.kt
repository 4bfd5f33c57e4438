/*
 * Registers the warning screen's navigation, view-state mapper and orchestrator as Koin
 * definitions inside the view scope of RootedDeviceWarningView. Each get() is resolved by the type
 * of the parameter at its position, so reordering the constructor or factory parameters changes
 * what must be resolvable in this scope.
 */
package com.galrebex.rooteddevicedetection.ui

import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun rootedDeviceWarningModule(): Module = module {
    viewScope<RootedDeviceWarningView> {
        screenName { "" }
        navigation {
            RootedDeviceWarningNavigation(
                get(),
                get()
            )
        }
        viewDataMapper { RootedDeviceWarningContract.createWarningState() }
        // The orchestrator receives the presentable from resolvePresentable, then navigation,
        // coroutine scope and use case in createOrchestrator's parameter order. bind also makes
        // the definition resolvable as Orchestrator.
        orchestrator {
            RootedDeviceWarningViewOrchestrator.createOrchestrator(
                resolvePresentable(),
                get(),
                get(),
                get()
            )
        } bind Orchestrator::class
    }
}
