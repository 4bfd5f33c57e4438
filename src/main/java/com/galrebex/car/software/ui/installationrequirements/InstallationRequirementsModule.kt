/*
 * Builds a Koin module whose definitions live in a scope tied to the entry point identifier: a
 * view data mapper created with the scope's coroutine scope, and an orchestrator.
 */
package com.galrebex.car.software.ui.installationrequirements

import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.core.module.Module
import org.koin.dsl.module

fun installModules(): Module =
    module {
        // Definitions are scoped to the installation requirements entry point
        parchScope<InstallationRequirementsEntryPointIdentifier> {
            viewDataMapper { coroutineScope ->
                InstallationRequirements.createViewDataMapper(coroutineScope)
            }

            orchestrator {
                // Each get() resolves one argument from the scope, using the parameter type
                // inferred at its position.
                InstallationRequirementsPresenter.createInstallationRequirementsViewOrchestrator(get(), get(), get(), get())
            }
        }
    }
