/*
 * Builds a view-scoped Koin graph for TormeVikSettingsView, registering screen names, an
 * orchestrator factory, analytics, a view data mapper and an orchestrator that also serves as the
 * back-press handler. The orchestrator pulls several of these entries back out of the same scope
 * and reads the fragment's arguments.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.domain.usecase.updateCostOptimizedChargeSettingsForLocationUseCase
import com.galrebex.car.charge.calmelio.domain.usecase.updateLocationInformationUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.lockError
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import formatting.TimeFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind

fun bffTormeVikSettingsViewModule() = viewScope<TormeVikSettingsView> {

    declareScreenName { "tormeVikSettingsView_view" }
    declareFirebaseScreenName { "edit smart charging" }

    scoped { AppointmentSummaryOrchestratorFactory(get(), get(), get()) }

    // Analytics2 reads both screen names declared above, so they must stay declared in this scope.
    scoped { Analytics2(getScreenName(), get(), getFirebaseScreenName()) }

    declareViewDataMapper {
        AppointmentSummaryViewDataMapper.viewDataMapper(
            it,
            TimeFormatter(),
            DateFormat.is24HourFormat(androidContext()),
        )
    }

    scoped {
        AttemptLimitErrorOrchestrator.create(
            lockError = lockError() as AppointmentSummaryViewDataMapper.LockError,
            appointmentSummaryOrchestratorFactory = get(),
            analytics = get(),
            vin = TormeVikSettingsView.vinFromArguments(get<Fragment>().requireArguments()),
            settings = TormeVikSettingsView.settingsFromArguments(get<Fragment>().requireArguments()),
            updateLocationInformationUseCase = updateLocationInformationUseCase(),
            updateCostOptimizedChargeSettingsForLocationUseCase =
            updateCostOptimizedChargeSettingsForLocationUseCase(),
            getRemoteControlFeedbackUseCase = get(),
            observeRemoteControlFeedbackUseCase = get(),
            dismissRemoteControlFeedbackUseCase = get(),
            viewCoroutineScope = viewCoroutineScope(),
        )
    } bind BackPressHandler::class
}
