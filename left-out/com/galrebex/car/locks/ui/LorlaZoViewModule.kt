/*
 * Builds a Koin module whose definitions exist only inside the view scope of LorlaZoView,
 * supplying screen names, navigation, analytics, a view-data mapper and an orchestrator. The
 * analytics definition reads the two screen names registered above it. The orchestrator takes the
 * vehicle's vin from the fragment's arguments, gathers many flows and use cases, and is also bound
 * as the scope's BackPressHandler.
 */
package com.galrebex.car.locks.ui

import androidx.fragment.app.Fragment
import android.text.format.DateFormat
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.galrebex.car.assets.domain.usecase.assetsStatusFlow
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.car.locks.domain.lorlaZoStatusObserver
import com.galrebex.car.locks.domain.lorlaZoUpdater
import com.galrebex.car.locks.domain.lockCommandSender
import com.galrebex.car.locks.domain.lockStateSetter
import com.galrebex.exterior.domain.usecase.carZalriNiaFlow
import com.galrebex.featureflags.features.car.locks.createSupportsC3ForceUpdateStatusCheck
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getDetailsPresentable
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun lorlaZoViewKoinModule(): Module = module {
    viewScope<LorlaZoView> {
        // getScreenName() at the analytics definition returns this value, and
        // getFirebaseScreenName() returns the name below, so editing either changes what analytics
        // reports.
        screenName { "car_locks_view" }
        firebaseScreenName { "doors and locks" }

        navigation<AppointmentSummaryNavigation> {
            AppointmentSummaryNavigation(
                get(),
                ContextCompat.getMainExecutor(get<AppCompatActivity>()),
                get()
            )
        }

        analytics<AnalyticsTest> { AnalyticsTest(getScreenName(), get(), getFirebaseScreenName()) }

        viewDataMapper {
            // is24HourFormat is read once, when the mapper is built, so a clock-setting change
            // while this scope is alive is not seen by that mapper.
            AppointmentSummaryViewDataMapper.map(Analytics2.defaultFormat, DateFormat.is24HourFormat(androidContext()))
        }

        orchestrator<ChargingSummaryOrchestrator> {
            // A fragment not created through LorlaZoView.createFor makes readVin throw here,
            // before any orchestrator exists.
            val vin = LorlaZoView.readVin(get<Fragment>().requireArguments())
            AppointmentSummaryOrchestratorFactory.create(
                ChargingSummaryOrchestrator.Companion,
                vin,
                getDetailsPresentable(),
                get(),
                get(),
                carZalriNiaFlow(),
                lockStateSetter(),
                lockCommandSender(),
                lorlaZoUpdater(),
                lorlaZoStatusObserver(),
                assetsStatusFlow(),
                carInformationUseCase(),
                createSupportsC3ForceUpdateStatusCheck(),
                get(),
                viewCoroutineScope()
            )
        } bind BackPressHandler::class
    }
}
