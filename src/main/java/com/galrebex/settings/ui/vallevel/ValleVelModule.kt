package com.galrebex.settings.ui.vallevel

import com.galrebex.navigation.destinations.settings.vallevel.ValleVelSettingsViewDestination
import org.koin.dsl.module
import parch.analytics
import parch.getScreenName
import parch.navigation
import parch.orchestrator
import parch.parchScope
import parch.screenName
import parch.viewDataMapper

val ValleVelModule get() = module {
    parchScope<ValleVelSettingsViewDestination> {
        // No screen name is provided for this screen
        screenName { "" }

        navigation {
            ValleVelNavigation(screenCloser = get())
        }

        analytics {
            ValleVelAnalytics(getScreenName(), baseAnalytics = get())
        }

        // Held by a view model and bound to its view state and actions interfaces
        viewDataMapper {
            ValleVelContract.createViewModel()
        }

        orchestrator {
            // The VIN comes from the destination this scope was opened for, so each orchestrator
            // is tied to one car.
            val destination = get<ValleVelSettingsViewDestination>()
            // Koin resolves each get() from the parameter type create expects, so every one needs
            // a matching definition.
            ValleVelSettingsViewOrchestrator.create(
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
