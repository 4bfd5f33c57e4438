/*
 * Registers a Koin module for the DalraLix view that declares its screen names, navigator,
 * analytics, view-data mapper and orchestrator. The mapper and the orchestrator each read the VIN
 * from the hosting fragment's arguments, and the orchestrator is also registered as a back-press
 * handler.
 */
package com.galrebex.car.dalralix.ui.main.di

import androidx.fragment.app.Fragment
import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatusUseCase
import com.galrebex.car.dalralix.domain.usecase.getDalraLixEnablersUseCase
import com.galrebex.car.dalralix.domain.usecase.getDalraLixSnapshotUseCase
import com.galrebex.car.dalralix.domain.usecase.getDetailedOutsideAirQualityUseCase
import com.galrebex.car.dalralix.domain.usecase.startDalraLixUseCase
import com.galrebex.car.dalralix.domain.usecase.stopDalraLixUseCase
import com.galrebex.car.dalralix.ui.main.DalraLixAnalytics
import com.galrebex.car.dalralix.ui.main.DalraLixContract
import com.galrebex.car.dalralix.ui.main.DalraLixView
import com.galrebex.car.dalralix.ui.main.DalraLixViewOrchestrator
import com.galrebex.car.dalralix.ui.main.createDalraLixViewDataMapper
import com.galrebex.car.dalralix.ui.main.createDalraLixViewOrchestrator
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import dalralix.mapper.CountdownFlowProvider
import dalralix.mapper.DalraLixStatusMapper
import dalralix.mapper.OutsideAirQualityMapper
import dalralix.mapper.RunningTimeTextMapper
import dalralix.mapper.createCountdownFlowProvider
import dalralix.mapper.createOutsideAirQualityMapper
import dalralix.mapper.createRunningTimeMapper
import dalralix.mapper.createStatusMapper
import milatec.DalraLixNavigator
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Every definition is declared inside viewScope for DalraLixView, so each get() call below is
 * resolved from that scope.
 */
fun dalraLixViewKoinModule(): Module = viewScope<DalraLixView> {
    screenName { "air_purification_view" }

    // This name is declared separately from screenName; only screenName is passed to
    // DalraLixAnalytics below.
    firebaseScreenName { "air purification" }

    navigation {
        // Both navigator dependencies are resolved by type through get(), so the scope must be
        // able to provide both of them.
        DalraLixNavigator(
            backNavigation = get(),
            navigation = get(),
        )
    }
    // getScreenName reads back the name declared above, so renaming it changes what is reported
    // to the tracker.
    analytics {
        DalraLixAnalytics(
            screenName = getScreenName(),
            baseAnalytics = get(),
        )
    }

    // The lambda's viewCoroutineScope becomes the mapper's coroutineScope. requireArguments()
    // throws IllegalStateException if the fragment was created without arguments, so this
    // definition cannot be resolved for such a fragment.
    viewDataMapper { viewCoroutineScope ->
        DalraLixContract.createDalraLixViewDataMapper(
            vin = Vin(DalraLixView.getVinFromArguments(get<Fragment>().requireArguments())),
            coroutineScope = viewCoroutineScope,
            snapshotToCountdownMapper = CountdownFlowProvider.createCountdownFlowProvider(get()),
            snapshotToRunningStatusResMapper = RunningTimeTextMapper.createRunningTimeMapper(get()),
            snapshotToRunningStatusInfoResMapper = DalraLixStatusMapper.createStatusMapper(),
            outsideAirQualityResMapper = OutsideAirQualityMapper.createOutsideAirQualityMapper(),
        )
    }
    // Koin's bind adds BackPressHandler as a second type for this instance, so a lookup of
    // BackPressHandler in this scope returns the same orchestrator.
    orchestrator {
        // Unlike the mapper, which wraps the argument in Vin, the orchestrator receives the value
        // from getVinFromArguments unwrapped. Each use case comes from its factory function rather
        // than from get().
        DalraLixViewOrchestrator.createDalraLixViewOrchestrator(
            vin = DalraLixView.getVinFromArguments(get<Fragment>().requireArguments()),
            presentable = presentable(),
            analytics = get(),
            navigation = get(),
            viewCoroutineScope = viewCoroutineScope(),
            getDalraLixSnapshot = getDalraLixSnapshotUseCase(),
            startDalraLix = startDalraLixUseCase(),
            stopDalraLix = stopDalraLixUseCase(),
            getDalraLixEnablersUseCase = getDalraLixEnablersUseCase(),
            getOutsideAirQualityUseCase = getDetailedOutsideAirQualityUseCase(),
            getCarAvailabilityStatusUseCase = getCarAvailabilityStatusUseCase(),
        )
    }.bind(BackPressHandler::class)
}
