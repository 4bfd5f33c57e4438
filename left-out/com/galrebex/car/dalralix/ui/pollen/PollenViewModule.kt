/*
 * Wires the dependencies for PollenView in a view-scoped Koin module: screen name, navigation,
 * analytics and view data mapper, with the orchestrator built from these and the fragment's
 * arguments.
 */
package com.galrebex.car.dalralix.ui.pollen

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.componentId
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * A getter, so each read builds a new Module rather than returning a shared one.
 */
internal val pollenViewModule: Module
    get() =
        viewScope<PollenView> {
            screenName { "air_purification_pollen_view" }
            navigation { AppointmentSummaryNavigation(get(), get()) }
            analytics {
                AnalyticsTest(
                    componentId = componentId,
                    fragmentViewInteractor = get()
                )
            }
            // The mapper gets the view coroutine scope as a lambda parameter, not through get().
            viewDataMapper { viewCoroutineScope ->
                AppointmentSummaryViewDataMapper(
                    appointmentDetailsPresentable = get(),
                    viewCoroutineScope = viewCoroutineScope
                )
            }
            // bind also registers this definition as BackPressHandler, so back-press lookups get
            // this orchestrator.
            orchestrator<ChargingSummaryOrchestrator> {
                // requireArguments() throws IllegalStateException if the fragment has no arguments
                // bundle.
                ChargingSummaryOrchestrator(
                    navArguments = PollenView.get(get<Fragment>().requireArguments()),
                    presentable = viewDataMapper,
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = viewCoroutineScope

                )
            } bind BackPressHandler::class
        }
