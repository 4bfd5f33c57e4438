/*
 * Builds the Koin module for the install-scheduled confirmation screen. The scope is keyed by
 * `OtaInstallScheduleSuccessView`, while the orchestrator it produces is an
 * `OtaInstallScheduleSuccessView2`. Navigation and the view-data mapper both receive the Koin
 * Android context: one for launching the calendar, the other for relative time text. The
 * orchestrator then pulls navigation and analytics back from the same scope, so they must be
 * registered alongside it.
 */
package com.galrebex.car.software.ui.ota.success

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.software.ui.utils.RelativeTimeFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

internal object OtaInstallScheduleSuccessModule {

    fun module(): Module {
        return module { viewScope<OtaInstallScheduleSuccessView> { declareDefinitions() } }
    }

    private fun ScopeDslWrapper.declareDefinitions() {
        // The screen name comes from the `SCREEN_NAME` constant, so changing that string changes
        // the value this definition provides.
        screenName { otaInstallScheduleSuccessScreenName() }
        navigation { createNavigation() }
        analytics { createAnalytics() }
        viewDataMapper { createViewDataMapper() }
        orchestrator { createOrchestrator() }
    }

    private fun Scope.otaInstallScheduleSuccessScreenName(): String {
        return SCREEN_NAME
    }

    private fun Scope.createNavigation(): OtaInstallScheduleSuccessViewNavigation {
        // `androidContext()` is the context given to Koin, not the fragment. The calendar intent
        // built from it therefore sets `FLAG_ACTIVITY_NEW_TASK`, which Android requires when
        // starting an activity from a non-Activity context.
        return OtaInstallScheduleSuccessViewNavigation(
            backNavigation = get(),
            context = androidContext(),
        )
    }

    private fun Scope.createAnalytics(): OtaInstallScheduleAnalytics {
        return OtaInstallScheduleAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }

    private fun Scope.createViewDataMapper(): OtaInstallScheduleSuccessContract.ScheduleSuccessPresentable {
        // The presenter is registered as this screen's view-data mapper; its formatter turns times
        // into text relative to now.
        return OtaInstallScheduleSuccessContract.createPresenter(
            timeFormatter = RelativeTimeFormatter(androidContext()),
        )
    }

    private fun Scope.createOrchestrator(): OtaInstallScheduleSuccessView2 {
        return OtaInstallScheduleSuccessView2.Key.create(
            vin = OtaInstallScheduleSuccessView.readVin(arguments = get<Fragment>().requireArguments()),
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            getOtaInstallTimer = get(),
            getCarInformationFlowUseCase = get<CarInformationFlowRepository>(),
            viewCoroutineScope = get(),
        )
    }

    private const val SCREEN_NAME = "car software installation starting shortly"
}
