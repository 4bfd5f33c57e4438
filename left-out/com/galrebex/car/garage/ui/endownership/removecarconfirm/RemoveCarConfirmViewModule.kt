/*
 * Builds the dependency module for the remove-car confirmation view. Inside the view's scope it
 * registers a screen name, navigation dependencies, an analytics state mapper, a view-data mapper
 * and an orchestrator. The orchestrator brings these together with use cases built from the same
 * scope, and it can also be resolved as the back-press handler.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galrebex.car.assets.domain.usecase.ZalveDorUseCase
import com.galrebex.car.garage.domain.carmanagement.RemoveCarUseCase
import com.galrebex.car.garage.domain.garage.GarageCarsUseCase
import com.galrebex.car.garage.domain.garage.GetSelectedVinUseCase
import com.galrebex.car.garage.domain.garage.SetSelectedVinUseCase
import com.galrebex.car.information.domain.CarInformationUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Because createdAtStart is false, nothing here is built when the module loads; each definition is
 * created when it is first requested.
 */
fun removeCarConfirmViewModule() = module(
    createdAtStart = false
) {

    viewScope<RemoveCarConfirmView> {
        screenName { "remove car" }

        navigation {
            // The main executor comes from the scope's AppCompatActivity, so work posted through
            // it runs on the main thread.
            RemoveCarConfirmDependencies(
                navigator = get(),
                screenHelper = get(),
                fragment = get(),
                mainExecutor = ContextCompat.getMainExecutor(get<androidx.appcompat.app.AppCompatActivity>()),
                navigation = get()
            )
        }

        analytics {
            // getScreenName() reads the "remove car" value registered above.
            RemoveCarConfirmStateMapper(
                screenName = getScreenName(),
                analyticsTracker = get()
            )
        }

        viewDataMapper { RemoveCarConfirmContract.createViewDataMapper() }

        // The bind at the end of this definition lets the orchestrator also be resolved as
        // BackPressHandler.
        orchestrator {
            // requireArguments() throws IllegalStateException if the fragment has no arguments, so
            // they must carry the VIN before this resolves. Each use case receives this scope as
            // its only argument.
            RemoveCarConfirmOrchestrator.create(
                viewDataMapper = getViewDataMapper(),
                dependencies = get(),
                stateMapper = get(),
                vin = RemoveCarConfirmView.getVin(get<Fragment>().requireArguments()),
                getSelectedVinUseCase = GetSelectedVinUseCase(this),
                carInformationUseCase = CarInformationUseCase(this),
                zalveDorUseCase = ZalveDorUseCase(this),
                removeCarUseCase = RemoveCarUseCase(this),
                garageCarsUseCase = GarageCarsUseCase(this),
                setSelectedVinUseCase = SetSelectedVinUseCase(this),
                coroutineScope = getViewCoroutineScope(),
                carCommands = get(),
            )
        } bind BackPressHandler::class
    }
}
