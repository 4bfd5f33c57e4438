/*
 * Registers the Koin definitions for the schedule-charge settings screen inside a scope tied to an
 * IcupScheduleChargeSettingsView. createModule opens that scope, and defineViewScope declares a
 * screen-name string, back navigation, analytics, the view-data presentable and the orchestrator.
 * Resolving the orchestrator pulls the navigation and analytics declared in the same scope, plus
 * two values read from the fragment's arguments. The presentable captures the selected vehicle's
 * summary and the device's 24-hour setting once, when it is created.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import app.di7.ScopeDslWrapper
import app.di7.declareScoped
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import app.extensions.selectedVehicle
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.application.BaseApplication
import app.time2.TimeConverter
import app.tracking.ScreenEventTracker

internal fun defineViewScope(viewScope: ScopeDslWrapper) {
    viewScope.declareScopedString { screenName() }
    viewScope.declareScoped<BackNavigationWrapper> { provideNavigation() }
    viewScope.declareScoped<ScheduleChargeSettingsAnalytics> { provideAnalytics() }
    viewScope.declareViewModel { provideViewDataMapper() }
    // The orchestrator is also exposed under the generic Orchestrator type.
    viewScope.declareScoped<ScheduleChargeSettingsView> { provideOrchestrator() } bind Orchestrator::class
}

private fun Scope.screenName() = ""

private fun Scope.provideNavigation(): BackNavigationWrapper {
    return BackNavigationWrapper(get<ScreenCloser>())
}

private fun Scope.provideAnalytics(): ScheduleChargeSettingsAnalytics {
    return ScheduleChargeSettingsAnalytics(
        getAnalyticsScreenName(),
        get<ScreenEventTracker>()
    )
}

private fun Scope.provideViewDataMapper(): ScheduleChargeSettingsViewContract.ViewDataPresentable {

    val vehicleService = selectedVehicle()
    val vehicleSummary = vehicleService?.vehicleSummary
    // The summary is read once and nothing here updates the flow afterwards; with no selected
    // vehicle the flow starts as null.
    val vehicleSummaryFlow = MutableStateFlow(vehicleSummary)

    return ScheduleChargeSettingsViewContract.createViewDataPresentable(
        vehicleData = vehicleSummaryFlow,
        timeFormatter = TimeConverter(),
        is24HourFormat = DateFormat.is24HourFormat(BaseApplication.instance)
    )
}

private fun Scope.provideOrchestrator(): ScheduleChargeSettingsView {
    return ScheduleChargeSettingsView.createOrchestrator(
        presentable = resolvePresentable(),
        garleTiaScenario = IcupScheduleChargeSettingsView.getScenario(
            arguments = get<Fragment>().requireArguments()
        ),
        showRemoteControlFeedbackUseCase = get(),
        saveValdaDexUseCase = get(),
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get(),
        showDcText = IcupScheduleChargeSettingsView.getShowDcText(
            arguments = get<Fragment>().requireArguments()
        )
    )
}

fun createModule(): Module {
    return module {
        // Each definition lives per IcupScheduleChargeSettingsView scope instance and is dropped
        // when that scope closes.
        scope<IcupScheduleChargeSettingsView> {
            defineViewScope(ScopeDslWrapper(this))
        }
    }
}
