/*
 * Declares two Koin wirings of the same codriver QR code screen. One is keyed on the fragment view
 * InviteQRCodeView and the other on the navigation destination InviteQRCodeDestination. Both
 * register a screen name, a QrCodeNavigation, an InviteQRCodeAnalytics and a store from
 * InviteQRCodeContract. Both build the orchestrator through createQrCodeOrchestrator, but they
 * take the invitation link from different places.
 */
package com.galrebex.car.garage.ui.invites.inviteqrcode

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable as getPresentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.navigation.destinations.car.garage.InviteQRCodeDestination
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.parchScope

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
                baseAnalytics = get()
            ) }

            viewDataMapper { InviteQRCodeContract.createStore() }

            // The link is read from the fragment's arguments bundle, and requireArguments throws
            // if the view was opened without one.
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

/**
 * This is a custom getter, so each read of the property builds a new Module instance instead of
 * returning a stored one.
 */
public val inviteQRCodeModule: Module
    get() = module {
        parchScope<InviteQRCodeDestination> {
            screenName { "invite codriver qr code" }

            navigation {
                // The positional arguments follow the constructor order, with the navigation
                // controller first and the screen closer second.
                QrCodeNavigation(get(), get())
            }

            analytics {
                InviteQRCodeAnalytics(getScreenName(), get())
            }

            viewDataMapper { _ ->
                InviteQRCodeContract.createStore()
            }

            orchestrator {
                // Here the link is taken from the destination instance resolved in this scope, so
                // no fragment arguments bundle is involved.
                val destination = get<InviteQRCodeDestination>()
                QrCodeOrchestratorContract.createQrCodeOrchestrator(
                    presentable = get(),
                    navigation = get(),
                    analytics = get(),
                    invitationLink = destination.invitationLink,
                    viewCoroutineScope = get(),
                )
            }
        }
    }
