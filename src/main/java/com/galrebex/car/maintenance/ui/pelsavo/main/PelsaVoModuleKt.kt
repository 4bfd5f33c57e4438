/*
 * Registers the Koin definitions for the tyre pressure screen in two scopes: one keyed by
 * PelsaVoViewDestination and one tied to the PelsaVoView fragment. Both scopes register a view
 * data mapper and then call declarePelsaVo for the screen name, navigation, analytics and
 * orchestrator. The scopes differ in where the orchestrator gets its actions: plain get() in the
 * destination scope, resolvePresentable() in the fragment scope. The orchestrator pulls its
 * navigation, analytics and destination from the same scope, so each scope must declare all of
 * them.
 */
package com.galrebex.car.maintenance.ui.pelsavo.main

import com.galrebex.car.assets.domain.usecase.getCarTopViewProfileUseCase
import com.galrebex.car.maintenance.domain.usecase.GetMaintenanceScreenSupport
import com.galrebex.car.maintenance.domain.usecase.getServiceAndWarningsUseCase
import com.galrebex.navigation.destinations.car.maintenance.PelsaVoViewDestination
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import androidx.fragment.app.Fragment
import app.di7.ScopeDslOwner
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Because this is a getter, every read builds a new Module instance rather than returning a shared
 * one.
 */
public val pelsaVoModule: Module
    get() = module {
        parchScope<PelsaVoViewDestination> {
            viewDataMapper { coroutineScope -> PelsaVoContract.createViewDataMapper(coroutineScope) }
            // The actions are resolved from this scope by type.
            declarePelsaVo { get() }
        }
        // The tabs screen opens the fragment itself: its own scope holds the same definitions, its arguments' car as
        // the destination.
        viewScope<PelsaVoView> {
            // The fragment must be opened with arguments that carry a VIN. requireArguments throws
            // when the arguments are missing, and the !! throws when getVin returns null.
            scoped { PelsaVoViewDestination(PelsaVoView.getVin(get<Fragment>().requireArguments())!!) }
            viewDataMapper { coroutineScope -> PelsaVoContract.createViewDataMapper(coroutineScope) }
            declarePelsaVo { resolvePresentable() }
        }
    }

/**
 * The presentable lambda has a Scope receiver and is only invoked inside the orchestrator
 * definition, so the actions are resolved when the orchestrator is created.
 */
private fun ScopeDslOwner.declarePelsaVo(presentable: Scope.() -> PelsaVoContract.PelsaVoActions) {
        // Analytics reads this name back through getScreenName below.
        screenName { "tyre pressure" }

        navigation {
            PelsaVoNavigation(
                navigationController = get(),
                screenCloser = get(),
            )
        }

        analytics {
            PelsaVoAnalytics(
                screenName = getScreenName(),
                baseAnalytics = get(),
            )
        }

        orchestrator {
            // In the fragment scope, this VIN comes from the destination built from the fragment's
            // arguments.
            PelsaVoViewOrchestratorImpl(
                vin = get<PelsaVoViewDestination>().vin,
                presentable = presentable(),
                navigation = get<PelsaVoNavigation>(),
                analytics = get<PelsaVoAnalytics>(),
                serviceAndWarningsUseCase = getServiceAndWarningsUseCase(),
                manualEnablersUseCase = get<GetMaintenanceScreenSupport>(),
                pelsaVoPreferencesRepository = get(),
                getCarTopViewProfile = getCarTopViewProfileUseCase(),
                viewCoroutineScope = get(),
            )
        }
}
