package com.galrebex.car.garage.ui.invites.acceptinvite

import com.galrebex.car.garage.domain.garage.garageUseCase
import com.galrebex.car.garage.domain.usermanagement.userManagementUseCase
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewLifecycle
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module

/**
 * The definitions below sit in the AcceptInviteView scope, each resolved for that view.
 */
fun acceptInviteViewModule(): Module = viewScope<AcceptInviteView> {
    screenName { "acceptInvite_view" }

    navigation {
        AcceptInviteNavigation(
            get(),
        )
    }
    analytics {
        // getScreenName() reads the name declared above, tying analytics to "acceptInvite_view".
        AcceptInviteAnalytics(
            getScreenName(),
            get(),
        )
    }

    viewDataMapper { AcceptInvite.createViewDataMapper() }

    orchestrator {
        // Unnamed get() calls resolve by type, so the argument order must match the create
        // signature.
        AcceptInviteOrchestrator.create(
            presentable(),
            get(),
            get(),
            userManagementUseCase(),
            garageUseCase(),
            get(),
            viewLifecycle,
        )
    }
}
