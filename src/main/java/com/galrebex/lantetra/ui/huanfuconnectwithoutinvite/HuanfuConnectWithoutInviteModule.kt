/*
 * Registers a Koin module whose scope, tied to the connect-without-invite destination, builds the
 * screen's navigation wrapper, analytics, view data mapper and orchestrator. The destination's
 * creation-option string is turned into an AccountLinkCreationOptions constant twice, once for
 * analytics and once for the orchestrator. The orchestrator is then assembled from the objects
 * built in the earlier blocks, plus a visibility controller and a coroutine scope from the
 * container.
 */
package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.navigation.destinations.lantetra.HuanfuConnectWithoutInviteDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import Uo.NavigationController
import app.tracking.ScreenEventTracker

fun huanfuConnectWithoutInviteModule() = module {
    parchScope<HuanfuConnectWithoutInviteDestination> {
        screenName { "" }

        navigation {
            ConnectWithoutInviteNavigation(
                navigation = get<NavigationController>(),
                backNavigation = get<ScreenCloser>(),
            )
        }

        analytics {
            val destination = get<HuanfuConnectWithoutInviteDestination>()

            // AccountLinkCreationOptions.valueOf matches the destination's string against constant
            // names exactly, including case, and throws IllegalArgumentException when no constant
            // matches, so building this object fails for an unknown option.
            AccountLinkingAnalytics(
                screenName = getAnalyticsScreenName(),
                accountLinkCreationOption = AccountLinkCreationOptions.valueOf(destination.accountLinkCreationOption),
                baseAnalytics = get<ScreenEventTracker>(),
            )
        }

        viewDataMapper {
            HuanfuConnectWithoutInviteContract.createOrchestrator()
        }

        orchestrator {
            val destination = get<HuanfuConnectWithoutInviteDestination>()

            // Each get resolves by type at the moment the orchestrator is created, so the
            // navigation and analytics blocks above must stay registered in this scope or
            // resolution fails here.
            ConnectWithoutInviteView.createConnectWithoutInviteOrchestrator(
                presentable = get<HuanfuConnectWithoutInviteContract.VisibilityController>(),
                navigation = get<ConnectWithoutInviteNavigation>(),
                analytics = get<AccountLinkingAnalytics>(),
                accountLinkCreationOption = AccountLinkCreationOptions.valueOf(destination.accountLinkCreationOption),
                viewCoroutineScope = get<CoroutineScope>(),
            )
        }
    }
}
