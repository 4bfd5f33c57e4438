/*
 * Registers the Koin definitions for the remove-car-success bottom sheet inside the
 * RemoveCarSuccessScreenView scope. Navigation, analytics and the view-data object are defined
 * alongside the orchestrator, whose factory resolves them through get() and getViewDataMapper. It
 * combines them with the fragment arguments, two use cases, the restart action and the view's
 * coroutine scope.
 */
package com.galrebex.car.garage.ui.removecarsuccess

import androidx.fragment.app.Fragment
import com.galrebex.car.assets.domain.usecase.getZalveDorGarageUseCase
import com.galrebex.car.information.domain.getLimitedCarInformationUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun createModule() = module {
    viewScope<RemoveCarSuccessScreenView> {
        screenName {
            provideScreenName()
        }

        // Navigation
        navigation {
            provideNavigation()
        }

        // Analytics
        analytics {
            provideAnalytics()
        }

        // Presentable
        viewDataMapper {
            provideViewDataMapper()
        }

        // Orchestrator
        orchestrator {
            // Binding to Orchestrator as well lets lookups by that base type also find this
            // definition.
            provideOrchestrator()
        } bind Orchestrator::class
    }
}

private fun Scope.provideScreenName(): String = "codriver remove car success"

/**
 * Back navigation is handed to the scope's ScreenCloser.
 */
private fun Scope.provideNavigation(): RemoveCarSuccessNavigation =
    RemoveCarSuccessNavigation(
        backNavigation = get<ScreenCloser>(),
    )

private fun Scope.provideAnalytics(): RemoveCarSuccessAnalytics =
    RemoveCarSuccessAnalytics(
        screenName = this.getAnalyticsScreenName(),
        baseAnalytics = get(),
    )

/**
 * createPresentable returns a RemoveCarSuccessPresentableImpl, whose setters feed its StateFlows.
 */
private fun Scope.provideViewDataMapper(): RemoveCarSuccessContract.ViewModel =
    RemoveCarSuccessContract.createPresentable()

private fun Scope.provideOrchestrator(): RemoveCarSuccessOrchestrator {
    // requireArguments throws if the fragment has no arguments bundle, so it needs one holding
    // carVin, as newInstance sets; a missing carVin fails inside getVin.
    val vin = RemoveCarSuccessScreenView.getVin(get<Fragment>().requireArguments())
    val carName = RemoveCarSuccessScreenView.getCarName(get<Fragment>().requireArguments())
    val restartApp = RemoveCarSuccessScreenView.getRestartApp(get<Fragment>().requireArguments())

    return RemoveCarSuccessOrchestrator.createOrchestrator(
        vin = vin,
        carName = carName,
        restartApp = restartApp,
        getLimitedCarInformationUseCase = getLimitedCarInformationUseCase(),
        getZalveDorGarageUseCase = getZalveDorGarageUseCase(),
        restartApplicationUseCase = get(),
        presentable = getViewDataMapper(),
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get(),
    )
}
