/*
 * Builds a Koin module that, in a view scope for PrivorioMainView, supplies screen names,
 * navigation, analytics, a view-data mapper and the screen's orchestrator. The orchestrator draws
 * on container lookups, the fragment's arguments and use-case factories.
 */
package com.galrebex.privorio.ui.mainscreen

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewContract
import com.galrebex.parch.dependencyinjection.getViewScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.privorio.domain.usecase.getRegisteredDeviceUseCase
import com.galrebex.privorio.domain.usecase.provideChargingStateUseCase
import com.galrebex.privorio.domain.usecase.removeRegisteredDeviceUseCase
import com.galrebex.privorio.domain.usecase.schedulingUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

fun privorioMainViewModule(): Module = module {
    viewScope<PrivorioMainView> {
        // The plain name feeds getScreenName() and the spaced name feeds getFirebaseScreenName()
        // in the analytics binding below.
        screenName { "privorio_main_view" }
        firebaseScreenName { "privorio main view" }

        navigation<ChargingSummaryOrchestrator> {
            // Each get() resolves one constructor argument by its type from the container.
            ChargingSummaryOrchestrator(get(), get(), get())
        }

        analytics<AnalyticsTest> { AnalyticsTest(getScreenName(), get(), getFirebaseScreenName()) }

        // The mapper factory is handed the scope itself instead of resolved values.
        viewDataMapper { scope ->
            AppointmentConfirmationView.createViewDataMapper(scope)
        }

        orchestrator<PrivorioMainViewOrchestrator> {
            // The ID and the arguments are both read from the same fragment bundle, and
            // requireArguments() throws IllegalStateException if the fragment has no arguments.
            PrivorioMainViewOrchestrator.create(
                getViewContract(),
                get(),
                get(),
                PrivorioMainView.readPrivorioId(get<Fragment>().requireArguments()),
                PrivorioMainView.readArguments(get<Fragment>().requireArguments()),
                schedulingUseCase(),
                getRegisteredDeviceUseCase(),
                removeRegisteredDeviceUseCase(),
                get(),
                get(),
                get(),
                provideChargingStateUseCase(),
                getViewScope()
            )
        }
    }
}
