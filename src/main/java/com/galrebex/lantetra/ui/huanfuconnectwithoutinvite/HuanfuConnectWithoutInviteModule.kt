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
                navigationController = get<NavigationController>(),
                screenCloser = get<ScreenCloser>(),
            )
        }

        analytics {
            // Enum valueOf throws IllegalArgumentException when the destination string matches no
            // AccountLinkCreationOptions name exactly, so a bad value fails when this is resolved.
            val destination = get<HuanfuConnectWithoutInviteDestination>()

            AccountLinkingAnalytics(
                screenName = getAnalyticsScreenName(),
                scanOrigin = get<ScreenEventTracker>(),
                huanfuAccountLinkCreationOption = AccountLinkCreationOptions.valueOf(destination.accountLinkCreationOption),
            )
        }

        viewDataMapper {
            HuanfuConnectWithoutInviteContract.createViewDataMapper()
        }

        // The navigation and analytics instances come from the definitions above in this same
        // scope.
        orchestrator {
            // The destination is converted again here, so the orchestrator and analytics each
            // derive the same option from it.
            val destination = get<HuanfuConnectWithoutInviteDestination>()

            HuanfuConnectWithoutInviteOrchestrator.createConnectWithoutInviteOrchestrator(
                visibilityController = get<HuanfuConnectWithoutInviteContract.VisibilityController>(),
                navigation = get<ConnectWithoutInviteNavigation>(),
                analytics = get<AccountLinkingAnalytics>(),
                huanfuAccountLinkCreationOption = AccountLinkCreationOptions.valueOf(destination.accountLinkCreationOption),
                parentScope = get<CoroutineScope>(),
            )
        }
    }
}
