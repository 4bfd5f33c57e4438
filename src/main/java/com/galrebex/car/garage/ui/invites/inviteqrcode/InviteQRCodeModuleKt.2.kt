package com.galrebex.car.garage.ui.invites.inviteqrcode

import com.galrebex.navigation.destinations.car.garage.InviteQRCodeDestination
import org.koin.core.module.Module
import org.koin.dsl.module
import parchdsl.analytics
import parchdsl.getScreenName
import parchdsl.navigation
import parchdsl.orchestrator
import parchdsl.parchScope
import parchdsl.screenName
import parchdsl.viewDataMapper

public val inviteQRCodeModule: Module
    get() = module {
        parchScope<InviteQRCodeDestination> {
            screenName { "invite codriver qr code" }

            navigation {
                QrCodeNavigation(get(), get())
            }

            analytics {
                InviteQRCodeAnalytics(getScreenName(), get())
            }

            // The store made here is the object the view reads its link flow from; a new one is
            // created for each scope.
            viewDataMapper { _ ->
                InviteQRCodeContract.createStore()
            }

            orchestrator {
                // The link is read from the destination once, when the orchestrator is built, and
                // is not re-read if the destination changes.
                val destination = get<InviteQRCodeDestination>()
                QrCodeOrchestratorContract.createQrCodeOrchestrator(
                    invitationLinkSink = get(),
                    navigation = get(),
                    analytics = get(),
                    invitationLink = destination.invitationLink,
                    coroutineScope = get(),
                )
            }
        }
    }
