/*
 * Declares the dependencies for InviteWelcomeView: a fixed screen name, navigation, analytics
 * built from the analytics screen name, a view data mapper and the orchestrator. The orchestrator
 * is built last, from the presentable, the navigation and analytics, a coroutine scope and the
 * invite car name use case.
 */
package com.galrebex.car.garage.ui.invites.welcome

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.car.garage.domain.invitation.getInviteCarNameUseCase as inviteCarNameUseCase
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind

/**
 * Invite welcome view di module.
 */
fun module() = viewScope<InviteWelcomeView> {

    screenName { "inviteWelcome_view" }

    navigation {
        InviteWelcomeNavigation(
            backNavigation = get(),
        )
    }

    analytics {
        InviteWelcomeAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }

    viewDataMapper { InviteWelcomeContract.createViewModel() }

    // Koin's bind also registers this instance under the generic Orchestrator type.
    orchestrator {
        // The get() calls resolve by parameter type, and InviteWelcomeNavigation and
        // InviteWelcomeAnalytics match the definitions above.
        InviteWelcomeViewOrchestrator.createViewOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            getInviteCarNameUseCase = inviteCarNameUseCase(),
        )
    } bind Orchestrator::class
}
