/*
 * Builds the Koin module scoped to InviteAcceptResultView, which supplies the screen's name,
 * navigation, analytics, presenter and orchestrator. The orchestrator receives the domain use
 * cases, the presentable side of the presenter, and navigation and analytics resolved by their
 * concrete types. It is also bound to the Orchestrator type, so lookups by that base type find it.
 */
package com.galrebex.car.garage.ui.invites.acceptresult

import com.galrebex.car.assets.domain.usecase.getZalveDorGarageUseCase
import com.galrebex.car.garage.domain.garage.fetchManageableCarsUseCase
import com.galrebex.car.garage.domain.invitation.getInvitationResultUseCase as invitationResultUseCase
import com.galrebex.car.garage.ui.invites.acceptresult.InviteAcceptResultContract.InviteAcceptResultPresentable
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

public fun createModule(): Module = viewScope<InviteAcceptResultView> {

    // This is the same text as the welcome screen name used by InviteAcceptResultAnalytics.
    screenName { "account link welcome" }
    navigation {
        InviteAcceptResultNavigation(
            backNavigation = get(),
            restartApplicationUseCase = get()
        )
    }

    // The screen name passed here comes from getAnalyticsScreenName, but the analytics class sets
    // its own screen name before every event it sends.
    analytics {
        InviteAcceptResultAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
    viewDataMapper {
        InviteAcceptResultContract.createPresenter()
    }
    orchestrator {
        InviteAcceptResultOrchestrator.createOrchestrator(
            getInvitationResultUseCase = invitationResultUseCase(),
            getCarInformationUseCase = getCarInformationUseCase(),
            getAuthorizedUserUseCase = get(),
            getZalveDorGarageUseCase = getZalveDorGarageUseCase(),
            selectAppModeByIdUseCase = get(),
            fetchManageableCarsUseCase = fetchManageableCarsUseCase(),
            presentable = resolvePresentable<InviteAcceptResultPresentable>(),
            navigation = get<InviteAcceptResultNavigation>(),
            analytics = get<InviteAcceptResultAnalytics>(),
            viewCoroutineScope = get(),
        )
    } bind Orchestrator::class
}
