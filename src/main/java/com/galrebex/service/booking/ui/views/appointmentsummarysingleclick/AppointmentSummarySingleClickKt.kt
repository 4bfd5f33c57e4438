/*
 * Builds the Koin module for AppointmentSummarySingleClickView, declaring everything inside that
 * view's scope so each instance lives as long as the scope does. It first pulls in shared screen,
 * navigator and booking definitions. It then supplies the screen name, navigation, analytics
 * screen, view-data mapper and orchestrator, and Koin fills each get() by type from the
 * definitions visible in the scope.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import com.galrebex.service.booking.ui.navigation.registerBookingNavigation as registerBookingModule
import com.galrebex.parch.Orchestrator
import com.galrebex.service.booking.ui.navigation.ConsentNavigator
import com.galrebex.service.booking.ui.navigation.registerNavigator
import com.galrebex.servicebooking.domain.constants.ScreenNames
import app.fragments.defineScreenModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun appointmentSummarySingleClickModule(): Module =
    viewScope<AppointmentSummarySingleClickView> {
        scopeDsl.defineScreenModule()
        scopeDsl.registerNavigator()
        scopeDsl.registerBookingModule()
        screenName {
            ScreenNames.APPOINTMENT_SUMMARY_SINGLE_CLICK.value
        }
        navigation {
            // Arguments follow the constructor order: closer, Android helper, screen navigator,
            // fragment navigator, then a consent navigator built from the same analytics screen
            // name that the analytics definition below uses.
            AppointmentSummarySingleClickNavigation(
                get(), get(), get(), get(), ConsentNavigator.create(get(), getAnalyticsScreenName())
            )
        }
        analytics {
            AppointmentSummarySingleClickScreen(getAnalyticsScreenName(), get())
        }
        viewDataMapper {
            AppointmentSummarySingleClickContract.createViewDataMapper(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        orchestrator {
            // The presentable comes from getPresentable(). Every other argument is a get() whose
            // type Koin infers from the matching parameter of createOrchestrator. The bind at the
            // end also lets the result be looked up as Orchestrator.
            AppointmentSummarySingleClickViewOrchestrator.createOrchestrator(
                getPresentable(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        } bind Orchestrator::class
    }
