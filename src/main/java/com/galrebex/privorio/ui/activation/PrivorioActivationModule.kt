/*
 * Registers the activation screen's dependencies inside the PrivorioActivationView scope: a screen
 * name, back navigation, analytics, a view-data mapper and the orchestrator. The orchestrator
 * block resolves navigation and analytics by their concrete types, so the navigation and analytics
 * blocks must keep producing PrivorioActivationBackNavigation and PrivorioActivationAnalytics or
 * that resolution fails when the orchestrator is built.
 */
package com.galrebex.privorio.ui.activation

import android.text.format.DateFormat
import com.galrebex.parch.Orchestrator
import com.galrebex.privorio.domain.usecase.confirmTimerUseCase
import com.galrebex.privorio.domain.usecase.deleteTimerUseCase
import com.galrebex.privorio.domain.usecase.setPairPrivorioUseCase
import com.galrebex.privorio.domain.usecase.setPairPrivorioWithWiFiCredentialsUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import app.locale.time.DateTimeHelper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Koin module whose bindings live only as long as a PrivorioActivationView scope.
 */
fun privorioActivationModule() = module {
    viewScope<PrivorioActivationView> {
        screenName { "privorio activation view" }

        // The inner get() asks the container for a ScreenCloser. Each close() on the wrapper goes
        // straight to that instance.
        navigation { PrivorioActivationBackNavigation(backNavigation = get()) }

        analytics {
            PrivorioActivationAnalytics(
                getAnalyticsScreenName(),
                get()
            )
        }

        // The 24-hour flag is read from the Android context when this block runs and passed in as
        // a plain Boolean. The mapper therefore keeps that value rather than re-reading the system
        // setting.
        viewDataMapper { coroutineScope ->
            PrivorioActivationContract.createViewDataMapper(
                DateTimeHelper(),
                DateFormat.is24HourFormat(androidContext()),
                coroutineScope
            )
        }

        // bind Orchestrator::class also registers the created instance under the generic
        // Orchestrator type. Each use case argument is produced by calling its top-level function
        // here.
        orchestrator {
            // get() resolves by parameter type, here PrivorioActivationBackNavigation and
            // PrivorioActivationAnalytics from the blocks above.
            PrivorioActivationViewOrchestrator.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                setPairPrivorioUseCase = setPairPrivorioUseCase(),
                setPairPrivorioWithWiFiCredentialsUseCase = setPairPrivorioWithWiFiCredentialsUseCase(),
                confirmTimerUseCase = confirmTimerUseCase(),
                deleteTimerUseCase = deleteTimerUseCase(),
                viewCoroutineScope = get()
            )
        } bind Orchestrator::class
    }
}
