/*
 * Declares the dependency scope for OtaScheduleView: its analytics screen name, navigation,
 * analytics, view data mapper and orchestrator. The orchestrator is built from the fragment's own
 * arguments, the resolved presentable, and the navigation and analytics registered in this scope.
 * It also takes the schedule use case, install timer provider, flag provider and coroutine scope
 * resolved from the container.
 */
package com.galrebex.car.software.ui.ota.schedule

import androidx.fragment.app.Fragment
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import com.galrebex.car.software.domain.ota.schedule.ScheduleOtaInstallUseCase
import com.galrebex.car.software.ui.utils.RelativeTimeFormatter
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import flags.FlagProvider
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext

/**
 * Module declarations for [OtaScheduleView]
 */
fun createOtaScheduleModule() = viewScope<OtaScheduleView> {

    screenName { "schedule car software installation" }

    navigation { OtaScheduleNavigation(get(), get()) }

    analytics { OtaScheduleAnalytics(screenName = getAnalyticsScreenName(), get()) }

    // The mapper gets a relative time formatter built on the Android context and a system default
    // zone clock, plus the coroutine scope that viewDataMapper passes in.
    viewDataMapper { viewCoroutineScope ->
        OtaScheduleContract.createViewDataMapper(
            timeFormatter = RelativeTimeFormatter(androidContext()),
            clock = Clock.systemDefaultZone(),
            viewCoroutineScope = viewCoroutineScope
        )
    }

    orchestrator {
        // requireArguments throws if the fragment has no arguments Bundle, and fromBundle then
        // reads the screen arguments from it.
        OtaScheduleViewOrchestrator.createOrchestrator(
            OtaScheduleView.fromBundle(get<Fragment>().requireArguments()),
            resolvePresentable(),
            get<OtaScheduleNavigation>(),
            analytics = get<OtaScheduleAnalytics>(),
            scheduleOtaInstallation = get<ScheduleOtaInstallUseCase>(),
            getOtaInstallTimer = get<OtaInstallTimerProvider>(),
            networkAvailability = get<FlagProvider>(),
            viewCoroutineScope = get<CoroutineScope>()
        )
    }
}
