package com.galrebex.car.garage.ui.invites.inviteqrcode

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import viewscope.analytics
import viewscope.getAnalyticsScreenName
import viewscope.getPresentable
import viewscope.navigation
import viewscope.orchestrator
import viewscope.screenName
import viewscope.viewDataMapper
import viewscope.viewScope

fun createModule(): Module {
    return module {
        viewScope<InviteQRCodeView> {
            screenName { "invite codriver qr code" }

            navigation { QrCodeNavigation(
                navigation = get(),
                backNavigation = get()
            ) }

            analytics { InviteQRCodeAnalytics(
                screenName = getAnalyticsScreenName(),
                screenEventTracker = get()
            ) }

            viewDataMapper { InviteQRCodeContract.createViewDataMapper() }

            // The link comes from the fragment's arguments. requireArguments() throws if none were
            // set. The bind makes the orchestrator resolvable as Orchestrator too.
            orchestrator { QrCodeOrchestratorContract.createQrCodeOrchestrator(
                presentable = getPresentable(),
                navigation = get(),
                analytics = get(),
                invitationLink = InviteQRCodeView.getInvitationLink(get<Fragment>().requireArguments()),
                viewCoroutineScope = get()
            ) } bind Orchestrator::class
        }
    }
}
