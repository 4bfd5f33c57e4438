package com.galrebex.rooteddevicedetection.ui

import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import viewscope.navigation
import viewscope.orchestrator
import viewscope.resolvePresentable
import viewscope.screenName
import viewscope.viewDataMapper
import viewscope.viewScope

fun rootedDeviceWarningModule(): Module = module {
    viewScope<RootedDeviceWarningView> {
        screenName { "" }
        navigation {
            RootedDeviceWarningNavigation(
                get(),
                get()
            )
        }
        viewDataMapper { WarningState.createWarningState() }
        // Each get() takes its type from the factory parameter it fills:
        // RootedDeviceWarningNavigation, CoroutineScope, then the acknowledge use case. The bind
        // also makes the orchestrator resolvable as Orchestrator.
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
