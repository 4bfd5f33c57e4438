/*
 * Builds the dependency graph for the SoldeRo screen inside a composeModule typed on VinHolder.
 * Navigation, analytics, the view data mapper and the engine status types are each resolved on
 * demand with get(). The orchestrator takes its VIN from the VinHolder and pulls the remaining
 * collaborators from this graph. The status repository is injected into the status mapper.
 */
package com.galrebex.composablecomponents.syrarex.ers

import com.galrebex.featureflags.features.navigation.createSupportsComposeNavigationJob
import com.galrebex.navigation.Navigation
import com.galrebex.navigation.NavigationScopeMapper
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.ComposeNavigatorHelper
import com.galrebex.presentation.Navigator
import enginestatus.EngineRemoteStartStatusMapper
import enginestatus.EngineRemoteStartStatusRepository
import enginestatus.create
import kotlinx.coroutines.runBlocking
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * DI module for SoldeRo, contains the navigation, the analytics, the view data mapper,
 * the status mapper and repository, and the orchestrator.
 */
fun soldeRoModule(): Module = composeModule<VinHolder> {
    navigation {
        // Feature flag decides between the compose and the legacy navigation
        val supportsComposeNavigationJob3 = runBlocking {
            // runBlocking blocks the resolving thread until the flag check returns. The single
            // result drives both branches below, so the navigator and the navigation always come
            // from the same path.
            createSupportsComposeNavigationJob(this@navigation)()
        }
        SoldeRoNavigation(
            navigator = if (supportsComposeNavigationJob3) {
                ComposeNavigatorHelper.navigator(this)
            } else {
                get<Navigator>()
            },
            navigation = if (supportsComposeNavigationJob3) {
                NavigationScopeMapper.map(this)
            } else {
                get<Navigation>()
            },
        )
    }
    analytics {
        SoldeRoAnalytics(
            screenName = getScreenName(),
            tracking = get(),
            firebaseScreenName = getFirebaseScreenName(),
        )
    }
    viewDataMapper {
        SoldeRoContract.create(
            mapper = get(),
            coroutineScope = get(),
        )
    }
    // The mapper's repository comes from the scoped declaration below. Koin resolves definitions
    // lazily when get() is called, so their order here does not matter.
    scoped<EngineRemoteStartStatusMapper> {
        EngineRemoteStartStatusMapper.create(
            repository = get(),
        )
    }
    scoped<EngineRemoteStartStatusRepository> {
        EngineRemoteStartStatusRepository.create()
    }
    // bind also exposes this orchestrator instance as a BackPressHandler. Any lookup of that type
    // in the scope then returns the orchestrator.
    orchestrator {
        SoldeRoViewOrchestrator.create(
            vin = get<VinHolder>().vin,
            presentable = get(),
            navigation = get(),
            analytics = get(),
            soldeRoUseCase = get(),
            supportsSoldeRoReworkUseCase = get(),
            isCarOfflineUseCase = get(),
            coroutineScope = get(),
        )
    }.bind(BackPressHandler::class)
}
