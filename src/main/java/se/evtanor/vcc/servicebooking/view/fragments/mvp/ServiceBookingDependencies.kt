/*
 * Registers ServiceBookingNavigator as each scope's BenefitsDependencies, built from that scope.
 */
package se.evtanor.vcc.servicebooking.view.fragments.mvp

import org.koin.dsl.ScopeDSL

fun ScopeDSL.declareServiceBookingNavigation() {
    scoped<BenefitsDependencies> { ServiceBookingNavigator(this) }
}
