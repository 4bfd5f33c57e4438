/*
 * Registers how the WelcomeView scope builds its screen names, navigation, analytics, view-data
 * mapper and orchestrator. The values set in the screenName and firebaseScreenName blocks are read
 * back through getScreenName and getFirebaseScreenName, so navigation and analytics get the same
 * strings. The orchestrator receives the mapper built in the viewDataMapper block and the view
 * coroutine scope, along with feature-flag values and use cases.
 */
package com.galrebex.welcome.ui

import com.galrebex.car.garage.domain.garage.garageUseCase
import com.galrebex.featureflags.features.car.garage.createSupportsInviteEngineeringCheck
import com.galrebex.featureflags.features.drararen.supportsDraraRenOrderTracking
import com.galrebex.featureflags.features.ex30.supportsEX30AppRedirect
import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingFlag
import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingUSFlag
import com.galrebex.featureflags.features.privorio.supportsPrivorio
import com.galrebex.landingex30.domain.usecase.landingEX30UseCase
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.privorio.domain.usecase.getPrivorioStatusUseCase
import com.galrebex.privorio.domain.usecase.getWallboxesUseCase

internal val welcomeViewModule =
    viewScope<WelcomeView> {
        // This analytics name reaches WelcomeAnalytics through getScreenName and differs from the
        // Firebase name on the next line.
        screenName { "role_selection_view" }
        firebaseScreenName { "welcome screen" }
        // Arguments are positional, so they must follow WelcomeViewNavigation's constructor order:
        // navigation, sign-out navigation, invite check, Firebase screen name, screen helper. The
        // invite check is passed as a suspend function, so the flag is read each time
        // navigateToPairCarView runs rather than once here.
        navigation {
            WelcomeViewNavigation(
                get(),
                get(),
                createSupportsInviteEngineeringCheck(),
                getFirebaseScreenName(),
                get(),
            )
        }

        analytics {
            WelcomeAnalytics(
                getScreenName(),
                get(),
                getFirebaseScreenName(),
            )
        }

        // The mapper gets the view's coroutine scope from the block parameter, and the
        // orchestrator below receives this same mapper through getViewDataMapper.
        viewDataMapper { viewCoroutineScope ->
            WelcomeContract.createViewDataMapper(viewCoroutineScope)
        }

        // Every argument is positional, so the get() slots, flags and use cases must keep the
        // order WelcomeOrchestratorImpl declares. Swapping two arguments of the same type would
        // still compile but would wire the wrong values.
        orchestrator {
            WelcomeOrchestratorImpl(
                getViewDataMapper(),
                get(),
                get(),
                supportsDraraRenOrderTracking(),
                supportsOrderTrackingFlag(),
                supportsOrderTrackingUSFlag(),
                supportsEX30AppRedirect(),
                get(),
                garageUseCase(),
                landingEX30UseCase(),
                supportsPrivorio(),
                getWallboxesUseCase(),
                getPrivorioStatusUseCase(),
                getViewCoroutineScope(),
            )
        }
    }
