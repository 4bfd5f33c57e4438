/*
 * Declares a Koin module that binds AppointmentSummaryNavigation to an
 * AppointmentSummaryOrchestratorFactory.
 */
package se.evtanor.vcc.servicebooking.view.navigation.module

import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.view.navigation.AppointmentSummaryNavigation
import se.evtanor.vcc.servicebooking.view.navigation.AppointmentSummaryOrchestratorFactory

val navigationModule = module {
    // A factory yields a new instance per injection, and get() fills its argument from the graph.
    factory<AppointmentSummaryNavigation> { AppointmentSummaryOrchestratorFactory(get()) }
}
