package com.galrebex.car.garage.ui.invites.acceptinvite

import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.car.garage.domain.usermanagement.performAcceptInvitationUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The definitions below sit in the AcceptInviteView scope, each resolved for that view.
 */
fun acceptInviteViewModule(): Module = module {
    viewScope<AcceptInviteView> {
        declareScopedString { "acceptInvite_view" }

        navigation {
            AcceptInviteNavigation(
                get(),
            )
        }
        analytics {
            // getAnalyticsScreenName() reads the name declared above, tying analytics to "acceptInvite_view".
            AcceptInviteAnalytics(
                getAnalyticsScreenName(),
                get(),
            )
        }

        declareViewModel { AcceptInvite.createViewDataMapper() }

        orchestrator {
            // Unnamed get() calls resolve by type: the navigation, the analytics, the app's
            // select-by-id use case and the garage screens' restart action (activity scope), then
            // the view's coroutine scope.
            AcceptInviteViewOrchestrator.create(
                resolvePresentable(),
                get(),
                get(),
                performAcceptInvitationUseCase(),
                get(),
                get(),
                get(),
            )
        }.bind<Orchestrator>()
    }
}
