/*
 * Declares the Koin bindings scoped to ManageDriversView: its screen name, navigation, analytics
 * object, view data mapper and orchestrator. The orchestrator resolves the other bindings by type
 * and combines them with the screen's parsed arguments, the garage, driver and permission use
 * cases, and a coroutine scope.
 */
package com.galrebex.car.garage.ui.managedrivers

import androidx.fragment.app.Fragment

import com.galrebex.car.garage.domain.carmanagement.carDriversUseCase
import com.galrebex.car.garage.domain.carmanagement.carPermissionsUseCase
import com.galrebex.car.garage.domain.garage.garageUseCase
import com.galrebex.car.garage.domain.usermanagement.inviteDriverUseCase
import com.galrebex.car.garage.domain.usermanagement.removeDriverUseCase

import com.galrebex.featureflags.features.car.garage.createSupportsInviteEngineeringCheck

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

import org.koin.core.module.Module
import org.koin.dsl.bind

internal fun manageDriversViewModule(): Module = viewScope<ManageDriversView> {
    screenName {
        "manage drivers garage"
    }

    navigation {
        // The first four arguments are resolved by type from the scope, and the last comes from
        // the invite-support engineering check.
        ManageDriversViewNavigation(
            get(),
            get(),
            get(),
            get(),
            createSupportsInviteEngineeringCheck(),
        )
    }

    analytics {
        AppointmentSummaryViewDataMapper(
            getScreenName(),
            get(),
        )
    }

    viewDataMapper {
        AppointmentSummaryNavigation.createFactory()
    }

    orchestrator {
        // requireArguments() throws if the fragment has no arguments, so the view must be created
        // with them, as newInstance does. The bind clause also exposes this same orchestrator as
        // the scope's BackPressHandler.
        AppointmentSummaryOrchestratorFactory.create(
            getViewDataMapper(),
            get<ManageDriversViewNavigation>(),
            get<AppointmentSummaryViewDataMapper>(),
            ManageDriversView.parseArguments(get<Fragment>().requireArguments()),
            garageUseCase(),
            carDriversUseCase(),
            inviteDriverUseCase(),
            removeDriverUseCase(),
            carPermissionsUseCase(),
            getCoroutineScope(),
        )
    } bind BackPressHandler::class
}
