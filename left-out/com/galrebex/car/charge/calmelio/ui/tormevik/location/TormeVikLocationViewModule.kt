/*
 * Wires the Koin definitions for the smart charging location screen, scoped to
 * TormeVikLocationView. Screen names feed the analytics definition, the device clock setting feeds
 * the view data mapper, and the orchestrator is built from the view state, the fragment's
 * arguments and two use cases.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.domain.usecase.createSetTormeVikUseCase
import com.galrebex.car.charge.calmelio.domain.usecase.setTormeVikLocationUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getErrorSequenceTracker
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewState
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun tormeVikLocationViewModule() = module {
    viewScope<TormeVikLocationView> {
        // These names are read back through getScreenName and getFirebaseScreenName in the
        // analytics definition below, so changing them changes what analytics reports.
        screenName { "smart_charging_location_view" }
        firebaseScreenName { "smart charging set up location" }

        navigation { ChargingSummaryOrchestrator(get(), get()) }
        analytics { AnalyticsTest(getScreenName(), get(), getFirebaseScreenName()) }
        viewDataMapper {
            // The 24-hour flag is read from the device setting when this lambda runs.
            TormeVikLocationContract.createViewDataMapper(DateFormat.is24HourFormat(androidContext()))
        }

        // The bind makes this orchestrator resolvable as the screen's BackPressHandler as well.
        orchestrator {
            // requireArguments throws if the fragment has no arguments bundle, so whatever opens
            // this screen must supply the vin and UK eligibility there.
            AppointmentSummaryOrchestratorFactory.create(
                appointmentDetails = getViewState(),
                ChargingSummaryOrchestrator = get(),
                errorOrchestrator = get(),
                vin = TormeVikLocationView.getVin(get<Fragment>().requireArguments()),
                ukEligibility = TormeVikLocationView.getUkEligibility(get<Fragment>().requireArguments()),
                tormeVikSetUseCase = createSetTormeVikUseCase(this),
                getRemoteControlFeedback = get(),
                getServiceEvents = get(),
                dismissFeedback = get(),
                tormeVikSetLocationUseCase = setTormeVikLocationUseCase(),
                errorSequenceTracker = getErrorSequenceTracker(),
            )

        } bind BackPressHandler::class
    }
}
