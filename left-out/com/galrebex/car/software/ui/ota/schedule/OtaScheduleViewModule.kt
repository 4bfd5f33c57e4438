/*
 * Registers a Koin module whose definitions are scoped to OtaScheduleView, wiring one screen's
 * collaborators. The screen name feeds the analytics object, and both the navigator and the
 * analytics are resolved by type again when the orchestrator is built. The orchestrator therefore
 * depends on the earlier definitions in this scope, and it is also bound as the BackPressHandler.
 */
package com.galrebex.car.software.ui.ota.schedule

import com.galrebex.car.software.domain.ota.remoteinstall.OtaCancelUseCase
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import com.galrebex.car.software.domain.ota.remoteinstall.OtaInstallUseCase
import com.galrebex.car.software.domain.ota.remoteinstall.OtaScheduleUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.coroutineScope
import com.galrebex.parch.dependencyinjection.dependencies
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import common.OtaScheduleViewDataSource
import org.koin.dsl.bind
import org.koin.dsl.module
import androidx.fragment.app.Fragment
import java.time.Clock

/**
 * Ota Schedule ViewModule
 *
 * @return a view module that defines the screen name, navigator, analytics, view data mapper and orchestrator
 */
fun otaScheduleViewModule() = module {
    viewScope<OtaScheduleView> {
        // This string is what getScreenName() returns in the analytics definition below, so
        // renaming it changes the analytics screen label.
        screenName { "otaSchedule_view" }
        navigation {
            // Built from the shared navigator and screen helper; the orchestrator later resolves
            // this instance as OtaScheduleNavigator.
            OtaScheduleNavigator(
                navigator = get(),
                androidScreenHelper = get()
            )
        }
        analytics {
            OtaScheduleAnalytics(
                screenName = getScreenName(),
                baseAnalytics = get()
            )
        }
        // Each mapper gets the coroutine scope handed to this lambda and its own new
        // OtaScheduleViewDataSource.
        viewDataMapper { coroutineScope ->
            OtaScheduleViewDataMapper.delegateTo(
                coroutineScope = coroutineScope,
                viewDataSource = OtaScheduleViewDataSource()
            )
        }
        // Binding BackPressHandler lets resolving that type in this scope return this
        // orchestrator.
        orchestrator {
            // requireArguments() throws IllegalStateException if the hosting Fragment has no
            // arguments bundle, so the screen must be opened with one.
            OtaScheduleOrchestrator.create(
                arguments = OtaScheduleView.fromBundle(get<Fragment>().requireArguments()),
                deps = dependencies(),
                navigator = get<OtaScheduleNavigator>(),
                analytics = get<OtaScheduleAnalytics>(),
                otaInstallUseCase = get<OtaInstallUseCase>(),
                otaScheduleUseCase = get<OtaScheduleUseCase>(),
                clock = Clock.systemDefaultZone(),
                otaScheduleTimer = get<OtaInstallTimerProvider>(),
                otaCancelUseCase = get<OtaCancelUseCase>(),
                coroutineScope = coroutineScope()
            )
        } bind BackPressHandler::class
    }
}
