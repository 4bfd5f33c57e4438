/*
 * Registers VehicleBookingNavigation in a Koin scope, so each scope gets one instance. It is built
 * from a booking deep linker whose dependency is resolved from that same scope.
 */
package app.navigation10

import app.booking.navigation.createBookingDeepLinker
import com.galrebex.service.booking.ui.navigation.VehicleBookingNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

fun ScopeDSL.registerScoped() {
    scoped<VehicleBookingNavigation> { createNavigator(this, it) }
}

fun createNavigator(scope: Scope, holder: ParametersHolder): VehicleBookingNavigation {
    return createBookingDeepLinker(scope.get())
}
