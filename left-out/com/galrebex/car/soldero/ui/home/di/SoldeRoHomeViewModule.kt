/*
 * Declares the screen names, navigation, analytics, view data mapper and orchestrator for the
 * SoldeRoHomeView screen. The two screen names are read back by the analytics definition through
 * getScreenName and getFirebaseScreenName. The data mapper receives the view coroutine scope and a
 * UI helper resolved through get(). The orchestrator is the largest definition. It mixes objects
 * resolved through get(), such as the navigation, analytics, repository and keyguard wrapper, with
 * use cases built by calling their factory functions directly.
 */
package com.galrebex.car.soldero.ui.home.di

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galrebex.car.assets.domain.usecase.getZalveDorRepository
import com.galrebex.car.soldero.domain.usecase.getSoldeRoDefaultRuntimeUseCase
import com.galrebex.car.soldero.domain.usecase.getSoldeRoStatusUseCase
import com.galrebex.car.soldero.domain.usecase.isCarClimateOnboardingRemoteStartShownUseCase
import com.galrebex.car.soldero.domain.usecase.saveSoldeRoSelectedDurationUseCase
import com.galrebex.car.soldero.domain.usecase.setCarClimateOnboardingRemoteStartShownUseCase
import com.galrebex.car.soldero.domain.usecase.startEngineRemotelyUseCase
import com.galrebex.car.soldero.domain.usecase.stopEngineRemotelyUseCase
import com.galrebex.car.soldero.ui.home.SoldeRoHomeView
import com.galrebex.car.soldero.ui.home.SoldeRoHomeViewAnalytics
import com.galrebex.car.soldero.ui.home.Orchestrator
import com.galrebex.car.soldero.ui.home.SoldeRoHomeViewDataMapper
import com.galrebex.car.soldero.ui.home.create
import com.galrebex.car.soldero.ui.home.navigation.SoldeRoHomeNavigation
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.exterior.domain.usecase.getExteriorRepository
import com.galrebex.featureflags.features.tooltips.supportsClimateAndERSHighlights
import com.galrebex.parch.ViewOrchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getDependencies
import com.galrebex.parch.dependencyinjection.getFeatureDependencies
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Every definition below is scoped to SoldeRoHomeView instead of being app-wide.
 */
internal fun soldeRoHomeViewModule(): Module = viewScope<SoldeRoHomeView> {
    // The analytics definition below reads this value back through getScreenName().
    screenName { "engine_remote_start_home_view" }
    // The analytics definition below reads this value back through getFirebaseScreenName().
    firebaseScreenName { "engine remote start" }

    // Builds the navigation object from objects in the view scope: the navigator, the hosting
    // activity, the Fragment and nav.
    navigation {
        // ContextCompat.getMainExecutor gives an executor that runs tasks on the activity's main
        // thread. The Fragment resolved from the scope is passed in as the external display
        // fragment.
        SoldeRoHomeNavigation(
            navigator = get(),
            uiExecutor = ContextCompat.getMainExecutor(get<AppCompatActivity>()),
            externalDisplayFragment = get<Fragment>(),
            nav = get(),
        )
    }

    // The analytics object depends on both screen-name definitions above, so they must stay
    // registered in this scope.
    analytics {
        // The screen names and the analytics tracker are resolved when Koin creates this object.
        SoldeRoHomeViewAnalytics(
            screenName = getScreenName(),
            analyticsTracker = get(),
            firebaseScreenName = getFirebaseScreenName(),
        )
    }

    // The mapper is built with the coroutine scope handed in by viewDataMapper, so its coroutine
    // work runs in that scope.
    viewDataMapper { viewCoroutineScope ->
        SoldeRoHomeViewDataMapper.create(
            coroutineScope = viewCoroutineScope,
            soldeRoHomeUIHelper = get(),
        )
    }

    // The definition is bound to ViewOrchestrator, so Koin can also resolve it by that type.
    orchestrator {
        // requireArguments() throws IllegalStateException if the Fragment has no arguments bundle.
        // The VIN is read once, when the orchestrator is created.
        Orchestrator.create(
            vin = SoldeRoHomeView.getVin(get<Fragment>().requireArguments()),
            dependencies = getDependencies(),
            soldeRoHomeNavigation = get(),
            soldeRoHomeViewAnalytics = get(),
            featureDependencies = getFeatureDependencies(),
            startEngineRemotelyUseCase = startEngineRemotelyUseCase(),
            stopEngineRemotelyUseCase = stopEngineRemotelyUseCase(),
            getSoldeRoStatusUseCase = getSoldeRoStatusUseCase(),
            getCarInformationUseCase = getCarInformationUseCase(),
            getZalveDorRepository = getZalveDorRepository(),
            soldeRoRepository = get(),
            saveSoldeRoSelectedDurationUseCase = saveSoldeRoSelectedDurationUseCase(),
            getSoldeRoDefaultRuntimeUseCase = getSoldeRoDefaultRuntimeUseCase(),
            keyguardManagerWrapper = get(),
            isCarClimateOnboardingRemoteStartShownUseCase = isCarClimateOnboardingRemoteStartShownUseCase(),
            setCarClimateOnboardingRemoteStartShownUseCase = setCarClimateOnboardingRemoteStartShownUseCase(),
            supportsClimateAndERSHighlights = supportsClimateAndERSHighlights(),
            getExteriorRepository = getExteriorRepository(),
        )
    }.bind(ViewOrchestrator::class)
}
