/*
 * Builds a Koin module that wires up the dependencies of CodriverRemoveCarView inside a scope tied
 * to that view. The scope declares screen names, a navigator, analytics, a view data mapper and an
 * orchestrator. The orchestrator draws on the navigator, the analytics and several garage and car
 * use cases through Koin lookups, and takes the car's vin from the hosting fragment.
 */
package com.galrebex.car.garage.ui.codriverremovecar

import androidx.fragment.app.Fragment
import com.galrebex.car.assets.domain.usecase.getZalveDorRepositoryUseCase
import com.galrebex.car.garage.domain.carmanagement.getCarManagementUseCase
import com.galrebex.car.garage.domain.garage.getGarageRepository
import com.galrebex.car.garage.domain.garage.getGarageUseCase
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getFromScope
import com.galrebex.parch.dependencyinjection.getOrCreate
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Returns a new Module on each call, and Koin must load it before the view scope can resolve
 * anything.
 */
internal fun codriverRemoveCarViewModule(): Module = module {
    viewScope<CodriverRemoveCarView> {
        // Both screen name blocks give the same text, so screen tracking and Firebase reporting
        // share one label.
        screenName { "codriver remove car" }
        firebaseScreenName { "codriver remove car" }
        // Koin resolves the navigator's three constructor arguments by type through get(), so each
        // of those types must be resolvable from this scope.
        navigation {
            CodriverRemoveCarNavigator(
                    get(),
                    get(),
                    get()
            )
        }

        analytics {
            CodriverRemoveCarAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get(),
                firebaseScreenName = getFirebaseScreenName()
            )
        }

        viewDataMapper {
            CodriverRemoveCarContract.createViewDataMapper()
        }

        // requireArguments() throws IllegalStateException when the hosting fragment has no
        // arguments, so the fragment must be given its arguments bundle before this orchestrator
        // is resolved.
        orchestrator {
            CodriverRemoveCarOrchestrator.create(
                lockError = getFromScope(),
                navigator = get(),
                analytics = get(),
                // The vin is read from the arguments of the hosting fragment
                vin = CodriverRemoveCarView.getVin(get<Fragment>().requireArguments()),
                garageRepository = getGarageRepository(),
                carManagementUseCase = getCarManagementUseCase(),
                garageUseCase = getGarageUseCase(),
                zalveDorRepositoryUseCase = getZalveDorRepositoryUseCase(),
                coroutineContext = getOrCreate(),
            )
        }
    }
}
