/*
 * Registers, in a Koin module, the dependencies scoped to InviteCreatedView: its analytics screen
 * name, navigation, analytics, view model and orchestrator. The orchestrator receives navigation
 * and analytics from that scope through get(), along with the presentable, the view's coroutine
 * scope, the invitation use case and the vin read from the fragment's arguments.
 */
package com.galrebex.car.garage.ui.invites.invitecreated

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.car.garage.domain.usermanagement.generateInvitationUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun inviteCreatedViewModule() = module {
    viewScope<InviteCreatedView> {
        // getAnalyticsScreenName below returns this name.
        declareScopedString { "inviteCreated_view" }

        navigation {
            InviteCreatedNavigation(backNavigation = get(), activity = get<AppCompatActivity>())
        }

        analytics {
            InviteCreatedAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            )
        }

        declareViewModel {
            InviteCreatedContract.create()
        }

        // The bind call at the end also registers this definition under Orchestrator, so a lookup
        // by that interface in this scope returns this same orchestrator.
        orchestrator {
            InviteCreatedOrchestrator.create(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                // The vin comes from the arguments set in InviteCreatedView.newInstance
                vin = InviteCreatedView.getVin(get<Fragment>().requireArguments()),
                generateInvitationUseCase = generateInvitationUseCase(),
                viewCoroutineScope = get()
            )
        }.bind<Orchestrator>()
    }
}
