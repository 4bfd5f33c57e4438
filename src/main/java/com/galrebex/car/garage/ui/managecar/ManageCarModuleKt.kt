/*
 * Declares the dependencies for ManageCarView: screen name, navigation, analytics, view data
 * mapper and orchestrator. Navigation combines screen closing, a navigation controller, an app
 * restart action and a Compose navigation check. The orchestrator takes the vehicle id from the
 * hosting Fragment's arguments, along with use cases that come partly from get() and partly from
 * factory functions.
 */
package com.galrebex.car.garage.ui.managecar

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import navigation2.supportsComposeNavigation
import androidx.fragment.app.Fragment
import com.galrebex.car.assets.domain.usecase.getZalveDorGarageUseCase
import com.galrebex.car.garage.domain.carmanagement.getLinkedAccountListUseCase
import com.galrebex.car.garage.domain.garage.getManageableCarUseCase
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind

fun module() =
    viewScope<ManageCarView> {
        screenName { "manage car garage" }

        navigation {
            // supportsComposeNavigation() supplies a checker, and ManageCarNavigation calls it
            // later to choose between navigating in the app and restarting.
            ManageCarNavigation(
                backNavigation = get(),
                navigation = get(),
                restartApplicationUseCase = get(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }

        analytics {
            ManageCarAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        viewDataMapper {
            ManageCarContract.createManageCarViewModel()
        }

        // bind makes this orchestrator resolvable as the generic Orchestrator as well.
        orchestrator {
            // requireArguments() throws IllegalStateException when the Fragment has no arguments
            // bundle, so the screen must be opened with arguments that ManageCarView.getVehicleId
            // can read.
            ManageCarViewOrchestrator.createViewOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                vehicleId = ManageCarView.getVehicleId(get<Fragment>().requireArguments()),
                selectAppModeByIdUseCase = get(),
                getLinkedAccountListUseCase = getLinkedAccountListUseCase(),
                getManageableCarUseCase = getManageableCarUseCase(),
                getZalveDorGarageUseCase = getZalveDorGarageUseCase(),
                supportsDigitalKeyUseCase = get(),
            )
        } bind Orchestrator::class
    }
