/*
 * Registers the dependencies of the air purification screen under the DalraLixViewDestination
 * scope: a fixed screen name, a navigator, analytics, four mappers, a view data mapper and an
 * orchestrator. The four mappers are registered with scoped so that the view data mapper can look
 * each one up by type. Both the view data mapper and the orchestrator read the vehicle's vin from
 * the destination.
 */
package eldalor

import com.galrebex.car.dalralix.domain.usecase.getDalraLixEnablersUseCase
import com.galrebex.car.dalralix.domain.usecase.getDalraLixSnapshotUseCase
import com.galrebex.car.dalralix.domain.usecase.getDetailedOutsideAirQualityUseCase
import com.galrebex.car.dalralix.domain.usecase.startDalraLixUseCase
import com.galrebex.car.dalralix.domain.usecase.stopDalraLixUseCase
import com.galrebex.car.dalralix.ui.main.DalraLixAnalytics
import com.galrebex.car.dalralix.ui.main.DalraLixContract
import com.galrebex.car.dalralix.ui.main.DalraLixViewOrchestrator
import com.galrebex.car.dalralix.ui.main.createDalraLixViewDataMapper
import com.galrebex.car.dalralix.ui.main.createDalraLixViewOrchestrator
import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatusUseCase as getCarAvailabilityStatus
import com.galrebex.navigation.destinations.car.dalralix.DalraLixViewDestination
import dalralix.mapper.DalraLixStatusMapper
import dalralix.mapper.CountdownFlowProvider
import dalralix.mapper.OutsideAirQualityMapper
import dalralix.mapper.RunningTimeTextMapper
import dalralix.mapper.createCountdownFlowProvider
import dalralix.mapper.createOutsideAirQualityMapper
import dalralix.mapper.createRunningTimeMapper
import dalralix.mapper.createStatusMapper
import milatec.DalraLixNavigator
import org.koin.core.module.Module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Every definition below resolves inside the DalraLixViewDestination scope, which is why
 * the destination itself can be fetched with get further down.
 */
fun dalraLixModule(): Module = parchScope<DalraLixViewDestination> {
    screenName { "air purification" }

    navigation { DalraLixNavigator(get(), get()) }

    analytics { DalraLixAnalytics(getAnalyticsScreenName(), get()) }

    // The running time mapper and the countdown provider each take one resolved dependency, while
    // the status and air quality mappers below are built with no arguments.
    scoped { RunningTimeTextMapper.createRunningTimeMapper(get()) }
    scoped { DalraLixStatusMapper.createStatusMapper() }
    scoped { CountdownFlowProvider.createCountdownFlowProvider(get()) }
    scoped { OutsideAirQualityMapper.createOutsideAirQualityMapper() }

    // Built inside a holder view model, using a coroutine scope tied to that view model
    viewDataMapper { coroutineScope ->
        val destination = get<DalraLixViewDestination>()
        // Each explicit type argument picks one of the four scoped registrations above, so
        // removing one of them makes this lookup fail only when the mapper is built, not when the
        // module loads.
        DalraLixContract.createDalraLixViewDataMapper(
            destination.vin,
            coroutineScope,
            get<CountdownFlowProvider>(),
            get<RunningTimeTextMapper>(),
            get<DalraLixStatusMapper>(),
            get<OutsideAirQualityMapper>()
        )
    }

    orchestrator {
        val destination = get<DalraLixViewDestination>()
        // The orchestrator receives the unwrapped vin.value, whereas the view data mapper receives
        // the vin object itself. The four plain get calls are resolved by the factory's parameter
        // types, and the six use cases are created by direct calls each time this definition runs.
        DalraLixViewOrchestrator.createDalraLixViewOrchestrator(
            destination.vin.value,
            get(),
            get(),
            get(),
            get(),
            getDalraLixSnapshotUseCase(),
            startDalraLixUseCase(),
            stopDalraLixUseCase(),
            getDalraLixEnablersUseCase(),
            getDetailedOutsideAirQualityUseCase(),
            getCarAvailabilityStatus()
        )
    }
}
