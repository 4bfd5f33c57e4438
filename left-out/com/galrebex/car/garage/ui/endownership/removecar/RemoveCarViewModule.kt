/*
 * Sets up the remove-car screen's view-scoped bindings: a screen name, a navigation interactor,
 * analytics, a view data mapper and an orchestrator. The screen name is passed to analytics, and
 * the mapper is passed to the orchestrator.
 */
package com.galrebex.car.garage.ui.endownership.removecar

import androidx.fragment.app.Fragment
import com.galrebex.car.assets.domain.usecase.zalveDorRepositoryUseCases
import com.galrebex.car.garage.domain.garage.garageUseCases
import com.galrebex.car.information.domain.carInformationUseCases
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getOnBackPressHandler
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

internal fun removeCarViewModule() = viewScope<RemoveCarView> {
    screenName { "remove car" }

    navigation {
        RemoveCarInteractor(
            get(),
            get()
        )
    }

    analytics {
        // Gets its screen name from the screenName binding above.
        RemoveCarAnalytics(
            getScreenName(),
            get()
        )
    }

    viewDataMapper {
        RemoveCarContract.createViewDataMapper()
    }

    orchestrator {
        // The VIN comes from the hosting Fragment's arguments; requireArguments throws if the
        // fragment has no arguments bundle.
        RemoveCarViewModel.create(
            getViewDataMapper(),
            get(),
            get(),
            RemoveCarView.getVin(get<Fragment>().requireArguments()),
            carInformationUseCases(),
            zalveDorRepositoryUseCases(),
            garageUseCases(),
            getOnBackPressHandler()
        )
    }
}
