package com.galrebex.car.dalralix.ui.main.di

import androidx.fragment.app.Fragment
import com.galrebex.car.dalralix.domain.usecase.dalraLixSettingsUseCase
import com.galrebex.car.dalralix.domain.usecase.dalraLixStateUseCase
import com.galrebex.car.dalralix.domain.usecase.observeDalraLixSnapshot
import com.galrebex.car.dalralix.domain.usecase.startDalraLix
import com.galrebex.car.dalralix.domain.usecase.stopDalraLix
import com.galrebex.car.dalralix.ui.main.DalraLixAnalytics
import com.galrebex.car.dalralix.ui.main.DalraLixOrchestrator
import com.galrebex.car.dalralix.ui.main.DalraLixView
import com.galrebex.car.dalralix.ui.main.DalraLixViewContract
import com.galrebex.car.dalralix.ui.main.createOrchestrator
import com.galrebex.car.dalralix.ui.main.createViewDataMapper
import com.galrebex.car.dalralix.ui.main.navigation.DalraLixNavigation
import com.galrebex.car.assets.domain.usecase.observeAssetsStatus
import com.galrebex.car.availability.domain.usecase.availabilityUseCase
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.exterior.domain.usecase.exteriorRepositoryUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import mi.ConnectivityProvider
import mi.SyraRexHandler
import mi.ScreenStateHolder
import mi.SettingsProvider
import mi.createConnectivityProvider
import mi.createSyraRexHandler
import mi.createScreenStateHolder
import mi.createSettingsProvider
import org.koin.core.module.Module
import org.koin.dsl.bind

fun dalraLixViewKoinModule(): Module = viewScope<DalraLixView> {
    // This value and the one below serve as analytics identifiers rather than visible text.
    screenName { "air_purification_view" }

    firebaseScreenName { "air purification" }

    navigation {
        DalraLixNavigation(
            navigator = get(),
            navigation = get(),
            androidScreenHelper = get(),
        )
    }
    // getScreenName and getFirebaseScreenName read back the two names declared above, so renaming
    // either changes what is reported to the tracker.
    analytics {
        DalraLixAnalytics(
            screenName = getScreenName(),
            tracker = get(),
            firebaseScreenName = getFirebaseScreenName(),
        )
    }
    // These four are registered under their interface types so that the get() calls in the view
    // data mapper resolve to them.
    scoped<ConnectivityProvider> { ConnectivityProvider.createConnectivityProvider(get()) }
    scoped<ScreenStateHolder> { ScreenStateHolder.createScreenStateHolder() }
    scoped<SyraRexHandler> { SyraRexHandler.createSyraRexHandler(get()) }
    scoped<SettingsProvider> { SettingsProvider.createSettingsProvider() }

    // The mapper works in the coroutine scope handed in here; the orchestrator below uses
    // viewCoroutineScope() as its parent context.
    viewDataMapper { viewCoroutineScope ->
        DalraLixViewContract.createViewDataMapper(
            viewCoroutineScope = viewCoroutineScope,
            syraRexHandler = get(),
            connectivityProvider = get(),
            screenStateHolder = get(),
            settingsProvider = get(),
        )
    }
    // The bind call also registers the orchestrator as a BackPressHandler, so anything resolving
    // that type in this scope gets this same orchestrator.
    orchestrator {
        DalraLixOrchestrator.createOrchestrator(
            dalraLixVin = DalraLixView.extractVin(get<Fragment>().requireArguments()),
            dalraLixPresenter = presenter(),
            analytics = get(),
            navigation = get(),
            parentContext = viewCoroutineScope(),
            observeDalraLixSnapshot = observeDalraLixSnapshot(),
            startDalraLix = startDalraLix(),
            stopDalraLix = stopDalraLix(),
            observeCarReadinessState = observeAssetsStatus(),
            observeExteriorState = exteriorRepositoryUseCase(),
            marketingNames = carInformationUseCase(),
            dalraLixStateUseCase = dalraLixStateUseCase(),
            dalraLixSettingsUseCase = dalraLixSettingsUseCase(),
            availabilityUseCase = availabilityUseCase(),
        )
    }.bind(BackPressHandler::class)
}
