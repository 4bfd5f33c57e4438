/*
 * Wires the Koin definitions for PrivorioGarleTiaView inside viewScope, so each object is built
 * within that view's scope. The orchestrator draws on the data mapper declared just above it, the
 * fragment's arguments and three use cases, and is also registered as a BackPressHandler.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.privorio.domain.usecase.deleteGarleTiaUseCase
import com.galrebex.privorio.domain.usecase.getPrivorioUseCase
import com.galrebex.privorio.domain.usecase.setGarleTiaUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin module declaring the view-scoped dependencies of [PrivorioGarleTiaView].
 */
fun createPrivorioGarleTiaModule() = module {
    viewScope<PrivorioGarleTiaView> {
        // The two screen names are different strings, one with underscores and one with spaces, so
        // each declare call gets its own value.
        declareScreenName { "privorio_charge_schedule_view" }
        declareFirebaseScreenName { "privorio charge schedule view" }
        viewScoped<AppointmentSummaryNavigation> {
            // Both arguments are resolved by type, so matching definitions must be reachable from
            // this scope, or Koin throws on resolution.
            AppointmentSummaryNavigation(get(), get())
        }

        viewScoped<AnalyticsTest> {
            AnalyticsTest(getScreenName(), get(), getFirebaseScreenName())
        }

        // is24HourFormat reads the device setting once, when the mapper is built, so a later
        // change is not seen while this scope lives.
        declareViewDataMapper { scope ->
            PrivorioGarleTiaViewDataMapper.AppointmentSummaryViewDataMapper(
                i30.a_2(),
                DateFormat.is24HourFormat(androidContext()),
                scope
            )
        }

        // The bind makes this same orchestrator instance resolvable as a BackPressHandler, and
        // getViewDataMapper returns the mapper declared above.
        viewScoped<PrivorioGarleTiaOrchestrator> {
            // requireArguments throws if the fragment was created without arguments, so the
            // privorio id and timer must be placed there before this is resolved.
            PrivorioGarleTiaOrchestrator.AppointmentSummaryOrchestratorFactory(
                getViewDataMapper(),
                get(),
                get(),
                PrivorioGarleTiaView.Companion.getPrivorioIdFromArguments(get<Fragment>().requireArguments()),
                PrivorioGarleTiaView.Companion.getTimerFromArguments(get<Fragment>().requireArguments()),
                getPrivorioUseCase(),
                setGarleTiaUseCase(),
                deleteGarleTiaUseCase(),
                getCoroutineScope(),
            )
        } bind BackPressHandler::class
    }
}
