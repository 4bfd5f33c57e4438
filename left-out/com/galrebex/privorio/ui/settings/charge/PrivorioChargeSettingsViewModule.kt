/*
 * Builds a Koin module with the charge settings view's scoped dependencies: screen names,
 * navigation, analytics, a view data mapper and the orchestrator. The orchestrator takes the
 * Privorio id from the hosting Fragment's arguments, combines it with charge, settings, status,
 * sessions and remote control feedback use cases, and is also exposed as a back-press handler.
 */
package com.galrebex.privorio.ui.settings.charge

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.appointmentDetails
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewDependencies
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.privorio.domain.usecase.privorioChargeUseCase
import com.galrebex.privorio.domain.usecase.privorioSessionsUseCase
import com.galrebex.privorio.domain.usecase.privorioSettingsUseCase
import com.galrebex.privorio.domain.usecase.privorioStatusUseCase
import formatting.TimeFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind

fun privorioChargeSettingsViewModule(): Module =
    viewScope<PrivorioChargeSettingsView> {
        screenName { "privorio_charge_settings_view" }
        firebaseScreenName { "privorio charge settings view" }
        // Each get() is resolved by type from the Koin graph when this object is created, so all
        // three dependencies must be registered in this scope or a parent module.
        navigation { AppointmentSummaryOrchestratorFactory(get(), get(), get()) }
        analytics { AnalyticsTest(getScreenName(), get(), getFirebaseScreenName()) }
        // The 24-hour flag is read from the device setting once, when the mapper is built, and the
        // mapper gets the coroutine scope passed into this lambda.
        viewDataMapper { scope ->
            AppointmentSummaryViewDataMapper.map(
                appointmentFormatter = TimeFormatter(),
                is24HourFormat = DateFormat.is24HourFormat(androidContext()),
                uiCoroutineScope = scope,
            )
        }
        // The bind call also registers this orchestrator as a BackPressHandler, so it can be
        // looked up by that type.
        orchestrator {
            // requireArguments throws if the Fragment has no arguments bundle, so the view must be
            // opened with its arguments set.
            ChargeSettingsOrchestrator.create(
                appointmentDetails = appointmentDetails(),
                appointmentSummaryOrchestratorFactory = get(),
                analyticsTest = get(),
                privorioId = PrivorioChargeSettingsView.getPrivorioId(get<Fragment>().requireArguments()),
                privorioChargeUseCase = privorioChargeUseCase(),
                privorioSettingsUseCase = privorioSettingsUseCase(),
                privorioStatusUseCase = privorioStatusUseCase(),
                privorioSessionsUseCase = privorioSessionsUseCase(),
                getRemoteControlFeedbackUseCase = get(),
                remoteControlFeedbackUseCase = get(),
                dismissRemoteControlFeedbackUseCase = get(),
                viewDependencies = viewDependencies(),
            )
        } bind BackPressHandler::class
    }
