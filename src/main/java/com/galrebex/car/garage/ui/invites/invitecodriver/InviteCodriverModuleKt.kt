/*
 * Builds a Koin module that wires the invite-codriver bottom sheet. Inside the view's scope it
 * registers a screen name, a router, an analytics tracker and a view data mapper, and then the
 * orchestrator that uses them. The orchestrator's navigation and analytics arguments are resolved
 * with get(), so they come from the definitions registered above in the same scope. The
 * Orchestrator binding lets the orchestrator also be looked up by that base type.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.getManageableCarUseCase
import com.galrebex.parch.Orchestrator
import featureflags.flags.supportsCodriverInviteAsText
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

fun createModule(): Module {
    return module {
        viewScope<InviteCoDriverBottomSheetView> {
            screenName { "invite codriver" }

            navigation {
                InviteCoDriverRouter(
                    backNavigation = get(),
                    navigation = get(),
                    activity = get()
                )
            }

            analytics {
                InviteCoDriverAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get()
                )
            }

            viewDataMapper { InviteCoDriverContract.create() }

            orchestrator {
                // The VIN is read from the hosting fragment's arguments. requireArguments throws
                // if the fragment was created without an arguments bundle, so this sheet must be
                // opened with one. getManageableCarUseCase is built by a direct call rather than
                // resolved with get().
                InviteCoDriverViewOrchestrator.createOrchestrator(
                    presentable = getPresentable(),
                    navigation = get(),
                    analytics = get(),
                    generateInvitationLinkUseCase = get(),
                    vin = InviteCoDriverBottomSheetView.getVin(get<Fragment>().requireArguments()),
                    getAuthorizedUserUseCase = get(),
                    getManageableCarUseCase = getManageableCarUseCase(),
                    supportsCodriverInviteAsText = supportsCodriverInviteAsText,
                    sendRefreshDriverListEventUseCase = get(),
                    viewCoroutineScope = get()
                )
            } bind Orchestrator::class
        }
    }
}
