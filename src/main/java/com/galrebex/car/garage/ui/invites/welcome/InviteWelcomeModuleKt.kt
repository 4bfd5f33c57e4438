package com.galrebex.car.garage.ui.invites.welcome

import app.di.analytics
import app.di.getAnalyticsScreenName
import app.di.navigation
import app.di.orchestrator
import app.di.resolvePresentable
import app.di.screenName
import app.di.viewDataMapper
import app.di.viewScope
import com.galrebex.car.garage.domain.invitation.inviteCarNameUseCase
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
            eventContext = getAnalyticsScreenName(),
            screenEventTracker = get(),
        )
    }

    viewDataMapper { InviteWelcomeContract.createInviteWelcomeViewModel() }

    // The orchestrator is also bound as Orchestrator, so lookups by that base type return this
    // instance. Navigation and analytics are the entries declared above, resolved through get().
    orchestrator {
        InviteWelcomeViewOrchestrator.createViewOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            getInviteCarNameUseCase = inviteCarNameUseCase(),
        )
    } bind Orchestrator::class
}
