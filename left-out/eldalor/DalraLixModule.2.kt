/*
 * Wires the air purification screen's dependencies into Koin under the DalraLixView view scope.
 * Small helpers (a running-time text mapper, a status mapper, a countdown flow provider and an
 * outside air quality mapper) are registered first and resolved by type through get() when the
 * view data mapper is built. The view data mapper and the orchestrator both read the car's VIN
 * from the hosting fragment's arguments. The orchestrator also receives the navigator, the
 * analytics object and the domain use cases.
 */
package eldalor

import dalralix.mapper.DalraLixStatusMapper
import dalralix.mapper.CountdownFlowProvider
import dalralix.mapper.OutsideAirQualityMapper
import dalralix.mapper.RunningTimeTextMapper
import dalralix.mapper.createCountdownFlowProvider
import dalralix.mapper.createOutsideAirQualityMapper
import dalralix.mapper.createRunningTimeMapper
import dalralix.mapper.createStatusMapper
import milatec.DalraLixNavigator
import androidx.fragment.app.Fragment
import app.di.viewscope.analytics
import app.di.viewscope.getAnalyticsScreenName
import app.di.viewscope.navigation
import app.di.viewscope.orchestrator
import app.di.viewscope.resolvePresentable
import app.di.viewscope.scoped
import app.di.viewscope.screenName
import app.di.viewscope.viewDataMapper
import app.di.viewscope.viewScope
import com.galrebex.car.dalralix.domain.usecase.getDalraLixEnablersUseCase
import com.galrebex.car.dalralix.domain.usecase.getDalraLixSnapshotUseCase
import com.galrebex.car.dalralix.domain.usecase.getDetailedOutsideAirQualityUseCase
import com.galrebex.car.dalralix.domain.usecase.startDalraLixUseCase
import com.galrebex.car.dalralix.domain.usecase.stopDalraLixUseCase
import com.galrebex.car.dalralix.ui.main.DalraLixContract
import com.galrebex.car.dalralix.ui.main.DalraLixView
import com.galrebex.car.dalralix.ui.main.DalraLixViewOrchestrator
import com.galrebex.car.dalralix.ui.main.createDalraLixViewDataMapper
import com.galrebex.car.dalralix.ui.main.createDalraLixViewOrchestrator
import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatus
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Every registration sits inside the DalraLixView view scope, so its instances belong to
 * that view.
 */
fun dalraLixModule() = module {
    viewScope<DalraLixView> {

        // This value is the screen name; the analytics factory below reads it back through
        // getAnalyticsScreenName().
        screenName { "air purification" }

        navigation {
            // Both collaborators are resolved from the enclosing scope, so any host of this view
            // must provide a screen closer and a navigation controller.
            DalraLixNavigator(screenCloser = get(), navigationController = get())
        }

        analytics {
            DalraLixAnalytics(screen = getAnalyticsScreenName(), screenEventTracker = get())
        }

        // This mapper's only dependency is a time formatter, which must already be resolvable in
        // this scope.
        scoped {
            RunningTimeTextMapper.createRunningTimeMapper(
                timeFormatter = get(),
            )
        }

        scoped {
            DalraLixStatusMapper.createStatusMapper()
        }

        scoped {
            CountdownFlowProvider.createCountdownFlowProvider(
                createCountdownUseCase = get(),
            )
        }

        scoped {
            OutsideAirQualityMapper.createOutsideAirQualityMapper()
        }

        // The coroutine scope is passed in by the viewDataMapper helper. The VIN is wrapped in Vin
        // here, and requireArguments() throws IllegalStateException if the fragment has no
        // arguments.
        viewDataMapper { coroutineScope ->
            DalraLixContract.createDalraLixViewDataMapper(
                vin = Vin(DalraLixView.getVinFromArguments(get<Fragment>().requireArguments())),
                scope = coroutineScope,
                countdownFlowProvider = get(),
                runningTimeTextMapper = get(),
                statusMapper = get(),
                outsideAirQualityMapper = get()
            )
        }

        // The orchestrator is also made available under the generic Orchestrator type
        orchestrator {
            // Unlike the view data mapper, the orchestrator takes the VIN unwrapped. Each use case
            // comes from its factory function rather than from get().
            DalraLixViewOrchestrator.createDalraLixViewOrchestrator(
                vin = DalraLixView.getVinFromArguments(get<Fragment>().requireArguments()),
                presentable = resolvePresentable(),
                analytics = get(),
                navigation = get(),
                scope = get(),
                getDalraLixSnapshotUseCase = getDalraLixSnapshotUseCase(),
                startDalraLixUseCase = startDalraLixUseCase(),
                stopDalraLixUseCase = stopDalraLixUseCase(),
                getDalraLixEnablersUseCase = getDalraLixEnablersUseCase(),
                getDetailedOutsideAirQualityUseCase = getDetailedOutsideAirQualityUseCase(),
                getCarAvailabilityStatusUseCase = getCarAvailabilityStatus()
            )
        } bind Orchestrator::class
    }
}
