/*
 * Suspending lambda reporting whether the SingleClickBooking flag is supported, checked against
 * this scope.
 */
package se.evtanor.vcc.servicebooking.featureflags

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.singleClickBooking(): suspend () -> Boolean = {
    supportsFeatureFlagForId(this)("SingleClickBooking")
}
