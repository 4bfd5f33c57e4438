/*
 * Registers a Koin scope keyed on the settings destination, which supplies this screen's
 * navigation, analytics, view model and orchestrator. Each block builds its object from
 * dependencies that get() resolves by type within the same scope.
 */
package com.galrebex.settings.ui.vallevel

import com.galrebex.navigation.destinations.settings.vallevel.ValleVelSettingsViewDestination
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

val ValleVelModule get() = module {
    parchScope<ValleVelSettingsViewDestination> {
        // No screen name is provided for this screen
        screenName { "" }

        navigation {
            ValleVelNavigation(backNavigation = get())
        }

        analytics {
            // Takes the screen name registered by the screenName block above in this same scope.
            ValleVelAnalytics(getScreenName(), baseAnalytics = get())
        }

        // Held by a view model and bound to its view state and actions interfaces
        viewDataMapper {
            // Built through the contract companion factory, so this scope sees only the
            // ValleVelViewModel type and never ValleVelViewModelImpl.
            ValleVelContract.createViewModel()
        }

        orchestrator {
            // Reads the destination registered in this scope to get the VIN the screen was opened
            // for. Each of the six get() calls that follow is resolved from the parameter type at
            // its position in the factory function.
            val destination = get<ValleVelSettingsViewDestination>()
            ValleVelSettingsViewOrchestrator.createValleVelSettingsViewOrchestrator(
                destination.vin,
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
